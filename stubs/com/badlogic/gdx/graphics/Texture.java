/* Stand-in for libGDX: Texture under its plain name. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.awt.image.BufferedImage;

public class Texture extends s {
	public Texture(FileHandle file) {
		super(file);
	}

	public Texture(BufferedImage image) {
		super(image);
	}

	public void setFilter(u minFilter, u magFilter) {
		a(minFilter, magFilter);
	}

	public static final class TextureFilter {
		public static final u Linear = u.Linear;
	}
}
