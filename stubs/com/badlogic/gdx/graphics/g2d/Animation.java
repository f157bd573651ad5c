/* Stand-in for libGDX: Animation under its plain names. */
package com.badlogic.gdx.graphics.g2d;

public class Animation extends a {
	public Animation(float frameDuration, TextureRegion... keyFrames) {
		super(frameDuration, keyFrames);
	}

	public void setPlayMode(c playMode) {
		a(playMode);
	}

	public TextureRegion getKeyFrame(float stateTime) {
		return a(stateTime);
	}

	public static final class PlayMode {
		public static final c NORMAL = c.NORMAL;
		public static final c LOOP = c.LOOP;
		public static final c LOOP_PINGPONG = c.LOOP_PINGPONG;
	}
}
