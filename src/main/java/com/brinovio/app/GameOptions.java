/*
 * Runs the options screen. init sets the touch zones and text labels, and loadAssets copies the
 * current sound and image settings into GlobalVar and the labels. update toggles sound, cycles the
 * image mode, starts a fade-out on back and advances the sea animation on every call. Once
 * ScreenFlash.blackScreen is set, exit saves data and returns to the title.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class GameOptions 
{
	static TouchZone backTouchZone;
	static TouchZone soundTouchZone;
	static TouchZone imageTouchZone;
	static TouchZone saveFileTouchZone;
	
	static DrawText soundDrawText;
	static DrawText imageDrawText;
	static DrawText saveFileDrawText;
		
	static boolean assetsLoaded;
	
	/**
	 * Sea tile index, which cycles through 112 to 114. init sets it to 112, and after that only
	 * seaImage changes it.
	 */
	static int seaSpriteNumber;
	static int seaTicks;
		
	
	// AKTIVITAS NOTIFIKASI GAME
	public static void init() 
	{	
		Framework.gameState = Framework.GAME_OPTIONS;
		
		seaTicks = 0;
		seaSpriteNumber = 112;
		
		
		// INISIALISASI TOUCHZONE
		backTouchZone = new TouchZone();
		soundTouchZone = new TouchZone();
		imageTouchZone = new TouchZone();
		saveFileTouchZone = new TouchZone();
				

		// MENETAPKAN TOUCHZONE LOKASI
		backTouchZone.setTouchZone(0, 128, 32, 160);			// KEMBALI
		soundTouchZone.setTouchZone(208, 0, 240, 32);			// SUARA
		imageTouchZone.setTouchZone(208, 32, 240, 64);			// GAMBAR
		saveFileTouchZone.setTouchZone(208, 64, 240, 96);		// SAVE DATA
		
		
		// PENGAKTIFAN TOUCHZONE
		backTouchZone.enabled = true;
		soundTouchZone.enabled = true;
		imageTouchZone.enabled = true;
		saveFileTouchZone.enabled = true;
		
		
		// DRAW TEXT CLASS
		soundDrawText = new DrawText(21, 8, 176, 8);
		imageDrawText = new DrawText(64, 8, 152, 40);
		saveFileDrawText = new DrawText(42, 8, 167, 72);
		
		// LOAD ASSETS
		loadAssets();	
		
		// TRANSISI
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}
	
	
	public static void exit() 
	{
		ScreenFlash.blackScreen = false;
		assetsLoaded = false;
		
		// SIMPAN DATA
		GlobalVar.saveData();
		
		// INTENT
		GameTitle.init();
	}
	
	
	// *************************
	//
	//   PRELOAD DATA ASSETS
	//
	// *************************
	public static void loadAssets() 
	{						
		// BACKGROUND
		GraphicLoader.loadBackground("graphic/background/options.png");
		
		// TILE
		if ( (GraphicLoader.tilesSheet == null) | (GraphicLoader.seaTilesSheet == null) ) {
			GraphicLoader.loadTiles();
			GraphicLoader.setTiles();
		}		
		
		// CLASS DRAW TEXT INIT
		soundDrawText.init();
		imageDrawText.init();
		saveFileDrawText.init();
		
		// SUARA
		if ( SoundEngine.sound == SoundEngine.SOUND_OFF ) {
			soundDrawText.text = StringSeed.TOGGLE_OFF_TEXT;
			GlobalVar.sound = SoundEngine.SOUND_OFF;
		}
		if ( SoundEngine.sound == SoundEngine.SOUND_ON ) {
			soundDrawText.text = StringSeed.TOGGLE_ON_TEXT;
			GlobalVar.sound = SoundEngine.SOUND_ON;
		}
		
		// GAMBAR
		if ( GraphicEngine.image == GraphicEngine.HALF ) {
			imageDrawText.text = StringSeed.SIZE_HALF_LABEL;
			GlobalVar.image = GraphicEngine.HALF;
		}
		if ( GraphicEngine.image == GraphicEngine.ORIGINAL ) {
			imageDrawText.text = StringSeed.SIZE_ORIGINAL_LABEL;
			GlobalVar.image = GraphicEngine.ORIGINAL;
		}
		if ( GraphicEngine.image == GraphicEngine.STRETCHED ) {
			imageDrawText.text = StringSeed.STRETCH_LABEL;
			GlobalVar.image = GraphicEngine.STRETCHED;
		}
		
		// TEKS UNTUK DIGAMBAR
		soundDrawText.drawEntry();
		imageDrawText.drawEntry();
		
        assetsLoaded = true; // START DRAWING
	}
	
	
	public static void update() 
	{			
		// BACK TOUCHZONE
		if ( backTouchZone.isTouched() ) {
			SoundEngine.playSE0 = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
		}
		
		// SOUND TOUCHZONE
		if ( soundTouchZone.isTouched() ) {
			// Turning sound on reloads and restarts the title music. Turning it off stops and
			// releases the media player and discards any exception, so the label still updates.
			if ( SoundEngine.sound == SoundEngine.SOUND_OFF ) {
				SoundEngine.sound = SoundEngine.SOUND_ON;
				SoundEngine.playSE0 = true;
				soundDrawText.text = StringSeed.TOGGLE_ON_TEXT;
				SoundEngine.loadMusic("audio/music/title.mp3");
				SoundEngine.startPlayMusic = true;
			}
			else if ( SoundEngine.sound == SoundEngine.SOUND_ON ) {
				SoundEngine.sound = SoundEngine.SOUND_OFF;
				soundDrawText.text = StringSeed.TOGGLE_OFF_TEXT;
				try {
					SoundEngine.mediaPlayer.stop();
					SoundEngine.mediaPlayer.release();
				}
				catch ( Exception e ) {}	
			}
			soundDrawText.drawEntry();
		}
		
		// IMAGE TOUCHZONE
		if ( imageTouchZone.isTouched() ) {
			SoundEngine.playSE0 = true;
			// Image mode cycles from HALF to ORIGINAL to STRETCHED and back to ORIGINAL, so this
			// code leaves HALF but never returns to it.
			if ( GraphicEngine.image == GraphicEngine.HALF ) {
				GraphicEngine.image = GraphicEngine.ORIGINAL;
				imageDrawText.text = StringSeed.SIZE_ORIGINAL_LABEL;
			}
			else if ( GraphicEngine.image == GraphicEngine.ORIGINAL ) {
				GraphicEngine.image = GraphicEngine.STRETCHED;
				imageDrawText.text = StringSeed.STRETCH_LABEL;			
			}
			else if ( GraphicEngine.image == GraphicEngine.STRETCHED ) {
				GraphicEngine.image = GraphicEngine.ORIGINAL;
				imageDrawText.text = StringSeed.SIZE_ORIGINAL_LABEL;
			}
			
			imageDrawText.drawEntry();
			
			// RELOCATE TOUCHZONE
			backTouchZone.setTouchZone(0, 128, 32, 160);			// KEMBALI
			soundTouchZone.setTouchZone(208, 0, 240, 32);			// SUARA
			imageTouchZone.setTouchZone(208, 32, 240, 64);			// GAMBAR
			saveFileTouchZone.setTouchZone(208, 64, 240, 96);		// SAVE DATA
		}

		// BLACKSCREEN / EXIT
		if ( ScreenFlash.blackScreen == true ) {
			exit();
		}
		
		// GAMBAR (UPDATE) LAUTAN
		seaImage();
		
	}
	
	
	/**
	 * Advances once per update over a 48-step cycle. At ticks 1, 13, 25 and 37 the sea shows 113,
	 * 114, 113 and 112. At 49 the counter resets, so the next call is tick 1 again.
	 */
	public static void seaImage() 
	{
		seaTicks++;
		if ( seaTicks == 1 ) {
			seaSpriteNumber = 113;
		}
		if ( seaTicks == 13 ) {
			seaSpriteNumber = 114;
		}
		if ( seaTicks == 25 ) {
			seaSpriteNumber = 113;
		}
		if ( seaTicks == 37 ) {
			seaSpriteNumber = 112;
		}
		if ( seaTicks == 49 ) {
			seaTicks = 0;
		}
	}
	
	
	public static void draw(Canvas canvas) 
	{
		// Nothing is drawn until loadAssets sets the flag, and exit clears it before leaving.
		if ( assetsLoaded ){
			
			// GAMBAR BG
			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);
			
			// GAMBAR LAUTAN
			canvas.drawBitmap(GraphicLoader.tile[seaSpriteNumber], 0, 128, null);
			
			// GAMBAR ENTRY TEXT
			soundDrawText.draw(canvas);
			imageDrawText.draw(canvas);

		}
	}
		
}
