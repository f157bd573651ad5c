/* Stand-in for libGDX: ShapeRenderer.ShapeType under its short name. */
package com.badlogic.gdx.graphics.glutils;

public enum q {
	Line
}
