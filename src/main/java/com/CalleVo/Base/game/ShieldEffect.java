/*
 * Draws a fixed-position shield frame with a two-frame gauge animation inside it. update advances
 * the animation clock and steps an integer offset toward targetOffset, and draw sizes the gauge
 * from that offset.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ShieldEffect {

    private TextureRegion shieldSprite;
    private TextureRegion shieldLevelSprite;
    private TextureRegion shieldLevel2Sprite;
    private Animation<TextureRegion> shieldAnim;
    private float stateTime;
    private int offset;
    private float speed;
    private int targetOffset;
    private TextureAtlas atlas;
    private boolean bouncing;

    public ShieldEffect() {
        speed = 2.0f;
        bouncing = false;
        atlas = Assets.assetManager.get(Assets.objectsAtlas);
        shieldSprite = new TextureRegion(atlas.findRegion("Shield"));
        shieldLevelSprite = new TextureRegion(atlas.findRegion("ShieldLevel"));
        shieldLevel2Sprite = new TextureRegion(atlas.findRegion("ShieldLevel2"));
        TextureRegion[] shieldFrames = {shieldLevelSprite, shieldLevel2Sprite};
        // Two frames in ping-pong simply alternate, each shown for 0.08 s.
        shieldAnim = new Animation<TextureRegion>(0.08f, shieldFrames);
        shieldAnim.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
    }

    public void update(float delta) {
        stateTime += delta;
        if (stateTime == 2) {
            stateTime = 0;
        }

        // offset only rises here, by speed truncated to 2 per call. A step past 0 lands on -1, a
        // step past targetOffset lands on it, and anything under -72 snaps to -71.
        if (offset < targetOffset) {
            offset += (int) speed;
            if (offset > 0) {
                offset = -1;
                bouncing = true;
            }
            if (offset > targetOffset) {
                offset = targetOffset;
                bouncing = true;
            }
        }
        if (offset < -72) {
            offset = -71;
            bouncing = true;
        }
    }

    public void draw(SpriteBatch batch) {
        // All three width bands keep the gauge centered at x 72.5 (42 + 61/2, 47 + 51/2, 52 +
        // 41/2). Height is offset + 77, so offset 0 gives 77 and -71 gives 6.
        if (offset > -61) {
            batch.draw(shieldAnim.getKeyFrame(stateTime), 42, 30, 61, offset + 77);
        } else if (offset > -67) {
            batch.draw(shieldAnim.getKeyFrame(stateTime), 47, 30, 51, offset + 77);
        } else {
            batch.draw(shieldAnim.getKeyFrame(stateTime), 52, 30, 41, offset + 77);
        }
        batch.draw(shieldSprite, 13, 0, 118, 136);
    }
}
