/* Stand-in for libGDX: ClickListener under its short names. */
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.f;

public class d implements EventListener {
	/** clicked: touch down and up on the same actor */
	public void a(f event, float x, float y) {
	}
}
