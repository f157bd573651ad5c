/* Stand-in for libGDX: Sound under its plain name. */
package com.badlogic.gdx.audio;

public class Sound extends com.badlogic.gdx.b.c {
}
