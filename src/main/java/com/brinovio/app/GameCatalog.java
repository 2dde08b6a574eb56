/*
 * Runs the collection catalog screen: an 11 by 4 grid of 44 slots that shows the tile of each
 * entry whose GlobalVar flag equals 1, a cursor stepped forward with the select zone, and the name
 * and description of the entry under it. init() must run first: it builds the text and touch
 * objects, loads assets through loadAssets(), checks for full completion with ending(), and starts
 * the fade-in and music. Each frame update() polls the two touch zones, moves the cursor and
 * refreshes the text via setFish(), advances the sea animation with seaImage(), and calls exit()
 * once the fade-out has gone black. draw() paints only while assetsLoaded is true, and all state
 * is static and shared with Framework, GraphicLoader, SoundEngine, ScreenFlash, DialogBox and
 * GameEvent.
 */
package com.brinovio.app;

import android.graphics.Canvas;

/**
 * All members are static, so the screen keeps no instance; init() resets the fields it needs one
 * by one each time the catalog is entered.
 */
public class GameCatalog {
	
	/**
	 * Gates draw(): it becomes true only at the end of loadAssets() and false again in exit(), so
	 * draw() paints nothing before the bitmaps and text are ready or after the screen has been
	 * left.
	 */
	static boolean assetsLoaded;
	
	/**
	 * Both zones are polled once per update(); back starts the fade-out that ends in exit(),
	 * select advances the cursor.
	 */
	static TouchZone backTouchZone, selectTouchZone;
	
	// cursorPosition 45 means no entry is selected yet
	static int cursorPosition, cursorX, cursorY, seaSpriteNumber; 
	
	static int ticks;
	
	/**
	 * A single text object shows the catalog title on entry, then the name of the selected entry,
	 * or "???" for one whose flag is not 1.
	 */
	static DrawText fishNameDrawText;
	
	/**
	 * Resets the cursor to the no-selection value 45 with its pixel offsets at the grid origin and
	 * sets the sea frame to tile 112. ending() runs after the assets load, so a collection that is
	 * already complete sets GameEvent.event before the screen is shown, and exit() then routes to
	 * the event screen.
	 */
	public static void init()
	{
		Framework.callGarbageCollector();
		Framework.gameState = Framework.GAME_CATALOG;
		// 45 lies outside the slot range 0 to 43, so draw() hides the cursor and setFish() matches
		// no entry until the first select press.
		cursorPosition = 45;
		cursorX = 0;
		cursorY = 0;
		seaSpriteNumber = 112;
		
		// Constructed here and not in loadAssets(), because loadAssets() calls its init() and
		// would otherwise reach a null field.
		fishNameDrawText = new DrawText(92, 8, 126, 8);

		backTouchZone = new TouchZone();
		selectTouchZone = new TouchZone();
		
		backTouchZone.setTouchZone(0, 0, 32, 32);
		selectTouchZone.setTouchZone(208, 0, 240, 32);
		
		backTouchZone.enabled = true; 
		selectTouchZone.enabled = true; 	
		
		loadAssets(); 
		// Called on every entry to the catalog; if all 44 flags equal 1 it may set GameEvent.event
		// to END, which exit() reads to pick the event screen over the map.
		ending();
		
		// Before any selection the name line shows the catalog title; setFish() replaces it on the
		// first select press.
		fishNameDrawText.text = StringSeed.CATALOG_TITLE; fishNameDrawText.drawEntry();
	
		// The music loaded in loadAssets() is flagged to start and the screen fades in; a back
		// press later reverses both with FADE_OUT and fadeMusic.
		SoundEngine.startPlayMusic = true;
		ScreenFlash.fade = ScreenFlash.FADE_IN; 
	}
	
	/**
	 * Called from update() once the fade-out has turned the screen black. Clearing blackScreen
	 * removes the condition update() tests before calling exit(), and clearing assetsLoaded stops
	 * draw() from painting the catalog while the next screen's init() takes over.
	 */
	public static void exit()
	{
		ScreenFlash.blackScreen = false;
		assetsLoaded = false;
		// END is set by ending() once every entry is caught. It sends the player to the event
		// screen instead of the map.
		if(GameEvent.event == GameEvent.END)
		{
			GameEvent.init();
		}
		else
		{
			GameMap.init();
		}
	}
	
