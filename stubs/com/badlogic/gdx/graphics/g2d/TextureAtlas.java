/* Stand-in for libGDX: TextureAtlas under its plain name. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas extends aa {
	public TextureAtlas(FileHandle packFile) {
		super(packFile);
	}
}
