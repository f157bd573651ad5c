/* Stand-in for libGDX: TextureAtlas under its short names. A pack file lists region names, one a line; region
   NAME of "dir/base.pack" is the image "dir/base/NAME.png". */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class aa {
	private final Map<String, ah> regions = new HashMap<>();

	public aa(FileHandle packFile) {
		String folder = packFile.path().substring(0, packFile.path().lastIndexOf('.')) + "/";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null;) {
				String name = line.trim();
				if (!name.isEmpty()) {
					regions.put(name, new ah(new Texture(new FileHandle(folder + name + ".png"))));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't read atlas " + packFile.path(), e);
		}
	}

	/** findRegion: null for an unknown name */
	public ah a(String name) {
		return regions.get(name);
	}
}
