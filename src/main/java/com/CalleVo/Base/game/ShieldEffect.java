package com.CalleVo.Base.game;

import com.CalleVo.Base.state.Assets;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.z;

public class ShieldEffect {

    private ah shieldSprite;
    private ah shieldLevelSprite;
    private ah shieldLevel2Sprite;
    private com.badlogic.gdx.graphics.g2d.a shieldAnim;
    private float stateTime;
    private int offset;
    private float speed;
    private int targetOffset;
    private aa atlas;
    private boolean bouncing;

    public ShieldEffect() {
        speed = 2.0f;
        bouncing = false;
        atlas = (aa) Assets.assetManager.a(Assets.objectsAtlas);
        shieldSprite = new ah(atlas.a("Shield"));
        shieldLevelSprite = new ah(atlas.a("ShieldLevel"));
        shieldLevel2Sprite = new ah(atlas.a("ShieldLevel2"));
        ah[] shieldFrames = {shieldLevelSprite, shieldLevel2Sprite};
        shieldAnim = new com.badlogic.gdx.graphics.g2d.a(0.08f, shieldFrames);
        shieldAnim.a(com.badlogic.gdx.graphics.g2d.c.LOOP_PINGPONG);
    }

    /**
     * Offset rises by (int) speed, 2 per call rather than per second, so fill speed follows frame
     * rate. While climbing it is held at -1 or below; anything under -72 snaps to -71.
     */
    public void update(float delta) {
        stateTime += delta;
        if (stateTime == 2) {
            stateTime = 0;
        }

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

    /**
     * Bar height is offset + 77, so -1 gives 76 and -71 gives 6. The outline is drawn last, over
     * the bar.
     */
    public void draw(z batch) {
        if (offset > -61) {
            batch.a(shieldAnim.a(stateTime), 42, 30, 61, offset + 77);
        } else if (offset > -67) {
            batch.a(shieldAnim.a(stateTime), 47, 30, 51, offset + 77);
        } else {
            batch.a(shieldAnim.a(stateTime), 52, 30, 41, offset + 77);
        }
        batch.a(shieldSprite, 13, 0, 118, 136);
    }
}
