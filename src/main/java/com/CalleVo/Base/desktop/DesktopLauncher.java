/*
 * Desktop entry point: opens a fixed-size LWJGL3 window and runs the game with the desktop
 * services.
 */
package com.CalleVo.Base.desktop;

import com.CalleVo.Base.CalleVoGame;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a 1066 by 600 window. Preferences are kept in .prefs in the user's home.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("CalleVoGame");
		config.setWindowedMode(1066, 600);
		// Fixed size, so window pixels match the 1066 by 600 world the tests assume.
		config.setResizable(false);
		new Lwjgl3Application(new CalleVoGame(new DesktopServices()), config);
	}
}
