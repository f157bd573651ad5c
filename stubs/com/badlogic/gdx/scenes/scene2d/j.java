/* Stand-in for libGDX: Stage under its short names. It draws and acts its actors and hands touches, unprojected
   through its viewport's camera, to the topmost actor under them; it reports a touch handled only when that actor
   takes it. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.h;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.q;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class j implements q {
	private final Viewport viewport;
	private final z batch;
	private final List<Actor> actors = new ArrayList<>();
	private final Map<Integer, Actor> touchFocus = new HashMap<>();

	public j(Viewport viewport) {
		this(viewport, new z());
	}

	public j(Viewport viewport, z batch) {
		this.viewport = viewport;
		this.batch = batch;
	}

	/** draw */
	public void a() {
		a_2 camera = viewport.getCamera();
		camera.a();
		batch.a(camera.f);
		batch.a();
		for (Actor actor : actors) {
			actor.draw(batch, 1);
		}
		batch.b();
	}

	/** act */
	public void a(float delta) {
		for (Actor actor : new ArrayList<>(actors)) {
			actor.act(delta);
		}
	}

	/** act with the frame's delta */
	public void b() {
		a(h.b.c());
	}

	/** addActor */
	public void b(Actor actor) {
		actors.add(actor);
	}

	/** getViewport */
	public Viewport g() {
		return viewport;
	}

	/** getCamera */
	public a_2 j() {
		return viewport.getCamera();
	}

	public void dispose() {
	}

	private float stageX(int screenX) {
		Matrix4 combined = viewport.getCamera().f;
		return ((2f * screenX / h.b.a() - 1) - combined.translateX) / combined.scaleX;
	}

	private float stageY(int screenY) {
		Matrix4 combined = viewport.getCamera().f;
		return ((1 - 2f * screenY / h.b.b()) - combined.translateY) / combined.scaleY;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX), y = stageY(screenY);
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			if (actor.hit(x, y)) {
				if (actor.touchDown(x - actor.x, y - actor.y)) {
					touchFocus.put(pointer, actor);
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY, int pointer) {
		Actor actor = touchFocus.get(pointer);
		if (actor == null) {
			return false;
		}
		actor.touchDragged(stageX(screenX) - actor.x, stageY(screenY) - actor.y);
		return true;
	}

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) {
		Actor actor = touchFocus.remove(pointer);
		if (actor == null) {
			return false;
		}
		actor.touchUp(stageX(screenX) - actor.x, stageY(screenY) - actor.y);
		return true;
	}

	@Override
	public boolean a(int keycode) {
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean c(int amount) {
		return false;
	}
}
