/* Stand-in for libGDX: TextureRegion under its short name. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class ah extends TextureRegion {
	public ah(TextureRegion region) {
		super(region);
	}

	public ah(Texture texture) {
		super(texture);
	}
}
