/* Stand-in for libGDX: FileHandle of an internal file (the classpath, else the working folder). */
package com.badlogic.gdx.files;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public String path() {
		return path;
	}

	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in != null) {
			return in;
		}
		try {
			return new FileInputStream(path);
		} catch (IOException e) {
			throw new UncheckedIOException("File not found: " + path, e);
		}
	}
}
