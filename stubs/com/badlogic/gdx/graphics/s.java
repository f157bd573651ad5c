/* Stand-in for libGDX: Texture under its short name, a PNG read with ImageIO. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class s {
	public final BufferedImage image;

	public s(FileHandle file) {
		try (InputStream in = file.read()) {
			image = ImageIO.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't load texture " + file.path(), e);
		}
	}

	protected s(BufferedImage image) {
		this.image = image;
	}

	/** setFilter: Java2D draws without a filter setting. */
	public void a(u minFilter, u magFilter) {
	}

	public void dispose() {
	}
}
