/* Stand-in for libGDX: Preferences, kept as a properties file so that values outlive the program. */
package com.badlogic.gdx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class t {
	private final File file;
	private final Properties values = new Properties();

	public t(File file) {
		this.file = file;
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				values.loadFromXML(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/** getBoolean(key), false when absent */
	public boolean a(String key) {
		return Boolean.parseBoolean(values.getProperty(key, "false"));
	}

	/** putBoolean */
	public t a(String key, boolean value) {
		values.setProperty(key, Boolean.toString(value));
		return this;
	}

	public int getInteger(String key, int defaultValue) {
		String value = values.getProperty(key);
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	public t putInteger(String key, int value) {
		values.setProperty(key, Integer.toString(value));
		return this;
	}

	public String getString(String key, String defaultValue) {
		return values.getProperty(key, defaultValue);
	}

	public t putString(String key, String value) {
		values.setProperty(key, value);
		return this;
	}

	/** contains */
	public boolean d(String key) {
		return values.containsKey(key);
	}

	/** flush: writes the values to disk */
	public void a() {
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			values.storeToXML(out, null);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
