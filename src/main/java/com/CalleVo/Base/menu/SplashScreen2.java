package com.CalleVo.Base.menu;

import com.CalleVo.Base.CalleVoGame;
import com.CalleVo.Base.game.GameScreen;
import com.CalleVo.Base.game.GameWorld;
import com.CalleVo.Base.state.GameSettings;

/**
 * How To Play: runs a game world and its screen until the player leaves, then moves on to the
 * options screen.
 */
public class SplashScreen2 implements com.badlogic.gdx.u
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
		
		screenHeight = com.badlogic.gdx.h.b.b();
		screenWidth = com.badlogic.gdx.h.b.a();
		referenceHeight = 600.0f;
		// Width rescaled to a 600-unit height, keeping the aspect ratio. For example, 1920x1080
		// gives 1920 / 1.8 = 1066.67, cast to 1066, with half 533.
		scaledWidth = screenWidth / (screenHeight/referenceHeight);
		halfScaledWidth = (int) (scaledWidth /2.0f);
		stage = new GameWorld((int) scaledWidth, halfScaledWidth);
		overlay = new GameScreen(stage, (int) scaledWidth, halfScaledWidth);

	}

	@Override
	public void a()
	{
	

	}

	@Override
	public void a(float delta)
	{
		com.badlogic.gdx.h.g.glClearColor(0, 0, 0, 1);
		// 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
		com.badlogic.gdx.h.g.glClear(16384);
		stage.update(delta);
		overlay.render(delta);
		
		
		// count quarter-second ticks once Leave has cleared the alive flag
		if(!GameSettings.isAlive())
		{
			elapsed += com.badlogic.gdx.h.b.c();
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
    		overlay.getMusicPlayer().c();
			GameSettings.setSplashActive(false);
		

			game.a(new OptionsScreen(game));
		}
		
	}

	@Override
	public void a(int width, int height)
	{
		

	}

	@Override
	public void b()
	{
	

	}

	@Override
	public void c()
	{

	}

	@Override
	public void d()
	{
	

	}

}
