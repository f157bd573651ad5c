/*
 * Holds one play session's scene: a hero sprite, a shield gauge and two 21 by 21 grids of animated
 * tiles, plus item, enemy and bullet lists that the getters hand out by reference. The constructor
 * resets the shared GameSettings flags and builds everything. After that, update runs every frame:
 * it always advances the tiles, and it advances the hero and shield only while the game is not
 * paused.
 */
package com.CalleVo.Base.game;

import com.CalleVo.Base.effects.GrowingBox;
import com.CalleVo.Base.effects.ShrinkingBox;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class GameWorld {

    private HeroSprite hero;
    private ShieldEffect shield;
    private ShrinkingBox[][] backTiles;
    private GrowingBox[][] frontTiles;
    private int screenWidth, centerX, tileSize, comboCount;
    private float windowWidth;
    private ArrayList items = new ArrayList<>();
    private ArrayList enemies = new ArrayList<>();
    private ArrayList bullets = new ArrayList<>();

    int phase = 0;


    public GameWorld(int width, int centerX) {
        setWidth(width);
        setCenterX(centerX);
        windowWidth = Gdx.graphics.getWidth();
        GameSettings.setShield(3);
        GameSettings.setLives(77);
        hero = new HeroSprite(centerX-300,300, 200, 200, centerX, this);
        shield = new ShieldEffect();

        backTiles = new ShrinkingBox[21][21];
        frontTiles = new GrowingBox[21][21];
        // The grid has 21 cells per side but the divisor is 20, so it is one cell wider than
        // width. For width 1280 the cell is 64 and the column centers run from 32 to 1312.
        tileSize = width / 20;
        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col] = new GrowingBox(tileSize * col + tileSize / 2, tileSize * row + tileSize / 2, tileSize, tileSize);
                // The start value depends on row minus column, so all cells on one diagonal share
                // it. Row 20, col 0 gets -1 * 0.025 = -0.025, and row 0, col 20 gets -41 * 0.025 =
                // -1.025.
                frontTiles[row][col].setElapsed((-(frontTiles.length - row) - col) * 0.025f);
            }
        }
        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col] = new ShrinkingBox(tileSize * col + tileSize / 2, tileSize * row + tileSize / 2, tileSize, tileSize);
                // Same diagonal pattern with a 0.03 step, so values range from -0.03 to -1.23.
                backTiles[row][col].setElapsed((-(backTiles.length - row) - col) * 0.03f);
            }
        }

        GameSettings.setTransition(false);
        GameSettings.setContracting(true);
        GameSettings.setAlive(true);
        GameSettings.setPause(false);
    }

    public HeroSprite getHero() {
        return hero;
    }

    public void update(float delta) {
        // Tiles advance even while paused, so only the hero, the shield and the life check stop.
        updateTiles(delta);
        if (!GameSettings.isPause()) {
            hero.update(delta);
            shield.update(delta);
            if (GameSettings.getLives()==0) {
                GameSettings.setAlive(false);
            }
            if (GameSettings.isWeaponTransition()) {
                if (comboCount>20) {
                    GameSettings.setTransition(false);
                    GameSettings.setContracting(true);

                    for (int row = 0; row < backTiles.length; row++) {
                        for (int col = 0; col < backTiles[0].length; col++) {
                            backTiles[row][col] = new ShrinkingBox(tileSize * col + tileSize / 2, tileSize * row + tileSize / 2, tileSize, tileSize);
                            // Rebuilds the whole back layer with a 0.1 step, so the new start
                            // values span -0.1 to -4.1, a far wider stagger than the
                            // constructor's.
                            backTiles[row][col].setElapsed((-(backTiles.length - row) - col) * 0.1f);
                        }
                    }
                }
            }
        }
    }

    public void setWidth(int width) {
        screenWidth = width;
    }

    public ShieldEffect getShield() {
        return shield;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }
    public ArrayList getItems() {
        return items;
    }
    public ArrayList getBullets() {
        return bullets;
    }
    public ArrayList getEnemies() {
        return enemies;
    }

    public ShrinkingBox[][] getBackTiles() {
        return backTiles;
    }
    /**
     * Column counts come from row 0, so both grids must stay rectangular and non-empty.
     */
    public void updateTiles(float delta) {
        for (int row = 0; row < frontTiles.length; row++) {
            for (int col = 0; col < frontTiles[0].length; col++) {
                frontTiles[row][col].update(delta);
            }
        }
        for (int row = 0; row < backTiles.length; row++) {
            for (int col = 0; col < backTiles[0].length; col++) {
                backTiles[row][col].update(delta);
            }
        }
    }

    public GrowingBox[][] getFrontTiles() {
        return frontTiles;
    }
}
