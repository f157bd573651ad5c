/* Stand-in for libGDX: Animation under its short names: key frame by time, play modes, finished. */
package com.badlogic.gdx.graphics.g2d;

public class a {
	private final TextureRegion[] keyFrames;
	private final float frameDuration;
	private c playMode = c.NORMAL;

	public a(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** setPlayMode */
	public void a(c playMode) {
		this.playMode = playMode;
	}

	/** getKeyFrame(stateTime) */
	public TextureRegion a(float stateTime) {
		int count = keyFrames.length;
		int frame = (int) (stateTime / frameDuration);
		if (count == 1) {
			frame = 0;
		} else if (playMode == c.LOOP) {
			frame = frame % count;
		} else if (playMode == c.LOOP_PINGPONG) {
			frame = frame % (count * 2 - 2);
			if (frame >= count) {
				frame = count * 2 - 2 - frame;
			}
		} else {
			frame = Math.min(count - 1, frame);
		}
		return keyFrames[frame];
	}

	/** isAnimationFinished: past the last frame (meant for NORMAL) */
	public boolean c(float stateTime) {
		return keyFrames.length - 1 < (int) (stateTime / frameDuration);
	}
}
