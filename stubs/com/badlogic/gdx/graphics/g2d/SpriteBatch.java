/* Stand-in for libGDX: SpriteBatch under its plain name. */
package com.badlogic.gdx.graphics.g2d;

public class SpriteBatch extends z {
}
