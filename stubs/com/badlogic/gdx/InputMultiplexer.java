/* Stand-in for libGDX: InputMultiplexer under its plain name. */
package com.badlogic.gdx;

public class InputMultiplexer extends p {
}
