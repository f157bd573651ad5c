/* Stand-in for libGDX: Texture.TextureFilter under its short name. */
package com.badlogic.gdx.graphics;

public enum u {
	Linear
}
