/* Stand-in for libGDX: Sprite under its plain name. */
package com.badlogic.gdx.graphics.g2d;

public class Sprite extends y {
	public Sprite(TextureRegion region) {
		super(region);
	}
}
