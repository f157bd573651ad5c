/* Stand-in for libGDX: InputEvent under its plain name; the stage hands one to each click. */
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends f {
}
