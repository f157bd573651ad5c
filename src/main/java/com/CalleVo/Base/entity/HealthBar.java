/*
 * Draws three hearts at fixed spots near the right edge, reading the life count from GameSettings
 * on every call. The leftmost heart switches straight between full and empty. The other two keep a
 * fill size and an offset: update shrinks them to zero when lives drop and regrows them step by
 * step when lives return. Draw then renders those stored sizes over empty-heart backgrounds.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

/**
 * Three-heart display at the right of the screen, driven by GameSettings.getLives(): the left
 * heart is filled when lives are above 0, the middle when above 1 and the right when above 2.
 */
public class HealthBar {

    /**
     * fillWidthN and fillHeightN hold the current size of the animated middle (1) and right (2)
     * hearts; shakeXN and shakeYN offset them so they stay centred in their 92-pixel slot.
     */
    private int centerX, fillWidth1, fillHeight1, fillWidth2, fillHeight2,
            heartHeight, heartWidth, screenWidth, shakeX1, shakeY1, shakeX2, shakeY2;

    private TextureAtlas atlas;
    private TextureRegion emptyHeartRegion, heartRegion;

    public HealthBar(int centerX, int screenWidth) {

        setCenterX(centerX);
        setScreenWidth(screenWidth);

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        emptyHeartRegion = new TextureRegion(atlas.findRegion("EmptyHeart"));
        heartRegion = new TextureRegion(atlas.findRegion("Heart"));

        heartHeight = 92;
        heartWidth = 92;

        fillWidth1 = heartWidth;
        fillHeight1 = heartHeight;

        fillWidth2 = heartWidth;
        fillHeight2 = heartHeight;
    }


    public void update(float delta) {

        // Regrowth: at zero size the offset starts at 46, half the heart; each call adds 4 to the
        // size and takes 2 from the offset, so after 23 calls the size is 92, the offset is 0, and
        // the centre stays at 46 throughout.
        if (GameSettings.getLives() > 1) {

            if (fillWidth1 == 0) {

                shakeX1 = 46;
                shakeY1 = 46;
            }

            // grow the heart back from its centre
            if (fillWidth1 < heartWidth) {

                fillWidth1 += 4;
                shakeX1 -= 2;
            }

            if (fillHeight1 < heartHeight) {

                fillHeight1 += 4;
                shakeY1 -= 2;
            }
        } else {

            // Losing the life hides the heart at once by zeroing its size; the offsets keep their
            // old values until the next regrowth resets them.
            fillWidth1 = 0;
            fillHeight1 = 0;
        }

        if (GameSettings.getLives() > 2) {

            if (fillWidth2 == 0) {

                shakeX2 = 46;
                shakeY2 = 46;
            }

            if (fillWidth2 < heartWidth) {

                fillWidth2 += 4;
                shakeX2 -= 2;
            }

            if (fillHeight2 < heartHeight) {

                fillHeight2 += 4;
                shakeY2 -= 2;
            }
        } else {

            fillWidth2 = 0;
            fillHeight2 = 0;
        }
    }

    public void setCenterX(int centerX) {

        this.centerX = centerX;
    }

    public void draw(SpriteBatch batch) {

        // The empty outlines are drawn first so the filled hearts cover them.
        batch.draw(emptyHeartRegion, screenWidth - 175, 500, heartWidth, heartHeight);

        batch.draw(emptyHeartRegion, screenWidth - 100, 500, heartWidth, heartHeight);

        if (GameSettings.getLives() > 0) {

            batch.draw(heartRegion, screenWidth - 250, 500, heartHeight, heartWidth);
        } else {

            batch.draw(emptyHeartRegion, screenWidth - 250, 500, heartHeight, heartWidth);
        }

        batch.draw(heartRegion, (screenWidth - 175) + shakeX1, (500 + shakeY1), fillWidth1, fillHeight1);

        batch.draw(heartRegion, (screenWidth - 100) + shakeX2, (500 + shakeY2), fillWidth2, fillHeight2);
    }

    public void setScreenWidth(int screenWidth) {

        this.screenWidth = screenWidth;
    }
}
