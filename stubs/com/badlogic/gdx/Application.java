/* Stand-in for libGDX: Application (exit and preferences). */
package com.badlogic.gdx;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class Application {
	private final File preferencesDirectory;
	private final Map<String, t> preferences = new HashMap<>();
	private boolean exited;

	public Application(File preferencesDirectory) {
		this.preferencesDirectory = preferencesDirectory;
	}

	/** exit(): the backend stops after the current frame. */
	public void j() {
		exited = true;
	}

	public boolean isExited() {
		return exited;
	}

	/** getPreferences(name): one object per name, read from and flushed to the preferences folder. */
	public t b(String name) {
		return preferences.computeIfAbsent(name, n -> new t(new File(preferencesDirectory, n)));
	}
}
