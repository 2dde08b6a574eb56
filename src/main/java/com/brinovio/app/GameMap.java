/*
 * Runs the world map screen. init saves game data, builds the touch zones, and unlocks the river,
 * ocean, cave and catalog zones only when the matching GlobalVar flag equals 1, then loads assets
 * and picks the character sprite. Each update animates the markers and either turns a touch into a
 * fade-out plus a destination code in pointer, or cycles the shown character. Once
 * ScreenFlash.blackScreen is set, exit dispatches on pointer to the next screen. All state is
 * static, so init must run before update or draw use the zones and text.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class GameMap
{
	
	// TOUCHZONE
	static TouchZone backTouchZone;
	static TouchZone shopTouchZone;
	static TouchZone crystalLakeTouchZone;
	static TouchZone pierTouchZone;
	static TouchZone riverTouchZone;
	static TouchZone oceanTouchZone;
	static TouchZone caveTouchZone;
	static TouchZone catalogTouchZone;
	static TouchZone changeCharTouchZone;
		
	static boolean assetsLoaded;
	
	/**
	 * Tile index of the shown character, 171 to 176. Only setSprite writes it, and spriteChanger
	 * reads it to decide which character comes next.
	 */
	static int spriteNumber;
	/**
	 * Tile indexes for the two map marker styles. update flips them between 100/102 and 101/103,
	 * and draw reads them for every area marker.
	 */
	static int spotASpriteNumber = 100;
	static int spotBSpriteNumber = 102;
	static int ticks;
	/**
	 * Destination code read by exit: 0 is the title, 1 to 5 are fishing areas, 6 is the shop and 7
	 * is the catalog. init resets it to 0, so a black screen with no touch leads back to the
	 * title.
	 */
	static int pointer;
	
	
	static DrawText charName;
	
	
		
	
	// AKTIVITAS NOTIFIKASI GAME
	public static void init() 
	{
		// SIMPAN DATA GAME
		GlobalVar.saveData();	
		
		// CALL GC
		Framework.callGarbageCollector();	
		
		Framework.gameState = Framework.GAME_MAP;
		ticks = 0;
		pointer = 0;
		
		
		// CLASS
		charName = new DrawText(48, 8, 168, 144);
		
				
		// INISIALISASI TOUCHZONE
		backTouchZone = new TouchZone();
		shopTouchZone = new TouchZone();
		crystalLakeTouchZone = new TouchZone();
		pierTouchZone = new TouchZone();
		riverTouchZone = new TouchZone();
		oceanTouchZone = new TouchZone();
		caveTouchZone = new TouchZone();
		catalogTouchZone = new TouchZone();
		changeCharTouchZone = new TouchZone();
		
		// LOKASI TOUCHZONE
		backTouchZone.setTouchZone(0, 0, 32, 32);									// KEMBALI
		shopTouchZone.setTouchZone(88, 8, 120, 40);								// TOKO
		crystalLakeTouchZone.setTouchZone(136, 16, 168, 48);						// CRYTAL LAKE AREA
		pierTouchZone.setTouchZone(120, 72, 152, 104);								// PIER AREA
		riverTouchZone.setTouchZone(200, 8, 232, 40);								// RIVER AREA
		oceanTouchZone.setTouchZone(96, 120, 128, 152);							// OCEAN AREA
		caveTouchZone.setTouchZone(8, 88, 40, 120);								// CAVE AREA
		catalogTouchZone.setTouchZone(0, 128, 32, 160);							// CATALOG
		changeCharTouchZone.setTouchZone(208, 128, 240, 160);						// CHANGE CHAR
		
		
				
		// TOUCHZONE ENABLED
		backTouchZone.enabled = true;
		shopTouchZone.enabled = true;
		crystalLakeTouchZone.enabled = true;
		pierTouchZone.enabled = true;		
		
		// AREA ENABLED
		if ( GlobalVar.clubCard == 1 ) {
			riverTouchZone.enabled = true;
		}
		else {
			riverTouchZone.enabled = false;
		}
		if ( GlobalVar.oldBoat == 1 ) {
			oceanTouchZone.enabled = true;
		}
		else {
			oceanTouchZone.enabled = false;
		}
		if ( GlobalVar.ancientMap == 1 ) {
			caveTouchZone.enabled = true;
		}
		else {
			caveTouchZone.enabled = false;
		}
		if ( GlobalVar.catalog == 1 ) {
			catalogTouchZone.enabled = true;
		}
		else {
			catalogTouchZone.enabled = false;
		}
		changeCharTouchZone.enabled = true;
		
		
		// LOAD ASSETS
		loadAssets();
		
		// SPRITE
		setSprite();
		
		// MUSIK
		SoundEngine.startPlayMusic = true;
		
		// TRANSISI
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}
	
	
	public static void exit() 
	{
		ScreenFlash.blackScreen = false;
		// Cleared first so draw stops painting the map before the next screen's init takes over.
		assetsLoaded = false;
		
		// INTENT
		if ( pointer == 0 ) {
			GameTitle.init();
		}		
		if ( pointer == 1 ) {
			FishingArea.pool = FishingArea.CRYSTAL_LAKE;
			GameFishing.init();
		}
		if ( pointer == 2 ) {
			FishingArea.pool = FishingArea.PIER;
			GameFishing.init();
		}
		if ( pointer == 3 ) {
			FishingArea.pool = FishingArea.RIVER;
			GameFishing.init();
		}
		if ( pointer == 4 ) {
			FishingArea.pool = FishingArea.OCEAN;
			GameFishing.init();
		}
		if ( pointer == 5 ) {
			FishingArea.pool = FishingArea.CAVE;
			GameFishing.init();
		}
		if ( pointer == 6 ) {
			GameShop.init();
		}
		if ( pointer == 7 ) {
			GameCatalog.init();
		}
	}
	
	
	public static void loadAssets() 
	{
		// SE
		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2);
				
		// MUSIK
		SoundEngine.loadMusic("audio/music/mari_mari.mp3");
		
		GraphicLoader.loadBackground("graphic/background/map.png");
		
		// Tiles are loaded only when either sheet is still null, so a screen that kept both skips
		// the reload. The single bar evaluates both tests.
		if ( (GraphicLoader.tilesSheet == null) | (GraphicLoader.seaTilesSheet == null) ) {
			GraphicLoader.loadTiles();
			GraphicLoader.setTiles();
		}
		
		// NAMA CHARACTER
		charName.init();
		
        assetsLoaded = true; // START DRAWING
	}
	
	
	// AKTIVITAS NOTIFIKASI GAME
	public static void update() 
	{
		// TABRAKAN DENGAN TOUCHZONE
		
		
		// SPRITE AREA
		if ( GameMap.ticks % 20 == 0 ) {
			spotASpriteNumber = 100;
	    	spotBSpriteNumber = 102;
		}
		else if ( GameMap.ticks % 10 == 0 ) {
			spotASpriteNumber = 101;
	    	spotBSpriteNumber = 103;
		}
		ticks++;		

		// KEMBALI
		if ( backTouchZone.isTouched() ) {
			SoundEngine.playSE0 = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 0;
		}
		
		// CRYSTAL LAKE
		if ( crystalLakeTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 1;
		}
			
		// PIER
		if ( pierTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 2;
		}
		
		// RIVER
		if ( riverTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 3;
		}
		
		// OCEAN
		if ( oceanTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 4;
		}
			
		// CAVE
		if ( caveTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 5;
		}
		
		// TOKO
		if ( shopTouchZone.isTouched() ) {
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 6;
		}
		
		// CATALOG
		if ( catalogTouchZone.isTouched() ) {
			SoundEngine.playSE0 = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
			pointer = 7;
		}
		
		// CHANGE CHAR
		if ( changeCharTouchZone.isTouched() ) {
			SoundEngine.playSE0 = true;
			spriteChanger();
			setSprite();
		}
		
		if ( ScreenFlash.blackScreen == true ) {
			exit();
		}

	}
	
	
	public static void draw(Canvas canvas) 
	{
		// Skipped until loadAssets finishes, and skipped again after exit clears the flag, so no
		// frame is drawn before the background and tiles are loaded.
		if ( assetsLoaded ){
			
			// GAMBAR BACKGROUND
			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);
			
			// GAMBAR AREA
			canvas.drawBitmap(GraphicLoader.tile[spotBSpriteNumber], 100, 12, null);
			canvas.drawBitmap(GraphicLoader.tile[spotASpriteNumber], 148, 20, null);
			canvas.drawBitmap(GraphicLoader.tile[spotASpriteNumber], 132, 76, null);	
			canvas.drawBitmap(GraphicLoader.tile[spriteNumber], 183, 91, null);		// CHAR
	    	
	    	// AREA ENABLED
			if ( riverTouchZone.enabled == true ) {
				canvas.drawBitmap(GraphicLoader.tile[spotASpriteNumber], 212, 12, null);
			}
	    	if ( oceanTouchZone.enabled == true ){
	    		canvas.drawBitmap(GraphicLoader.tile[spotASpriteNumber], 108, 124, null);
	    	}
			if ( caveTouchZone.enabled == true ) {
				canvas.drawBitmap(GraphicLoader.tile[spotASpriteNumber], 20, 92, null);
			}
			if ( catalogTouchZone.enabled == true ) {
				canvas.drawBitmap(GraphicLoader.tile[170], 0, 136, null);		// CATALOG
			}
			
			
			// NAMA CHARACTER
			charName.draw(canvas);

		}
    	  
	}

	
	/**
	 * Moves currentChar to the character after the one shown, skipping any whose GlobalVar flag is
	 * not 1 and wrapping to 0. Sprite 171 stands for character 0, so each branch starts one step
	 * ahead. Example: currentChar 1 shows 172; if hugo is 0 and sgtJoe is 1, the result is 3, and
	 * if no later flag is set it wraps to 0.
	 */
	public static void spriteChanger() 
	{
		// FRAN
		if ( spriteNumber == 171 ) {
			GlobalVar.currentChar = 1;
		}
		
		// HUGO/SGTJOE
		if ( spriteNumber == 172 ) {
			if ( GlobalVar.hugo == 1 ) {
				GlobalVar.currentChar = 2;
			}
			else if ( GlobalVar.sgtJoe == 1 ) {
				GlobalVar.currentChar = 3;
			}
			else if ( GlobalVar.rosa == 1 ) {
				GlobalVar.currentChar = 4;
			}
			else if ( GlobalVar.shadow == 1 ) {
				GlobalVar.currentChar = 5;
			}
			else {
				GlobalVar.currentChar = 0;
			}
		}
		
		// SGTJOE/ROSA
		if ( spriteNumber == 173 ) {
			if ( GlobalVar.sgtJoe == 1 ) {
				GlobalVar.currentChar = 3;
			}
			else if ( GlobalVar.rosa == 1 ) {
				GlobalVar.currentChar = 4;
			}
			else if ( GlobalVar.shadow == 1 ) {
				GlobalVar.currentChar = 5;
			}
			else {
				GlobalVar.currentChar = 0;
			}
		}
		
		// ROSA/SHADOW
		if ( spriteNumber == 174 ) {
			if ( GlobalVar.rosa == 1 ) {
				GlobalVar.currentChar = 4;
			}
			else if ( GlobalVar.shadow == 1 ) {
				GlobalVar.currentChar = 5;
			}
			else {
				GlobalVar.currentChar = 0;
			}
		}
		
		// SHADOW
		if ( spriteNumber == 175 ) {
			if ( GlobalVar.shadow == 1 ) {
				GlobalVar.currentChar = 5;
			}
			else {
				GlobalVar.currentChar = 0;
			}
		}
		
		// CID
		if ( spriteNumber == 176 ) {
			GlobalVar.currentChar = 0;
		}
	}
	
	
	/**
	 * Maps currentChar 0 to 5 onto sprites 171 to 176 and the matching crew name, then calls
	 * drawEntry to refresh the name text. A value outside 0 to 5 leaves both unchanged.
	 */
	public static void setSprite() 
	{
		if ( GlobalVar.currentChar == 0 ) {
			spriteNumber = 171;
			charName.text = StringSeed.CREW_NAME_CID;
			charName.drawEntry();
		}
		if ( GlobalVar.currentChar == 1 ) {
			spriteNumber = 172;
			charName.text = StringSeed.CREW_NAME_FRAN;
			charName.drawEntry();
		}
		if ( GlobalVar.currentChar == 2 ) {
			spriteNumber = 173;
			charName.text = StringSeed.CREW_NAME_LEON;
			charName.drawEntry();
		}
		if ( GlobalVar.currentChar == 3 ) {
			spriteNumber = 174;
			charName.text = StringSeed.CREW_NAME_SAZH;
			charName.drawEntry();
		}
		if ( GlobalVar.currentChar == 4 ) {
			spriteNumber = 175;
			charName.text = StringSeed.CREW_NAME_ROSA;
			charName.drawEntry();
		}				
		if ( GlobalVar.currentChar == 5 ) {
			spriteNumber = 176;
			charName.text = StringSeed.CREW_NAME_SHADOW;
			charName.drawEntry();
		}		
	}
	
}
