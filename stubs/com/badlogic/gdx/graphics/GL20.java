/* Stand-in for libGDX: GL20, of which the game only clears the frame. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;

public class GL20 {
	public static final int GL_COLOR_BUFFER_BIT = 16384;

	private java.awt.Color clearColor = java.awt.Color.BLACK;

	public void glClearColor(float red, float green, float blue, float alpha) {
		clearColor = new java.awt.Color(clamp(red), clamp(green), clamp(blue));
	}

	public void glClear(int mask) {
		if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
			java.awt.Graphics2D graphics = h.b.frame.createGraphics();
			graphics.setColor(clearColor);
			graphics.fillRect(0, 0, h.b.frame.getWidth(), h.b.frame.getHeight());
			graphics.dispose();
		}
	}

	private static float clamp(float value) {
		return Math.max(0, Math.min(1, value));
	}
}
