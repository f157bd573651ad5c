/* Stand-in for libGDX: Matrix4, here an orthographic projection from world units to normalized device coordinates. */
package com.badlogic.gdx.math;

import java.awt.geom.AffineTransform;

public class Matrix4 {
	/** Scale and translation of x and y; nothing in the game rotates or tilts a camera. */
	public float scaleX = 1, scaleY = 1, translateX, translateY;

	public Matrix4 set(Matrix4 other) {
		scaleX = other.scaleX;
		scaleY = other.scaleY;
		translateX = other.translateX;
		translateY = other.translateY;
		return this;
	}

	/** The projection of a world of width by height units seen from its centre at (centerX, centerY). */
	public Matrix4 setToOrtho(float centerX, float centerY, float width, float height) {
		scaleX = 2 / width;
		scaleY = 2 / height;
		translateX = -centerX * scaleX;
		translateY = -centerY * scaleY;
		return this;
	}

	/** World units to the pixels of a frame of the given size, y down. */
	public AffineTransform toPixels(int frameWidth, int frameHeight) {
		float pixelsX = frameWidth / 2f;
		float pixelsY = frameHeight / 2f;
		return new AffineTransform(scaleX * pixelsX, 0, 0, -scaleY * pixelsY,
				(translateX + 1) * pixelsX, (1 - translateY) * pixelsY);
	}
}
