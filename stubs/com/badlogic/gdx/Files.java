/* Stand-in for libGDX: Files. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public class Files {
	/** internal(path): a file of the game's resources. */
	public FileHandle b(String path) {
		return new FileHandle(path);
	}
}
