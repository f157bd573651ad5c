package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

public class SplashScreen implements com.badlogic.gdx.u {

	private com.badlogic.gdx.graphics.g2d.z batch;
	private com.badlogic.gdx.graphics.g2d.y logo;
	private CalleVoGame game;
	private boolean fadeInDone;
	private boolean switched;
	private float alpha;

	public SplashScreen(CalleVoGame game) {
		this.game = game;
		fadeInDone = false;
		switched = false;
		alpha = 0.01f;
	}

	@Override
	public void a() {
		batch = new com.badlogic.gdx.graphics.g2d.z();

		GameSettings.setSound(true);
		GameSettings.setMusic(true);
		GameSettings.setVibrate(true);

		com.badlogic.gdx.graphics.s smallTexture = new com.badlogic.gdx.graphics.s(
				com.badlogic.gdx.h.e.b("data/LogoSmall.png"));
		com.badlogic.gdx.graphics.s largeTexture = new com.badlogic.gdx.graphics.s(
				com.badlogic.gdx.h.e.b("data/LogoLarge.png"));

		smallTexture.a(com.badlogic.gdx.graphics.u.Linear, com.badlogic.gdx.graphics.u.Linear);
		largeTexture.a(com.badlogic.gdx.graphics.u.Linear, com.badlogic.gdx.graphics.u.Linear);

		// The two tests together cover every width, so logo is always set.
		if (com.badlogic.gdx.h.b.b() < 720) {
			logo = new com.badlogic.gdx.graphics.g2d.y(smallTexture);
			largeTexture.dispose();
		} else if (com.badlogic.gdx.h.b.b() > 719) {
			logo = new com.badlogic.gdx.graphics.g2d.y(largeTexture);
			smallTexture.dispose();
		}

		logo.a(com.badlogic.gdx.h.b.b(), com.badlogic.gdx.h.b.b());

		logo.b(com.badlogic.gdx.h.b.a() / 2f, com.badlogic.gdx.h.b.b() / 2f);
	}

	@Override
	public void a(float delta) {
		com.badlogic.gdx.h.g.glClearColor(255, 255, 255, 1);
		// GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.h.g.glClear(16384);

		batch.a();

		logo.g(alpha);
		logo.a(batch);

		batch.b();

		// Fade in by 0.05 per frame from 0.01; after 19 frames alpha is 0.96 and fadeInDone is
		// set.
		if (alpha < 1 && !fadeInDone) {
			alpha += 0.05f;
		}

		if (alpha > 0.95f) {
			fadeInDone = true;
		}

		// Also runs on the frame fadeInDone is set. Fading stops once alpha reaches 0.03 or below.
		if (alpha > 0.03 && fadeInDone) {
			alpha -= 0.03f;
		}

		// If the skin check fails, alpha stays at 0.03 or below and the splash waits there.
		// switched keeps the new screen from being set twice.
		if (Assets.assetManager.b("skin/menu.json", com.badlogic.gdx.scenes.scene2d.ui.d.class) && alpha < 0.03
				&& fadeInDone == true &&
				switched == false) {
			switched = true;
			game.a(new LoadingScreen(game));
		}
	}

	@Override
	public void a(int arg0, int arg1) {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	@Override
	public void d() {
		disposeResources();
	}

	public void disposeResources() {
		batch.dispose();
		logo.k().dispose();
	}
}
