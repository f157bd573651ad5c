/* Stand-in for libGDX: Graphics (size, frame delta) and the frame that the batch draws into. */
package com.badlogic.gdx;

import java.awt.image.BufferedImage;

public class Graphics {
	private final int width;
	private final int height;
	private float deltaTime;
	public final BufferedImage frame;

	public Graphics(int width, int height) {
		this.width = width;
		this.height = height;
		frame = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
	}

	/** getWidth */
	public int a() {
		return width;
	}

	/** getHeight */
	public int b() {
		return height;
	}

	/** getDeltaTime */
	public float c() {
		return deltaTime;
	}

	public void setDeltaTime(float deltaTime) {
		this.deltaTime = deltaTime;
	}
}
