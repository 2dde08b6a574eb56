/*
 * Shows the intro credit screen, then hands off to the title screen. init builds a full-screen
 * dark fill and loads the credit image and sound, and update counts frames to drive the fades.
 * Once the fade-out turns the screen black, exit clears that flag and starts GameTitle.
 */
package com.brinovio.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class GameIntro {


	/**
	 * Frames since init; update compares it to fixed frame numbers.
	 */
	static int ticks;
	static Paint introBackgroundPaint;
	static Rect introBackgroundRect;
	static boolean assetsLoaded;
	
	public static void init(){
		
		Framework.gameState = Framework.GAME_INTRO;
		ticks = 0;

		
		introBackgroundRect = new Rect(0, 0, GraphicEngine.gameResolutionX, GraphicEngine.gameResolutionY);
		introBackgroundPaint = new Paint();
		introBackgroundPaint.setARGB(255, 25, 5, 36);
		
		GraphicLoader.loadBackground("graphic/background/introCredit.png");
		// Slot 2 is the one that playSE0 plays in update.
		SoundEngine.loadSE("audio/SE/introSE.mp3", 2);
		assetsLoaded = true;
		
	}
	
	public static void exit(){
	
		ScreenFlash.blackScreen = false;
		assetsLoaded = false;
		GameTitle.init();
		
	}
	
    public static void update(){
    	ticks++;
    	if(ticks == 25){
    		ScreenFlash.fade = ScreenFlash.FADE_IN;
    		SoundEngine.playSE0 = true;
    	}
    	
    	// The credit stays fully shown for the 150 frames between fade-in and fade-out.
    	if(ticks == 175){
    		ScreenFlash.fade = ScreenFlash.FADE_OUT;
    	}
    	
		if(ScreenFlash.blackScreen){
			exit();
		}
		
    }
    
	public static void draw(Canvas canvas){
		if(assetsLoaded){
	    	canvas.drawRect(introBackgroundRect, introBackgroundPaint);
	    	// The credit image is drawn offset by 48 pixels on the dark fill.
	    	canvas.drawBitmap(GraphicLoader.background, 48, 48, null);
		}
    }
    
	
	
	
}
