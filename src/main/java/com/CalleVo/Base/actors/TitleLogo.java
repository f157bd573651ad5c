/*
 * Draws one texture stretched into a fixed 220 by 50 box whose top edge is at 599 and whose middle
 * is centerX.
 */
package com.CalleVo.Base.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The game's title, centred on centerX along the top of the 600-high menu, above the buttons.
 */
public class TitleLogo extends Actor {

	/**
	 * Read straight from the file when the actor is built, not through the asset manager.
	 */
	private final Texture logo = new Texture(Gdx.files.internal("data/SmoothCalleVoLogo.png"));

	public TitleLogo(int centerX) {
		// The logo keeps the 1024 by 233 shape the loading screen draws it in.
		setBounds(centerX - 110, 549, 220, 50);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(logo, getX(), getY(), getWidth(), getHeight());
	}
}
