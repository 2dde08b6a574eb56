/*
 * Draws a full-screen overlay whose alpha a small state machine, chosen by fade, steps on each
 * update: fade in clears it and frees input, fade out locks input and makes it opaque, and a flash
 * turns it pale, peaks, holds and goes back to the dark colour. init must run first, since it
 * creates the Paint and Rect.
 */
package com.brinovio.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ScreenFlash {
	
	//screenFlash
	public static int ticks;
	public static int alpha;
	public static int speed;
	public static int fade;
	public static final int FADE_NONE = 0;
	public static final int FADE_IN = 1;
	public static final int FADE_OUT = 2;
	public static final int FLASH_IN = 3;
	public static final int FLASH_OUT = 4;
	//Make the black screen Paint and Rect objects for drawing
	static Paint blackScreenPaint;
	static Rect blackScreenRect;
	static boolean blackScreen;
	
	public static void init(){
		ticks = 0;
		alpha = 255;
		speed = 15;
		fade = FADE_NONE;
		//Set black screen Paint and Rect
		blackScreenPaint = new Paint();
		blackScreenPaint.setARGB(255, 25, 5, 36);
		blackScreenRect = new Rect(0, 0, GraphicEngine.gameResolutionX, GraphicEngine.gameResolutionY);
	}
	
	public static void update(){
		//Fade in
		if (fade == FADE_IN){
			if (alpha > 0){
				alpha -= speed;
				if (alpha <= 0){
					alpha = 0;
					GraphicEngine.lockPress = false;
					fade = FADE_NONE;
				}
			}
		}

		//Fade out
		if (fade == FADE_OUT) {
			GraphicEngine.lockPress = true;
			if(alpha < 255){
				alpha += speed;
				if (alpha >= 255) {
					alpha = 255;
					fade = FADE_NONE;
					blackScreen = true;
				}
			}
		}
		//Flash in
		if (fade == FLASH_IN){
			blackScreenPaint.setARGB(255, 235, 255, 237);
			if(alpha < 255){
				alpha += speed*10;
				if (alpha >= 255) {
					alpha = 255;
					fade = FLASH_OUT;
				}
			}
		}
		//Flash out
		if (fade == FLASH_OUT){
			ticks += 1;
			// From the clamp at 255, ticks holds the peak until the fourth update spent in
			// FLASH_OUT, then alpha drops 255, 105, 0.
			if ((alpha > 0) & (ticks > 3)){
				alpha -= speed*10;
				if (alpha <= 0){
					alpha = 0;
						
					ticks = 0;
					blackScreenPaint.setARGB(255, 25, 5, 36);
					fade = FADE_NONE;
				}
			}
		}
	}
	
	public static void draw(Canvas canvas){
		// setARGB resets the paint's alpha to 255, so the current alpha is applied again here
		// before each draw.
		blackScreenPaint.setAlpha(alpha);
		
		//draw screen data
		canvas.drawRect(blackScreenRect, blackScreenPaint);
	}
}
