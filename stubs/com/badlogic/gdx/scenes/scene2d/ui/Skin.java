/* Stand-in for libGDX: Skin under its plain name. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.aa;

public class Skin extends d {
	public Skin(FileHandle skinFile, aa atlas) {
		super(skinFile, atlas);
	}
}