	/**
	 * Loads the catalog background, the shared tile sheets when one of them is missing, and the
	 * sound effect and music files, then initialises the name text and the dialog box.
	 */
	public static void loadAssets()
	{
		GraphicLoader.loadBackground("graphic/background/catalog.png");
		// The non-short-circuit | evaluates both null checks; if either sheet is missing,
		// loadTiles() and setTiles() run, while a later visit with both sheets present skips them.
		if(GraphicLoader.tilesSheet == null | GraphicLoader.seaTilesSheet == null)
		{
			GraphicLoader.loadTiles(); 
			GraphicLoader.setTiles(); 			
		}
		
		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2);
		SoundEngine.loadMusic("audio/music/select.mp3");
		
		fishNameDrawText.init();
		DialogBox.init();
		// Set last so draw() starts painting only after every step above has run.
		assetsLoaded = true;
	}
	
	/**
	 * Handles one frame of input and animation. A select press and a back press in the same frame
	 * are both handled, select first, and seaImage() still runs after exit() in the same call.
	 */
	public static void update() 
	{
		if(selectTouchZone.isTouched())
		{
			// The select sound plays on every press, including the first one from the no-selection
			// state.
			SoundEngine.playSE0 = true;
			// From 45 the first press lands on slot 0 without moving the offsets, which init()
			// left at 0, 0.
			if(cursorPosition == 45)
			{
				cursorPosition = 0;
			}
			else
			{
				// 11 entries per row, 44 entries in total
				cursorPosition++;
				// Each step moves 16 pixels right, and at a multiple of 11 the row wraps. Example:
				// going from 10 to 11, cursorX goes from 160 to 176, is reset to 0, and cursorY
				// goes from 0 to 24.
				cursorX += 16;
				if(cursorPosition%11 == 0)
				{
					cursorX = 0;
					cursorY += 24;
				}
				// Stepping past 43 wraps to the first slot. At 44 the row wrap above has also
				// fired and added 24 to cursorY, so all three values are reset here, and position
				// 44 never reaches setFish() or draw().
				if(cursorPosition == 44)
				{
					cursorPosition = 0;
					cursorX = 0;
					cursorY = 0;
				}
			}
			// setFish() runs only after a select press, so the name and description change only
			// when the cursor moves.
			setFish();
		}
		
		// Back closes an open dialog box and starts the fade of screen and music; the switch
		// itself waits until ScreenFlash.blackScreen is set.
		if(backTouchZone.isTouched())
		{
			SoundEngine.playSE0 = true;
			if(DialogBox.alive){DialogBox.dismiss = true;}
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
		}
		
		// exit() runs only once the fade-out has reached black, which keeps the catalog on screen
		// during the fade.
		if(ScreenFlash.blackScreen){exit();}
		// Runs every frame, including the one that called exit(), so the sea counter keeps
		// advancing.
		seaImage();
	}
	
	/**
	 * Paints back to front: background, the animated sea tile at y 128, the caught entries, the
	 * cursor, and the name text on top.
	 */
	public static void draw(Canvas canvas)
	{
		if(assetsLoaded)
		{
			canvas.drawBitmap(GraphicLoader.background, 0.0F, 0.0F, null);
			// seaSpriteNumber is changed only by seaImage() during update(); draw() just reads it.
			canvas.drawBitmap(GraphicLoader.tile[seaSpriteNumber], 0.0F, 128.0F, null);
			
			// The slot for position p sits at x 32 + 16 * (p % 11) and y 28 + 24 * (p / 11).
			// Example: fish00 is position 3, giving x 32 + 48 = 80 and y 28. Only a flag equal to
			// exactly 1 draws its tile; any other value leaves the slot empty.
			if(GlobalVar.fish00 == 1){canvas.drawBitmap(GraphicLoader.tile[110], 80.0F, 28.0F, null);}
			if(GlobalVar.fish01 == 1){canvas.drawBitmap(GraphicLoader.tile[111], 96.0F, 28.0F, null);}
			// The first row opens with fish02, fish03 and fish04 at x 32, 48 and 64, so fish00 and
			// fish01 take positions 3 and 4. From position 5 on, flag number and position match in
			// hexadecimal; fish0B, for example, is position 11 and opens the second row.
			if(GlobalVar.fish02 == 1){canvas.drawBitmap(GraphicLoader.tile[119], 32.0F, 28.0F, null);}
			if(GlobalVar.fish03 == 1){canvas.drawBitmap(GraphicLoader.tile[120], 48.0F, 28.0F, null);}
			if(GlobalVar.fish04 == 1){canvas.drawBitmap(GraphicLoader.tile[121], 64.0F, 28.0F, null);}
			if(GlobalVar.fish05 == 1){canvas.drawBitmap(GraphicLoader.tile[131], 112.0F, 28.0F, null);}
			if(GlobalVar.fish06 == 1){canvas.drawBitmap(GraphicLoader.tile[123], 128.0F, 28.0F, null);}
			if(GlobalVar.fish07 == 1){canvas.drawBitmap(GraphicLoader.tile[126], 144.0F, 28.0F, null);}
			if(GlobalVar.fish08 == 1){canvas.drawBitmap(GraphicLoader.tile[163], 160.0F, 28.0F, null);}
			if(GlobalVar.fish09 == 1){canvas.drawBitmap(GraphicLoader.tile[128], 176.0F, 28.0F, null);}
			if(GlobalVar.fish0A == 1){canvas.drawBitmap(GraphicLoader.tile[129], 192.0F, 28.0F, null);}
			if(GlobalVar.fish0B == 1){canvas.drawBitmap(GraphicLoader.tile[130], 32.0F, 52.0F, null);}
			if(GlobalVar.fish0C == 1){canvas.drawBitmap(GraphicLoader.tile[152], 48.0F, 52.0F, null);}
			if(GlobalVar.fish0D == 1){canvas.drawBitmap(GraphicLoader.tile[153], 64.0F, 52.0F, null);}
			if(GlobalVar.fish0E == 1){canvas.drawBitmap(GraphicLoader.tile[133], 80.0F, 52.0F, null);}
			if(GlobalVar.fish0F == 1){canvas.drawBitmap(GraphicLoader.tile[134], 96.0F, 52.0F, null);}
			if(GlobalVar.fish10 == 1){canvas.drawBitmap(GraphicLoader.tile[135], 112.0F, 52.0F, null);}
			if(GlobalVar.fish11 == 1){canvas.drawBitmap(GraphicLoader.tile[136], 128.0F, 52.0F, null);}
			if(GlobalVar.fish12 == 1){canvas.drawBitmap(GraphicLoader.tile[137], 144.0F, 52.0F, null);}
			if(GlobalVar.fish13 == 1){canvas.drawBitmap(GraphicLoader.tile[138], 160.0F, 52.0F, null);}
			if(GlobalVar.fish14 == 1){canvas.drawBitmap(GraphicLoader.tile[139], 176.0F, 52.0F, null);}
			if(GlobalVar.fish15 == 1){canvas.drawBitmap(GraphicLoader.tile[151], 192.0F, 52.0F, null);}
			if(GlobalVar.fish16 == 1){canvas.drawBitmap(GraphicLoader.tile[154], 32.0F, 76.0F, null);}
			if(GlobalVar.fish17 == 1){canvas.drawBitmap(GraphicLoader.tile[142], 48.0F, 76.0F, null);}
			if(GlobalVar.fish18 == 1){canvas.drawBitmap(GraphicLoader.tile[143], 64.0F, 76.0F, null);}
			if(GlobalVar.fish19 == 1){canvas.drawBitmap(GraphicLoader.tile[140], 80.0F, 76.0F, null);}
			if(GlobalVar.fish1A == 1){canvas.drawBitmap(GraphicLoader.tile[145], 96.0F, 76.0F, null);}
			if(GlobalVar.fish1B == 1){canvas.drawBitmap(GraphicLoader.tile[146], 112.0F, 76.0F, null);}
			if(GlobalVar.fish1C == 1){canvas.drawBitmap(GraphicLoader.tile[127], 128.0F, 76.0F, null);}
			if(GlobalVar.fish1D == 1){canvas.drawBitmap(GraphicLoader.tile[132], 144.0F, 76.0F, null);}
			if(GlobalVar.fish1E == 1){canvas.drawBitmap(GraphicLoader.tile[155], 160.0F, 76.0F, null);}
			if(GlobalVar.fish1F == 1){canvas.drawBitmap(GraphicLoader.tile[162], 176.0F, 76.0F, null);}
			if(GlobalVar.fish20 == 1){canvas.drawBitmap(GraphicLoader.tile[161], 192.0F, 76.0F, null);}
			if(GlobalVar.fish21 == 1){canvas.drawBitmap(GraphicLoader.tile[144], 32.0F, 100.0F, null);}
			if(GlobalVar.fish22 == 1){canvas.drawBitmap(GraphicLoader.tile[150], 48.0F, 100.0F, null);}
			if(GlobalVar.fish23 == 1){canvas.drawBitmap(GraphicLoader.tile[149], 64.0F, 100.0F, null);}
			if(GlobalVar.fish24 == 1){canvas.drawBitmap(GraphicLoader.tile[157], 80.0F, 100.0F, null);}
			if(GlobalVar.fish25 == 1){canvas.drawBitmap(GraphicLoader.tile[158], 96.0F, 100.0F, null);}
			if(GlobalVar.fish26 == 1){canvas.drawBitmap(GraphicLoader.tile[159], 112.0F, 100.0F, null);}
			if(GlobalVar.fish27 == 1){canvas.drawBitmap(GraphicLoader.tile[122], 128.0F, 100.0F, null);}
			if(GlobalVar.fish28 == 1){canvas.drawBitmap(GraphicLoader.tile[160], 144.0F, 100.0F, null);}
			if(GlobalVar.fish29 == 1){canvas.drawBitmap(GraphicLoader.tile[141], 160.0F, 100.0F, null);}
			if(GlobalVar.fish2A == 1){canvas.drawBitmap(GraphicLoader.tile[147], 176.0F, 100.0F, null);}
			if(GlobalVar.fish2B == 1){canvas.drawBitmap(GraphicLoader.tile[148], 192.0F, 100.0F, null);}
			
			// The cursor uses the same grid origin but sits one pixel higher, at y 27 instead of
			// 28. Example: position 12 has cursorX 16 and cursorY 24, so it is drawn at 48, 51,
			// just above fish0C at 48, 52. It stays hidden while no entry is selected.
			if(cursorPosition != 45){canvas.drawBitmap(GraphicLoader.tile[164], cursorX + 32, cursorY + 27, null);}
			
			// Drawn last so the name line lies over the background and the grid.
			fishNameDrawText.draw(canvas);	
				
		}
	}
	
	/**
	 * Frame counter for the sea animation. init() does not reset it, so the cycle continues from
	 * wherever it stood when the catalog was last left.
	 */
	static int seaTicks;
	/**
	 * Cycles the sea tile through 113, 114, 113 and 112. Tick 1 gives 113, tick 13 gives 114, tick
	 * 25 gives 113 and tick 37 gives 112, and at 49 the counter returns to 0. Tile 112 therefore
	 * stays for ticks 37 through 49, 13 updates against 12 for the others, and a full cycle takes
	 * 49 updates.
	 */
	public static void seaImage()
	{
		seaTicks++;
		
		if(seaTicks == 1){seaSpriteNumber = 113;}
		if(seaTicks == 13){seaSpriteNumber = 114;}
		if(seaTicks == 25){seaSpriteNumber = 113;}
		if(seaTicks == 37){seaSpriteNumber = 112;}
		
		if(seaTicks == 49){seaTicks = 0;}
		
	}
	
	/**
	 * Refreshes the name line and the dialog for cursorPosition. Each block has the same shape: a
	 * caught entry (flag equal to 1) clears any pending dismissal, writes its name and hands its
	 * description to the dialog, while an uncaught one shows "???" and dismisses an open dialog.
	 * The position-to-flag mapping follows the screen layout in draw(), not flag order. Positions
	 * 0 through 43 each match exactly one block, and 45 matches none.
	 */
	public static void setFish()
	{
		if(cursorPosition == 0)
		{
			if(GlobalVar.fish02 == 1)
			{
				// dismiss is cleared first so that a dismissal requested while passing an uncaught
				// entry is not still pending when the new description is set.
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BOOT; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BOOT;
				DialogBox.newText();
			}
			else
			{
				// "???" hides the name of an entry not yet caught; draw() leaves its slot empty as
				// well.
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				// The alive check keeps dismiss from being requested when no dialog is open.
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 1)
		{
			if(GlobalVar.fish03 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_CAN; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_CAN;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 2)
		{
			if(GlobalVar.fish04 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_PLASTIC_BAG; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_PLASTIC_BAG;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 3)
		{
			// Position 3 reads fish00, whose tile draw() places at x 80 in the first row.
			if(GlobalVar.fish00 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SIRIRIDINE; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SIRIRIDINE;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 4)
		{
			// Position 4 reads fish01 at x 96; from position 5 on, the position and the flag
			// number agree.
			if(GlobalVar.fish01 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_DRAGFISH; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_DRAGFISH;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 5)
		{
			if(GlobalVar.fish05 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BLEH; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BLEH;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 6)
		{
			if(GlobalVar.fish06 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_CLOWNFISH; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_CLOWNFISH;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 7)
		{
			if(GlobalVar.fish07 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BAFU; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BAFU;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 8)
		{
			if(GlobalVar.fish08 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_HUNDAIA; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_HUNDAIA;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 9)
		{
			if(GlobalVar.fish09 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_UMADBRO; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_UMADBRO;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 10)
		{
			if(GlobalVar.fish0A == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_ANGELINE; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_ANGELINE;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 11)
		{
			if(GlobalVar.fish0B == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_GREENKISSER; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_GREENKISSER;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 12)
		{
			if(GlobalVar.fish0C == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BLUEKISSER; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BLUEKISSER;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 13)
		{
			if(GlobalVar.fish0D == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_YELLOWKISSER; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_YELLOWKISSER;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 14)
		{
			if(GlobalVar.fish0E == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_ANONSTAR; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_ANONSTAR;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 15)
		{
			if(GlobalVar.fish0F == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_FUBA; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_FUBA;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 16)
		{
			if(GlobalVar.fish10 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SLIMEFISH; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SLIMEFISH;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 17)
		{
			if(GlobalVar.fish11 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_GRABCRAB; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_GRABCRAB;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 18)
		{
			if(GlobalVar.fish12 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_WHITESTRIPE; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_WHITESTRIPE;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 19)
		{
			if(GlobalVar.fish13 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_LEAFISH; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_LEAFISH;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 20)
		{
			if(GlobalVar.fish14 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_ILLEEL; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_ILLEEL;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 21)
		{
			if(GlobalVar.fish15 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SHRAMP; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SHRAMP;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 22)
		{
			if(GlobalVar.fish16 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_LAMBARI; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_LAMBARI;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 23)
		{
			if(GlobalVar.fish17 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_PUG; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_PUG;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 24)
		{
			if(GlobalVar.fish18 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SHELLIPOP; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SHELLIPOP;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 25)
		{
			if(GlobalVar.fish19 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BABY_EYEGG; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BABY_EYEGG;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 26)
		{
			if(GlobalVar.fish1A == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_EYEGG; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_EYEGG;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 27)
		{
			if(GlobalVar.fish1B == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_LARVA; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_LARVA;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 28)
		{
			if(GlobalVar.fish1C == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_CONDOM; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_CONDOM;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 29)
		{
			if(GlobalVar.fish1D == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_NOTTODAY; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_NOTTODAY;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 30)
		{
			if(GlobalVar.fish1E == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BURP; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BURP;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 31)
		{
			if(GlobalVar.fish1F == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SIXTOPUS; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SIXTOPUS;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 32)
		{
			if(GlobalVar.fish20 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_TROLLSHARK; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_TROLLSHARK;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 33)
		{
			if(GlobalVar.fish21 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_NUMKITE; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_NUMKITE;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 34)
		{
			if(GlobalVar.fish22 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_NUMEART; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_NUMEART;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 35)
		{
			if(GlobalVar.fish23 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_STAREXIC; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_STAREXIC;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 36)
		{
			if(GlobalVar.fish24 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SHARK; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SHARK;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 37)
		{
			if(GlobalVar.fish25 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_PINKSHARK; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_PINKSHARK;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 38)
		{
			if(GlobalVar.fish26 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_HAMMERHEAD; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_HAMMERHEAD;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 39)
		{
			if(GlobalVar.fish27 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_BABY_UNICUDA; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_BABY_UNICUDA;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 40)
		{
			if(GlobalVar.fish28 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_UNICUDA; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_UNICUDA;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 41)
		{
			if(GlobalVar.fish29 == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_SYNAMELL; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_SYNAMELL;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 42)
		{
			if(GlobalVar.fish2A == 1)
			{
				DialogBox.dismiss = false;
				fishNameDrawText.text = StringSeed.FISH_NAME_CRYSTALINE; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_CRYSTALINE;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
		if(cursorPosition == 43)
		{
			if(GlobalVar.fish2B == 1)
			{
				DialogBox.dismiss = false;
				// Position 43 is the last slot, at x 192 on the fourth row; the next select press
				// wraps from here to position 0.
				fishNameDrawText.text = StringSeed.FISH_NAME_UNKNOWN; fishNameDrawText.drawEntry(); 
				DialogBox.text = StringSeed.FISH_DESC_UNKNOWN;
				DialogBox.newText();
			}
			else
			{
				fishNameDrawText.text = "???"; fishNameDrawText.drawEntry();	
				if(DialogBox.alive){DialogBox.dismiss = true;}
			}			
		}
		
	}
	
	// Once every entry has been caught, the ending event is queued unless it already happened
	public static void ending() 
	{
		// Every one of the 44 flags must equal exactly 1. NULL blocks re-queuing, so the ending
		// event is queued at most once unless event is reset elsewhere.
		if(GlobalVar.fish00 == 1 && GlobalVar.fish01 == 1 && GlobalVar.fish02 == 1)
		{
			// The nesting works as one conjunction over the 44 flags, grouped by three in
			// ascending order, and it stops at the first flag that is not 1. Since init() calls
			// this method, the check runs each time the catalog opens.
			if(GlobalVar.fish03 == 1 && GlobalVar.fish04 == 1 && GlobalVar.fish05 == 1)
			{
				if(GlobalVar.fish06 == 1 && GlobalVar.fish07 == 1 && GlobalVar.fish08 == 1)
				{
					if(GlobalVar.fish09 == 1 && GlobalVar.fish0A == 1 && GlobalVar.fish0B == 1)
					{
						if(GlobalVar.fish0C == 1 && GlobalVar.fish0D == 1 && GlobalVar.fish0E == 1)
						{
							if(GlobalVar.fish0F == 1 && GlobalVar.fish10 == 1 && GlobalVar.fish11 == 1)
							{
								if(GlobalVar.fish12 == 1 && GlobalVar.fish13 == 1 && GlobalVar.fish14 == 1)
								{
									if(GlobalVar.fish15 == 1 && GlobalVar.fish16 == 1 && GlobalVar.fish17 == 1)
									{
										if(GlobalVar.fish18 == 1 && GlobalVar.fish19 == 1 && GlobalVar.fish1A == 1)
										{
											if(GlobalVar.fish1B == 1 && GlobalVar.fish1C == 1 && GlobalVar.fish1D == 1)
											{
												if(GlobalVar.fish1E == 1 && GlobalVar.fish1F == 1 && GlobalVar.fish20 == 1)
												{
													if(GlobalVar.fish21 == 1 && GlobalVar.fish22 == 1 && GlobalVar.fish23 == 1)
													{
														if(GlobalVar.fish24 == 1 && GlobalVar.fish25 == 1 && GlobalVar.fish26 == 1)
														{
															if(GlobalVar.fish27 == 1 && GlobalVar.fish28 == 1 && GlobalVar.fish29 == 1)
															{
																// This last group holds the remaining two flags,
																// which brings the total to 14 * 3 + 2 = 44.
																if(GlobalVar.fish2A == 1 && GlobalVar.fish2B == 1)
																{
																	// END is assigned only when event is not NULL; if
																	// event is NULL it stays unchanged, and exit() then
																	// takes the map route.
																	if(GameEvent.event != GameEvent.NULL)
																	{GameEvent.event = GameEvent.END;}
																}															
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
