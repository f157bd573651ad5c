/* Stand-in for libGDX: Animation.PlayMode under its short name. */
package com.badlogic.gdx.graphics.g2d;

public enum c {
	NORMAL, LOOP, LOOP_PINGPONG
}
