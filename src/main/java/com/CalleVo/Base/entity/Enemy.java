/*
 * Holds one enemy sprite whose look and motion are both chosen by an integer type from 1 to 10,
 * with variant picking one of four boulder images for type 5. Each update fades the sprite toward
 * invisible and, unless the game is paused, shifts and spins it by fixed amounts per call. Draw
 * then renders the matching atlas region at the current alpha. The class keeps no bounds, so it
 * only moves and draws itself. Every region is looked up in the constructor, so the objects atlas
 * must already be loaded in Assets.assetManager.
 */
package com.CalleVo.Base.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;

public class Enemy {

    private TextureAtlas atlas;
    private TextureRegion ram, alienFighter, alienFighterIce, bossBody, bossMouth;
    private TextureRegion boulder1, boulder2, boulder3, boulder4;
    private TextureRegion drone, evolvedDrone, miniBossBody, star;

    private Vector2 position;

    private int width;
    private int height;

    private float rotation;

    private int type, variant;

    /**
     * Opacity used by draw; it starts at 1 and falls by 0.05 per update, so after about 20 updates
     * the sprite is fully transparent and stays that way.
     */
    private float alpha;

    public Enemy(float x, float y, int width, int height,
                 int type, float rotation, int variant) {

        this.width = width;
        this.height = height;
        this.type = type;
        this.rotation = rotation;
        this.variant = variant;

        position = new Vector2(x, y);

        alpha = 1;

        atlas = Assets.assetManager.get(Assets.objectsAtlas);

        ram = new TextureRegion(atlas.findRegion("Ram1"));

        alienFighter = new TextureRegion(atlas.findRegion("AlienFighter"));

        alienFighterIce = new TextureRegion(atlas.findRegion("AlienFighterIce"));

        bossBody = new TextureRegion(atlas.findRegion("BossBody1"));
        bossMouth = new TextureRegion(atlas.findRegion("BossMouth"));

        boulder1 = new TextureRegion(atlas.findRegion("Boulder1"));
        boulder2 = new TextureRegion(atlas.findRegion("Boulder2"));
        boulder3 = new TextureRegion(atlas.findRegion("Boulder3"));
        boulder4 = new TextureRegion(atlas.findRegion("Boulder4"));

        drone = new TextureRegion(atlas.findRegion("Drone1"));

        evolvedDrone = new TextureRegion(atlas.findRegion("EvolvedDrone1"));

        miniBossBody = new TextureRegion(atlas.findRegion("MiniBossBody"));

        star = new TextureRegion(atlas.findRegion("Star1"));
    }

    public float getAlpha() {

        return alpha;
    }

    public void update(float delta) {

        // The fade sits outside the pause check, so it runs even while paused; the clamp below
        // stops float steps of 0.05 from leaving alpha just under zero.
        if (alpha != 0) {

            alpha -= 0.05f;
        }

        if (alpha < 0) {

            alpha = 0;
        }

        // The wrap is checked before this call's increment, so rotation can pass 360 by up to one
        // step before it resets on the next call, e.g. 359 + 5 = 364 for type 9.
        if (rotation > 360) {

            rotation = 0;
        }

        // Movement is in pixels per call and is not scaled by delta; every type drifts left, some
        // also down, except type 10, which only spins in place.
        if (!GameSettings.isPause()) {

            if (type == 1) {

                position.x += -7.0f;
                rotation += 3.0f;
            }

            // Types 2 and 3 move the same way and differ only in the region that draw picks.
            if (type == 2) {

                position.x += -5.0f;
                position.y += -2.0f;
            }

            if (type == 3) {

                position.x += -5.0f;
                position.y += -2.0f;
            }

            if (type == 4) {

                position.x += -2.0f;
                position.y += -1.0f;
            }

            // Boulders move like type 1 but spin faster, at 4 degrees per call.
            if (type == 5) {

                position.x += -7.0f;
                rotation += 4.0f;
            }

            if (type == 6) {

                position.x += -1.0f;
                position.y += -3.0f;
            }

            if (type == 7) {

                position.x += -1.0f;
                position.y += -3.0f;
            }

            if (type == 8) {

                position.x += -2.0f;
                position.y += -3.0f;
            }

            if (type == 9) {

                position.x += -3.0f;
                position.y += -3.0f;

                rotation += 5.0f;
            }

            // Type 10 never moves and only rotates 2 degrees per call.
            if (type == 10) {

                rotation += 2.0f;
            }
        }
    }

    public void draw(SpriteBatch batch) {

        // The alpha tint applies to every draw below; it is set back to opaque at the end so later
        // draws on the same batch are not faded.
        batch.setColor(1.0f, 1.0f, 1.0f, alpha);

        // Each branch rotates its region about its centre (width / 2, height / 2); a type outside
        // 1 to 10 draws nothing, though the tint is still set and reset.
        if (type == 1) {

            batch.draw(ram, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        if (type == 2) {

            batch.draw(alienFighter, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        if (type == 3) {

            batch.draw(alienFighterIce, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        if (type == 4) {

            // The body is drawn unrotated; only the mouth uses rotation, pivoting at (150, 42)
            // inside its fixed 166x49 box, placed 5 pixels right of the body at y = height - 87.
            batch.draw(bossBody, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    0);

            batch.draw(bossMouth, 5 + position.x, height - 87, 150, 42,
                    166, 49, 1, 1,
                    rotation);
        }

        //type 5 is boulder
        if (type == 5) {

            // A variant other than 1 to 4 leaves the boulder undrawn.
            if (variant == 1) {

                batch.draw(boulder1, position.x, position.y, width / 2.0f, height / 2.0f,
                        width, height, 1, 1,
                        rotation);
            }

            if (variant == 2) {

                batch.draw(boulder2, position.x, position.y, width / 2.0f, height / 2.0f,
                        width, height, 1, 1,
                        rotation);
            }

            if (variant == 3) {

                batch.draw(boulder3, position.x, position.y, width / 2.0f, height / 2.0f,
                        width, height, 1, 1,
                        rotation);
            }

            if (variant == 4) {

                batch.draw(boulder4, position.x, position.y, width / 2.0f, height / 2.0f,
                        width, height, 1, 1,
                        rotation);
            }
        }

        if (type == 6) {

            batch.draw(drone, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        if (type == 7) {

            batch.draw(evolvedDrone, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        if (type == 8) {

            // Works like type 4, but here the mouth's y follows position.y, 12 pixels below the
            // body's vertical middle; height / 2 is integer division.
            batch.draw(miniBossBody, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    0);

            batch.draw(bossMouth, 20 + position.x, position.y + (height / 2) - 12, 150, 42,
                    166, 49, 1, 1,
                    rotation);
        }

        if (type == 9) {

            batch.draw(star, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        // Types 9 and 10 share the star region and differ only in how they move.
        if (type == 10) {

            batch.draw(star, position.x, position.y, width / 2.0f, height / 2.0f,
                    width, height, 1, 1,
                    rotation);
        }

        batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);

    }
}
