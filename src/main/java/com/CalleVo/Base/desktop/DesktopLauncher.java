package com.CalleVo.Base.desktop;

import com.CalleVo.Base.CalleVoGame;
import com.badlogic.gdx.backends.DesktopApplication;

import java.io.File;

/**
 * Starts the game in a 1066 by 600 window. Preferences are kept in .prefs in the user's home.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		CalleVoGame game = new CalleVoGame(new DesktopServices());
		new DesktopApplication(game, 1066, 600, new File(System.getProperty("user.home"), ".prefs")).run();
	}
}
