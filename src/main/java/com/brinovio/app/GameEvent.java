/*
 * Runs a short dialog scene over the lake background with an animated sea strip and a talking
 * character, then moves to the map. init enters GAME_PROLOGUE and loads assets; update waits 100
 * ticks, opens the dialog chosen by event, fades out once it closes, and calls exit on a black
 * screen.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class GameEvent {
	static boolean assetsLoaded,dialogOpened;
	public static final int BEGIN = 1;
	public static final int END = 2;
	public static final int NULL = 3;
	
	public static int event;
	static int seaSpriteNumber;
	static int charNumber;
	
	static int seaTicks, talkingTicks,ticks;
	
	public static void init() {
		Framework.callGarbageCollector();
		
		Framework.gameState = Framework.GAME_PROLOGUE;
		
		dialogOpened = false;
		charNumber = 177;
		loadAssets();
		
		SoundEngine.startPlayMusic = true;
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}
	
	public static void exit() {
		ScreenFlash.blackScreen = false;
		
		GlobalVar.prologue = 1;
		
		assetsLoaded = false;
		GameMap.init();
	}
	
	public static void loadAssets() {
		GraphicLoader.loadBackground("graphic/background/crystalLakeNoHud.png");
		
		// Tile sheets load only when either is missing, so sheets already in memory are reused.
		if(GraphicLoader.tilesSheet == null | GraphicLoader.seaTilesSheet == null) {
			GraphicLoader.loadTiles();
			GraphicLoader.setTiles();
		}
		
		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2);
		SoundEngine.loadMusic("audio/music/welcome.mp3");
		
		DialogBox.init();
		
		assetsLoaded = true;
	}
	
	public static void update() {
		ticks++;
		
		// Fires only on the exact tick 100; an END event then becomes NULL, and a NULL event
		// leaves DialogBox.text as it was.
		if(ticks == 100) {
			if(event == BEGIN) DialogBox.text = StringSeed.SHOPKEEPER_INTRO_TEXT;
			if(event == END) {
				DialogBox.text = StringSeed.ENDING_TEXT;
				event = NULL;
			}
			DialogBox.newText();
			dialogOpened = true;
		}
		
		if(dialogOpened) {
			if(!DialogBox.alive) {
				ScreenFlash.fade = ScreenFlash.FADE_OUT;
				SoundEngine.fadeMusic = true;
				
				dialogOpened = false;
				ticks = 0;
			}
		}
		
		if(ScreenFlash.blackScreen) {
			exit();
		}
		
		talkAnimation();
		seaImage();
	}
	
	public static void draw(Canvas canvas) {
		if(assetsLoaded) {
			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);
			canvas.drawBitmap(GraphicLoader.tile[seaSpriteNumber], 0, 128, null);
			canvas.drawBitmap(GraphicLoader.tile[charNumber], 20, 72, null);
		}
	}
	
	/**
	 * While talking, the frame switches to 178 at talkingTicks 4 and back to 177 at 8, where the
	 * count resets. After talking stops, counting continues until a multiple of 12 restores 177,
	 * e.g. from 5 it takes 7 more ticks.
	 */
	public static void talkAnimation() {
		if(DialogBox.talking) {
			talkingTicks++;
			
			if(talkingTicks%8 == 0) {
				charNumber = 177;
				talkingTicks = 0;
			}
			else if(talkingTicks%4 == 0)
				charNumber = 178;
		} else if(talkingTicks > 0) {
			talkingTicks++;
			if(talkingTicks%12 == 0) {
				charNumber = 177;
				talkingTicks = 0;
			}
		}
	}
	
	/**
	 * One 49-tick cycle: 113 on ticks 1 to 12, 114 on 13 to 24, 113 on 25 to 36, 112 on 37 to 49,
	 * then the counter wraps to 0.
	 */
	public static void seaImage() {
		seaTicks++;
		
		if(seaTicks == 1) seaSpriteNumber = 113;
		if(seaTicks == 13) seaSpriteNumber = 114;
		if(seaTicks == 25) seaSpriteNumber = 113;
		if(seaTicks == 37) seaSpriteNumber = 112;
		if(seaTicks == 49) seaTicks = 0;
	}
}
