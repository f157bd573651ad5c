/* Stand-in for libGDX: AssetManager. load queues, update loads one queued asset a call, and the asset's type picks
   its loader. A skin takes the loaded atlas of its name ending in .pack. Sounds, music and particle effects are
   stand-ins that need no file. */
package com.badlogic.gdx.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class AssetManager {
	private final Map<String, Object> assets = new HashMap<>();
	private final Deque<String> queuedPaths = new ArrayDeque<>();
	private final Map<String, Class<?>> queuedTypes = new HashMap<>();

	public void load(String path, Class<?> type) {
		if (!assets.containsKey(path) && !queuedTypes.containsKey(path)) {
			queuedPaths.add(path);
			queuedTypes.put(path, type);
		}
	}

	/** Loads the next queued asset; true once nothing is left in the queue. */
	public boolean update() {
		String path = queuedPaths.poll();
		if (path != null) {
			assets.put(path, create(path, queuedTypes.remove(path)));
		}
		return queuedPaths.isEmpty();
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		Object asset = assets.get(path);
		if (asset == null) {
			throw new IllegalStateException("Asset not loaded: " + path);
		}
		return (T) asset;
	}

	public <T> T get(String path) {
		return a(path);
	}

	/** isLoaded */
	public boolean b(String path, Class<?> type) {
		return type.isInstance(assets.get(path));
	}

	/** getProgress, from 0 to 1 */
	public float c() {
		int total = assets.size() + queuedPaths.size();
		return total == 0 ? 1 : assets.size() / (float) total;
	}

	/** finishLoading */
	public void b() {
		while (!update()) {
		}
	}

	private Object create(String path, Class<?> type) {
		FileHandle file = new FileHandle(path);
		if (type == Texture.class) {
			return new Texture(file);
		} else if (type == TextureAtlas.class) {
			return new TextureAtlas(file);
		} else if (type == Skin.class) {
			return new Skin(file, (aa) a(path.substring(0, path.lastIndexOf('.')) + ".pack"));
		} else if (type == BitmapFont.class) {
			return new BitmapFont(file);
		} else if (type == Sound.class) {
			return new Sound();
		} else if (type == Music.class) {
			return new Music();
		} else if (type == ParticleEffect.class) {
			return new ParticleEffect();
		}
		throw new IllegalArgumentException("No loader for " + type + " (" + path + ")");
	}
}
