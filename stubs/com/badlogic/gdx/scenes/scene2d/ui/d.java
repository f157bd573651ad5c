/* Stand-in for libGDX: Skin under its short name. The skin file is JSON: its "font" file, and per widget type
   (Button, TextButton, Touchpad, ProgressBar) named styles that give regions of the skin's atlas. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class d {
	private final JsonObject styles;
	private final aa atlas;
	final BitmapFont font;

	public d(FileHandle skinFile, aa atlas) {
		this.atlas = atlas;
		try (Reader reader = new InputStreamReader(skinFile.read(), StandardCharsets.UTF_8)) {
			styles = JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't read skin " + skinFile.path(), e);
		}
		font = new BitmapFont(new FileHandle(styles.get("font").getAsString()));
	}

	/** The region that style of that widget type names under key. */
	ah region(String widget, String style, String key) {
		JsonObject styleObject = styles.getAsJsonObject(widget).getAsJsonObject(style);
		if (styleObject == null) {
			throw new IllegalArgumentException("No " + widget + " style registered with name: " + style);
		}
		ah region = atlas.a(styleObject.get(key).getAsString());
		if (region == null) {
			throw new IllegalArgumentException("No region " + styleObject.get(key) + " for " + widget + " style " + style);
		}
		return region;
	}
}
