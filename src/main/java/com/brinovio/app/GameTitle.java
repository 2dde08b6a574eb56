/*
 * Runs the title screen. init sets up two touch zones, loads assets and starts a fade-in. update,
 * called each tick, reacts to a touch by choosing a destination in pointer and starting a
 * fade-out, and it advances the sea animation. Once ScreenFlash reports a black screen, exit
 * starts the chosen screen. draw paints nothing until loadAssets has set assetsLoaded.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class GameTitle {
	static int pointer, seaTicks, seaSpriteNumber;
	static boolean assetsLoaded;
	
	static TouchZone playTouchZone, optionsTouchZone;
	
	public static void init(){
		Framework.gameState = Framework.GAME_TITLE;
		seaTicks = 0;
		pointer = 0;
		// Starts on the last frame of the sea cycle, so the first update after init moves seaTicks
		// to 1 and the sprite to 113.
		seaSpriteNumber = 112;
		
		playTouchZone = new TouchZone();
		optionsTouchZone = new TouchZone();
		
		playTouchZone.setTouchZone(0, 128, 32, 160);
		optionsTouchZone.setTouchZone(208, 128, 240, 160);
		
		playTouchZone.enabled = true;
		optionsTouchZone.enabled = true;
		
		loadAssets();
		if(!SoundEngine.musicPlaying)
			SoundEngine.startPlayMusic = true;
		
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}

	public static void exit(){
		ScreenFlash.blackScreen = false;
		assetsLoaded = false;
		// pointer stays 0 unless a zone was touched, so a black screen reached without a selection
		// only clears the flags and switches nowhere.
		if(pointer==1){
			if(GlobalVar.prologue == 0){
				GameEvent.event = GameEvent.BEGIN; //sequencia do PROLOGO
				GameEvent.init();
			}else{
				GameMap.init(); // partida em progresso
			}
		}
		if(pointer==2)
			GameOptions.init();
	}
	
	public static void loadAssets() {
		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2); // seleção
		
		if(!SoundEngine.musicPlaying)
			SoundEngine.loadMusic("audio/music/title.mp3");
		
		GraphicLoader.loadBackground("graphic/background/title.png");
		
		// Tile sheets are kept across screens and reloaded only when one is null, for example
		// after destroyGraphicsThread recycled and cleared them.
		if(GraphicLoader.tilesSheet == null | GraphicLoader.seaTilesSheet == null){
			GraphicLoader.loadTiles();
			GraphicLoader.setTiles();
		}
		
		assetsLoaded = true;
	}

	public static void update(){
		if(playTouchZone.isTouched()){
			SoundEngine.playSE0 = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 1; //prologo
		}
		// Both zones are checked every tick, so if both report a touch in the same tick, pointer
		// ends as 2 and options wins, though the music fade was already requested by the play
		// branch.
		if(optionsTouchZone.isTouched()){
			SoundEngine.playSE0 = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			pointer = 2;  //entra em opcoes
		}
		
		if(ScreenFlash.blackScreen) exit();
		seaImage();
		
		
	}
	/**
	 * Sea strip animation over a 49-tick cycle: 113, 114 and 113 for 12 ticks each, then 112 for
	 * 13. Resetting at 49 makes the next tick 1 again.
	 */
	public static void seaImage(){
		seaTicks = seaTicks + 1;
		if(seaTicks == 1) seaSpriteNumber = 113;
		if(seaTicks == 13) seaSpriteNumber = 114;
		if(seaTicks == 25) seaSpriteNumber = 113;
		if(seaTicks == 37) seaSpriteNumber = 112;
		if(seaTicks == 49) seaTicks = 0;

		
	}
	public static void draw(Canvas canvas){
		if(assetsLoaded){
			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);
			canvas.drawBitmap(GraphicLoader.tile[seaSpriteNumber], 0 , 128, null);
		}
	}
}
