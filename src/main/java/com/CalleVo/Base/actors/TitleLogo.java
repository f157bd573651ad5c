package com.CalleVo.Base.actors;

import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The game's title, centred on centerX along the top of the 600-high menu, above the buttons.
 */
public class TitleLogo extends Actor {

	private final s logo = new s(h.e.b("data/SmoothCalleVoLogo.png"));

	public TitleLogo(int centerX) {
		// The logo keeps the 1024 by 233 shape the loading screen draws it in.
		a(centerX - 110, 549, 220, 50);
	}

	@Override
	public void draw(z batch, float parentAlpha) {
		batch.a(logo, x, y, width, height);
	}
}
