package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.game.GameScreen;
import com.CalleVo.Base.game.GameWorld;
import com.CalleVo.Base.state.GameSettings;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;

/**
 * How To Play: runs a game world and its screen until the player leaves, then moves on to the
 * options screen.
 */
public class SplashScreen2 implements Screen
{

	private int ticks;
	private float elapsed;
	private CalleVoGame game;
	
	private float screenHeight;
	private float screenWidth;
	private float referenceHeight;
	private float scaledWidth;
	private int halfScaledWidth;
	private GameWorld stage;
	private GameScreen overlay;
	
	
	public SplashScreen2(CalleVoGame calleVoGame)
	{
		game = calleVoGame;
		
		screenHeight = Gdx.graphics.getHeight();
		screenWidth = Gdx.graphics.getWidth();
		referenceHeight = 600.0f;
		// Width rescaled to a 600-unit height, keeping the aspect ratio. For example, 1920x1080
		// gives 1920 / 1.8 = 1066.67, cast to 1066, with half 533.
		scaledWidth = screenWidth / (screenHeight/referenceHeight);
		halfScaledWidth = (int) (scaledWidth /2.0f);
		stage = new GameWorld((int) scaledWidth, halfScaledWidth);
		overlay = new GameScreen(stage, (int) scaledWidth, halfScaledWidth);

	}

	@Override
	public void show()
	{
	

	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.update(delta);
		overlay.render(delta);
		
		
		// count quarter-second ticks once Leave has cleared the alive flag
		if(!GameSettings.isAlive())
		{
			elapsed += Gdx.graphics.getDeltaTime();
			if(elapsed>=0.25f)
			{
				// Resetting to 0 drops any overshoot past 0.25, so ticks can run slightly slow.
				elapsed = 0;
				ticks++;
			}
		}
		
		// Needs six ticks, at least 1.5 seconds after Leave. ticks is never reset, so this
		// branch runs on every later render of this screen.
		if(ticks > 5)
		{
    		overlay.getMusicPlayer().stop();
			GameSettings.setSplashActive(false);
		

			game.setScreen(new OptionsScreen(game));
		}
		
	}

	@Override
	public void resize(int width, int height)
	{
		

	}

	@Override
	public void pause()
	{
	

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void hide()
	{
	

	}

	@Override
	public void dispose()
	{

	}

}
