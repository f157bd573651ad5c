/*
 * Shakes a camera for a set number of frames using static state shared by all callers. start arms
 * it with a saved position, and repeat calls are ignored while a shake runs. shake, called once
 * per frame, jitters the view and then restores it.
 */
package com.CalleVo.Base.effects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

import com.CalleVo.Base.state.GameSettings;

public class ScreenShaker {
	
	private static Vector3 camera;
	private static boolean active = false;
	private static Random random = new Random();
	private static int count = 0;
	private static int limit = 0;
	private static float amplitude = 1;
	private static boolean toggle = false;
	
	public static void start(int limit, Vector3 camera, float amplitude){
		if(active == false){
	        ScreenShaker.limit = limit;
	        active = true;
	        ScreenShaker.camera = camera;
	        ScreenShaker.amplitude = amplitude; 
		}
	}
	
    public static void shake(Camera view) {
    	if(active){
			float y = amplitude;
			float x = amplitude;
			
			// Each axis gets either a positive offset below amplitude or a negative one down to
			// twice amplitude.
			if(random.nextInt(2) == 0){
				y *= random.nextFloat();
			}
			else {
				y *= -random.nextFloat() *2;
			}
			if(random.nextInt(2) == 0){
				x *= random.nextFloat();
			}
			else {
				x *= -random.nextFloat() *2;
			}
			if(GameSettings.isVibrate()){
				Gdx.input.vibrate(5);
			}
			
			view.translate(x, y, 0);
			
			// restore the saved position every other frame
			if(toggle){
				toggle = false;
				view.position.set(camera);
			}
			else {
				toggle = true;
			}
			count++;
			// With limit 4, the fifth call ends the shake and puts the camera back at the saved
			// vector.
			if(count> limit){
				active = false;
				limit = 0;
				count = 0;
				view.position.set(camera);
			}
    	}
    	
    }

}
