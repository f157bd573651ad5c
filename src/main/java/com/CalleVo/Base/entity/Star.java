/*
 * Runs three kinds of spinning star that share one list in the world. An elite star (player true)
 * glides in, then patrols a four-leg path whose direction flips every two laps. It adds a bonus
 * star to the world list every spawnDelay seconds. A bonus star sits 94 units off the elite until
 * its turnDelay passes, then slides left. A plain star bounces between y 74 and 600 - height and
 * also slides left after turnDelay. Bounds are rebuilt on every update, paused or not.
 */
package com.CalleVo.Base.entity;

import com.CalleVo.Base.game2.GameWorld;
import com.CalleVo.Base.state.Assets;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Star {

	private boolean player;
	private boolean bonus;
	private boolean followingPlayer;
	private GameWorld world;
	private TextureRegion star1Frame;
	private TextureRegion star2Frame;
	private TextureRegion star3Frame;
	private TextureAtlas atlas;
	private int width;
	private int height;
	private Vector2 position;
	private int health;
	private int maxHealth;
	private int maxSpeed;
	private float elapsed;
	private float turnDelay;
	private float animTime;
	private Rectangle bounds;
	private Animation<TextureRegion> animation;
	private float angle;
	private float spawnDelay;
	private float spawnTimer;
	private int stepPositive;
	private int stepNegative;
	private int driftY;
	private int bounceCount;
	private float shieldAngle;
	private int level;

	private int dy;
	private int dx;

	private boolean phaseA = false;
	private boolean phaseB = false;
	private boolean phaseC = false;
	private boolean phaseD = false;
	private boolean zigzagMode = false;
	private boolean startPhase = true;

	public Star(float x, float y, int width, int height, GameWorld world, boolean player, boolean bonus, float angle,
			int level) {
		this.world = world;
		this.width = width;
		this.height = height;

		this.player = player;
		this.bonus = bonus;
		this.angle = angle;

		this.level = level;

		position = new Vector2(x, y);
		bounds = new Rectangle();

		// Plain and bonus stars both get 8 health; only elites use the level bands below.
		if (player == false) {
			health = 8;
		}

		if (player == true) {
			// Bands are level < 1, 1 to 3, 4 to 5 and above 5. For example, level 2 gives health
			// 400, a threshold of 300 for bonus stars, and a spawn every 0.4 s.
			if (level < 1) {
				health = 350;
				maxHealth = 250;
				spawnDelay = 0.4f;
			} else {
				if (level > 0 && level < 4) {
					health = 400;
					maxHealth = 300;
					spawnDelay = 0.4f;
				} else {
					if (level > 3 && level < 6) {
						health = 450;
						maxHealth = 350;
						spawnDelay = 0.35f;
					} else {
						if (level > 5) {
							health = 550;
							maxHealth = 450;
							spawnDelay = 0.285f;
						}
					}
				}
			}
		}

		if (player == false && bonus == false) {
			driftY = -4;
		}

		atlas = Assets.assetManager.get(Assets.objectsAtlas);
		star1Frame = new TextureRegion(atlas.findRegion("Star1"));
		star2Frame = new TextureRegion(atlas.findRegion("Star2"));
		star3Frame = new TextureRegion(atlas.findRegion("Star3"));

		TextureRegion[] frames = new TextureRegion[3];
		frames[0] = star1Frame;
		frames[1] = star2Frame;
		frames[2] = star3Frame;

		animation = new Animation<TextureRegion>(0.175f, frames);
		animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

		// randomLevel returns 1 to 5 and every value has a case, so maxSpeed always lands between
		// 600 and 800.
		switch (randomLevel()) {
		case 1:
			maxSpeed = 700;
			break;
		case 2:
			maxSpeed = 600;
			break;
		case 3:
			maxSpeed = 650;
			break;
		case 4:
			maxSpeed = 750;
			break;
		case 5:
			maxSpeed = 800;
			break;
		}

		if (player == false && bonus == false) {
			// randomTier can return 5, which has no case here, so turnDelay stays 0 and the star
			// moves left from its first update.
			switch (randomTier()) {
			case 1:
				turnDelay = 2;
				break;
			case 2:
				turnDelay = 2.5f;
				break;
			case 3:
				turnDelay = 3;
				break;
			case 4:
				turnDelay = 3.5f;
				break;
			}
		}

		if (bonus == true) {
			switch (randomTier()) {
			case 1:
				turnDelay = 0.5f;
				break;
			case 2:
				turnDelay = 1;
				break;
			case 3:
				turnDelay = 1.25f;
				break;
			case 4:
				turnDelay = 1.5f;
				break;
			case 5:
				turnDelay = 1.2f;
				break;
			}
			// No tier gives a value between 1 and 1.1, so only one branch applies. 0.5 and 1 drift
			// up by 6; 1.2, 1.25 and 1.5 drift down.
			if (turnDelay > 1) {
				driftY = -6;
			}
			if (turnDelay < 1.1) {
				driftY = 6;
			}
		}

		// Steps use the same level bands as elite health. Bonus stars are built with level 0, so
		// they get 2.
		if (level < 1) {
			stepPositive = 2;
			stepNegative = -2;
		} else {
			if (level > 0 && level < 4) {
				stepPositive = 4;
				stepNegative = -4;
			} else {
				if (level > 3 && level < 6) {
					stepPositive = 6;
					stepNegative = -6;
				} else {
					if (level > 5) {
						stepPositive = 7;
						stepNegative = -7;
					}
				}
			}
		}
	}

	/**
	 * Returns 1 to 5.
	 */
	public int randomLevel() {
		Random rand = new Random();
		// nextInt(5) gives 0 to 4, so the result is 1 to 5.
		int randomNum = rand.nextInt((5 - 1) + 1) + 1;
		return randomNum;
	}

	public void update(float delta) {
		if (!GameSettings.isPause()) {
			animTime += delta;

			if (angle > 360) {
				angle = 0;
			}

			if (player == false && bonus == false) {
				angle += 5;

				// Only moves position.x down toward maxSpeed; it never pushes a star up to it.
				if (position.x > maxSpeed) {
					position.x += -5;
				}

				// This timer reads the global frame time, not the delta argument.
				elapsed += Gdx.graphics.getDeltaTime();

				if (elapsed >= turnDelay) {
					position.x += -15;
				}

				if (position.y > 600 - height) {
					driftY = -6;
				}

				if (position.y < 74) {
					driftY = 6;
				}

				// dx is only set in the elite branch, so for plain stars it stays 0.
				position.x += dx;
				position.y += driftY;
			}

			if (bonus == true) {
				angle += 4;

				// Every elite in the list writes the position, so the last one wins.
				// followingPlayer is true once that elite's health is at or below its threshold.
				if (elapsed < turnDelay) {
					for (Star starB : world.getStars()) {
						if (starB.player == true) {

							position.x = starB.getX() + 94;
							position.y = starB.getY() + 94;
							if (starB.getHealth() > starB.getThreshold()) {
								followingPlayer = false;
							} else {
								followingPlayer = true;
							}
						}
					}
				}

				elapsed += Gdx.graphics.getDeltaTime();

				if (elapsed >= turnDelay) {
					position.x += -15;

					// When not following, the star only slides along position.x and keeps a fixed
					// position.y.
					if (followingPlayer == true) {
						if (position.y > 600 - height) {
							driftY = -6;
						}

						if (position.y < 74) {
							driftY = 6;
						}
						position.y += driftY;
					}
				}
			}

			if (player == true && bonus == false) {
				// The last bonus star in the list supplies the angle that a new bonus star starts
				// with.
				for (Star star2 : world.getStars()) {
					if (star2.bonus == true) {
						shieldAngle = star2.getAngle();
					}
				}

				spawnTimer += delta;

				if (spawnTimer >= spawnDelay) {
					world.getStars().add(
							new Star(position.x + 94, position.y + 94, 150, 150, world, false, true, shieldAngle, 0));
					// Resetting to 0 instead of subtracting drops the time that ran past
					// spawnDelay.
					spawnTimer = 0;
				}

				angle += 2;

				// While no phase is set, the star glides left 2 per update. The patrol starts only
				// when x equals 661 exactly.
				if (position.x > 662 && phaseA == false && phaseC == false && phaseB == false && phaseD == false) {
					position.x += -2;
					dx = 0;
					dy = 0;
				}

				if (position.x == 661 && phaseA == false && phaseC == false && phaseB == false && phaseD == false) {
					phaseB = true;
				}

				// Patrol path; the two directions alternate after every two laps
				if (startPhase == true) {
					// Checks run in sequence, so a leg that ends here already sets the next leg's
					// dx and dy in the same update. Route: B(-,+) to y > 262, C(-,-) to y < 131,
					// D(+,-) to y < 1, A(+,+) to x > 660, which counts a bounce.
					if (phaseB == true) {
						dx = stepNegative;
						dy = stepPositive;
					}

					if (position.y > 262 && phaseB == true) {
						phaseC = true;
						phaseB = false;
					}

					if (phaseC == true) {
						dx = stepNegative;
						dy = stepNegative;
					}

					if (position.y < 131 && phaseC == true) {
						phaseD = true;
						phaseC = false;
					}

					if (phaseD == true) {
						dx = stepPositive;
						dy = stepNegative;
					}

					if (position.y < 1 && phaseD == true) {
						phaseA = true;
						phaseD = false;
					}

					if (phaseA == true) {
						dx = stepPositive;
						dy = stepPositive;
					}

					if (position.x > 660 && phaseA == true) {
						bounceCount += 1;
						phaseA = false;
						phaseB = true;
					}
				}

				// Reverse route: B(+,+) to y>262, A(+,-) to x>660, D(-,-) to y<1, C(-,+) to y>131.
				if (zigzagMode == true) {
					if (phaseB == true) {
						dx = stepPositive;
						dy = stepPositive;
					}

					if (position.y > 262 && phaseB == true) {
						phaseA = true;
						phaseB = false;
					}

					if (phaseA == true) {
						dx = stepPositive;
						dy = stepNegative;
					}

					if (position.x > 660 && phaseA == true) {
						bounceCount += 1;
						phaseD = true;
						phaseA = false;
					}

					if (phaseD == true) {
						dx = stepNegative;
						dy = stepNegative;
					}

					if (position.y < 1 && phaseD == true) {
						phaseC = true;
						phaseD = false;
					}

					if (phaseC == true) {
						dx = stepNegative;
						dy = stepPositive;
					}

					if (position.y > 131 && phaseC == true) {
						phaseB = true;
						phaseC = false;
					}
				}

				// The move is applied once, after both routes have chosen dx and dy.
				position.x += dx;
				position.y += dy;

				// After two bounces the modes swap. The zigzag route starts at D and the start
				// route resumes at B, and the count starts again.
				if (bounceCount == 2 && zigzagMode == true) {
					phaseB = true;
					phaseD = false;
					phaseC = false;
					phaseA = false;
					zigzagMode = false;
					startPhase = true;
					bounceCount = 0;
				} else {
					if (bounceCount == 2 && startPhase == true) {
						phaseD = true;
						phaseB = false;
						phaseC = false;
						phaseA = false;
						zigzagMode = true;
						startPhase = false;
						bounceCount = 0;
					}
				}
			}
		}

		if (player == true) {
			// The elite hitbox is half the sprite wide, shifted right. With width 300 it spans x +
			// 115 to x + 265.
			bounds.set(position.x + (width / 2f - 35), position.y, width / 2f, height);
		} else {
			bounds.set(position.x, position.y, width, height);
		}
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void draw(SpriteBatch batch) {
		// Rotation is about the sprite centre, with the origin at half width and half height.
		batch.draw(animation.getKeyFrame(animTime), position.x, position.y, width / 2f, height / 2f, width, height, 1, 1, angle);
	}

	/**
	 * Same range as randomLevel.
	 */
	public int randomTier() {
		Random rand = new Random();
		int randomNum = rand.nextInt((5 - 1) + 1) + 1;
		return randomNum;
	}

	public boolean isElite() {
		return player;
	}

	public int getThreshold() {
		return maxHealth;
	}

	public int getDriftY() {
		return driftY;
	}

	public float getX() {
		return position.x;
	}

	public float getY() {
		return position.y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getHealth() {
		return health;
	}

	public float getAngle() {
		return angle;
	}

	public Rectangle getBounds() {
		return bounds;
	}

}
