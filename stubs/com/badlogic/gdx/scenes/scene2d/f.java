/* Stand-in for libGDX: InputEvent under its short name. */
package com.badlogic.gdx.scenes.scene2d;

public class f {
}
