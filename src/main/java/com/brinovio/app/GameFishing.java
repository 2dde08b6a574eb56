package com.brinovio.app;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * The fishing state object
 */
public class GameFishing {

	/**
	 * INIT: reset all variables
	 */
	final static int INIT = 0;
	/**
	 * STAND: player is in a position to select bait or press throw button
	 */
	final static int STAND = 1;
	/**
	 * RECOIL: player has reeled the bait all the way back and the fishing line should be reset
	 */
	final static int RECOIL = 2;
	/**
	 * GET_READY_TO_THROW: signal the player that he has held the throw button and should release when ready
	 */
	final static int GET_READY_TO_THROW = 3;
	/**
	 * THROW: animation of player throwing the line
	 */
	final static int THROW = 4;
	
	/**
	 * BAIT_IN_WATER: show that some fish will be lured by scent, but indicate no fish currently online
	 */
	final static int BAIT_IN_WATER = 5;
	/**
	 * FISH_IN_LINE: a fish is online and fighting with the player.
	 */
	final static int FISH_IN_LINE = 6;
	/**
	 * LINE_BREAK: the fight has been too strenuous on the fishing rod and the line is broken. Fish is lost.
	 */
	final static int LINE_BREAK = 7;
	/**
	 * FISH_CATCH: the fish has grabbed onto the bait and has being reeled toward the player
	 */
	final static int FISH_CATCH = 8;
	/**
	 * REWARD: a win sound and animation that notify player that he has gained some money (coins)
	 */
	final static int REWARD = 9;
	
	
	/**
	 * gameFishingState holds the state the game is currently in at any given time
	 * example: gameFishingState = STAND
	 */
	static int gameFishingState;
	/**
	 * When state's flow is cycling during update, ticks hold the current game loop cycles
	 */
	static int ticks;
	/**
	 * randomNumber hold a random value used by FishingArea.lurePool() to determine the fish available
	 */
	static int randomNumber;
	
	
	/**
	 * charSpriteNumber keeps track of the current sprite being assigned to the character
	 */
	static int charSpriteNumber;
	/**
	 * stickSpriteNumber keeps track of the current sprite being assigned to the fishing stick
	 */
	static int stickSpriteNumber;
	/**
	 * splashSpriteNumber keeps track of the current tile being assign to the line's splash
	 * example: splashSpriteNumber = 104 (first frame of the splash animation)
	 */
	static int splashSpriteNumber;
	/**
	 * seaSpriteNumber keeps track of the current tile being assigned to the sea image
	 * example: seaSpriteNumber = 112 (blue sea is the first animation of the sea tiles)
	 */
	static int seaSpriteNumber;
	/**
	 * coinSpriteNumber keeps track of the current tile being assigned to the coin image
	 * example: coinSpriteNumber = 116
	 */
	static int coinSpriteNumber;
	/**
	 * coinY is the height in pixels at which the coin is drawn (the coin is drawn at x = 51)
	 * example: coinY = 76
	 */
	static int coinY;

	
	/**
	 * inLine holds which fish in line the player has selected (if any)
	 * example: inLine = 0
	 */
	static int inLine;
	/**
	 * fishSTR describe the value of pulling power of the fish in which the player and the fish are fighting with
	 * example: fishSTR = 14
	 */
	static int fishSTR;
	/**
	 * stickSTR is the value of the Rod equiped. The greater the number the stronger the rod.
	 * example: stickSTR = 10 (GlobalVar.currentRod == 0) meaning the player is using rod level 0 (default)
	 */
	static int stickSTR;
	/**
	 * reward holds the amount of money the player gains for the caught fish
	 */
	static int reward;
	
	/**
	 * fishOnline is set when a fish takes the line while the bait is in water
	 * example: fishOnline = true; or fishOnline = false;
	 */
	static boolean fishOnline;
	/**
	 * drawBait indicate to the game if we should draw the bait sprite or not
	 * example: drawBait = true; (this value is almost always set to true)
	 */
	static boolean drawBait;
	/**
	 * drawLine indicate to the game if we should start drawing the fishing line
	 * example: drawLine = true; or drawLine = false;
	 */
	static boolean drawLine;
	/**
	 * drawSplash indicate if and when to draw the line splash
	 * example: drawSplash = true; or drawSplash = false;
	 */
	static boolean drawSplash;
	/**
	 * drawCoin indicate if and when to draw the coin animation
	 * example: drawCoin = true; or drawCoin = false;
	 */
	static boolean drawCoin;
	
	
	/**
	 * assetsLoaded track if all assets for the fishing screen are loaded or not. Prevents drawing before loading.
	 * example: assetsLoaded = true;
	 */
	static boolean assetsLoaded;
	
	
	/**
	 * delay serve as double duty variable. 
	 * when initialize, equals to meterX - 37
	 * later when it is used in the state "THROW" during 'if (ticks == (delay + 19))' 
	 * it then store three delay values of 0, 6 or 12
	 */
	static int delay;
	/**
	 * minimalThrowDistance represents the minimal pixel distance of line throw when meterX = 37
	 * example: lineDistance = minimalThrowDistance + (meterX - 37) * 2
	 */
	static int minimalThrowDistance = 100;
	/**
	 * lineDistance : x position where the fishing line meets the water
	 * lineX1, lineY1 : start of the fishing line at the tip of the stick
	 * lineY2 : height of the fishing line's end in the water
	 */
	static float lineDistance;
	static int lineX1, lineY1, lineY2;
	/**
	 * meterX can be also referred as the power meter. Its value ranges from 37 to 111
	 * example: meterX = 37 (initialized at 37)
	 */
	static int meterX;
	
	
	/**
	 * randomTicks counts game loop cycles; a new randomNumber is drawn every time it restarts at 1
	 */
	static int randomTicks;
	/**
	 * oddTicks counts the frames of the reeling animation while recoiling or reeling the bait
	 */
	static int oddTicks;
	/**
	 * seaTicks is used to cycle through sea animations
	 * example: seaTicks = 48
	 */
	static int seaTicks;
	
	
	static Random random;

	static Paint fishingLinePaint;
	
	
	static DrawText baitNameDrawText;
	static DrawText coinAmountDrawText;
	
	
	static TouchZone backTouchZone;
	static TouchZone stickTouchZone;
	static TouchZone baitTouchZone;
	
	
	/**
	 * Sets up the fishing screen. The DrawText and TouchZone objects must exist before
	 * loadAssets() and resetVar(), which call init(), drawEntry() and enabled on them. If
	 * GlobalVar.currentRod is outside 0 to 2, stickSTR keeps its previous value.
	 */
	public static void init(){
		Framework.callGarbageCollector();
		Framework.gameState = Framework.GAME_FISHING;
		
		random = new Random();
		
		backTouchZone = new TouchZone();
		stickTouchZone = new TouchZone();
		baitTouchZone = new TouchZone();
		
		backTouchZone.setTouchZone(0, 0, 32, 32);
		stickTouchZone.setTouchZone(0, 128, 32, 160);
		baitTouchZone.setTouchZone(208, 0, 240, 32);
		
		baitNameDrawText = new DrawText(92, 8, 126, 8);
		coinAmountDrawText = new DrawText(22, 8, 193, 144);
		seaSpriteNumber = 112;
		if(GlobalVar.currentRod == 0){stickSTR = 10;}
		if(GlobalVar.currentRod == 1){stickSTR = 12;}
		if(GlobalVar.currentRod == 2){stickSTR = 14;}
		
		// loadAssets() must run before resetVar(), because resetVar() draws the bait name through
		// a DrawText that loadAssets() initialises.
		loadAssets();
		resetVar();
		gameFishingState = INIT;
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}

	public static void exit(){
		ScreenFlash.blackScreen = false;
		assetsLoaded = false;
		GameMap.init();
	}
	
	public static void loadAssets(){

		FishingArea.loadArea();
		GraphicLoader.loadCharSprites();
		GraphicLoader.setCharSprites();
		GraphicLoader.loadStickSprites();
		GraphicLoader.setStickSprites();
		// The tiles are reloaded if either sheet is missing. The single | evaluates both null
		// checks.
		if(GraphicLoader.tilesSheet == null | GraphicLoader.seaTilesSheet == null){
			GraphicLoader.loadTiles();  //<--tiles are only loaded if not already in memory
			GraphicLoader.setTiles();   
		}
		
		fishingLinePaint = new Paint();
		fishingLinePaint.setARGB(255, 235, 255, 237);
		
		baitNameDrawText.init();
		coinAmountDrawText.init();
		
		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2);		//SE0
		SoundEngine.loadSE("audio/SE/throwSE.mp3", 3);			//SE1
		SoundEngine.loadSE("audio/SE/lineBreakSE.mp3", 4);		//SE2
		SoundEngine.loadSE("audio/SE/coinSE.mp3", 5);			//SE3
		SoundEngine.loadSE("audio/SE/fishCatchBaitSE.mp3", 6);	//SE4
		SoundEngine.loadSE("audio/SE/waterSE.mp3", 7);			//SE5
		SoundEngine.loadSE("audio/SE/fanfareSE.mp3", 8);		//SE6
		SoundEngine.loadSE("audio/SE/coilSE.mp3", 9);			//SE7
		
		
		DialogBox.init();
		assetsLoaded = true;
	}
	
	/**
	 * ticks is incremented before the state runs. A state that sets ticks to 0 therefore sees
	 * ticks == 1 on its first frame, which is where every animation starts.
	 */
	public static void update(){

		ticks++;
		
		switch(gameFishingState){
			case INIT:
				stateInit();
				break;
			case STAND:
				stateStand();
				break;
			case RECOIL:
				stateRecoil();
				break;
			case GET_READY_TO_THROW:
				stateGetReadyToThrow();
				break;
			case THROW:
				stateThrow();
				break;
			case BAIT_IN_WATER:
				stateBaitInWater();
				break;
			case FISH_IN_LINE:
				stateFishInLine();
				break;
			case LINE_BREAK:
				stateLineBreak();
				break;
			case FISH_CATCH:
				stateFishCatch();
				break;
			case REWARD:
				stateReward();
				break;
		}
		
		// The back button is checked after the state update, so it also works in the middle of a
		// throw or a fight. exit() runs only once the fade has reached black.
		if(backTouchZone.isTouched()){
			SoundEngine.playSE0 = true;
			if(DialogBox.alive){
				DialogBox.dismiss = true;
			}
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
		}
		
		if(ScreenFlash.blackScreen){
			exit();
		}
		
		seaImage();
		
	}
	
	/**
	 * Later draws cover earlier ones: scenery, then character and rod, then meter, bait, line,
	 * splash, icons, coin and text.
	 */
	public static void draw(Canvas canvas){
		if(assetsLoaded){

			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);			
			canvas.drawBitmap(GraphicLoader.tile[seaSpriteNumber], 0, 128, null);
			canvas.drawBitmap(GraphicLoader.charSprite[charSpriteNumber], 16, 72, null);
			canvas.drawBitmap(GraphicLoader.stickSprite[stickSpriteNumber], 0, 48, null);
			canvas.drawBitmap(GraphicLoader.tile[10], meterX, 145, null);
			
			if(drawBait){canvas.drawBitmap(GraphicLoader.tile[Bait.spriteNumber], Bait.x, Bait.y, null);}
			if(drawLine){canvas.drawLine(lineX1, lineY1, lineDistance, lineY2, fishingLinePaint);}
			if(drawSplash){canvas.drawBitmap(GraphicLoader.tile[splashSpriteNumber], lineDistance-4, lineY2-8, null);}
			if(backTouchZone.enabled){canvas.drawBitmap(GraphicLoader.tile[97], 4, 4, null);}
			if(baitTouchZone.enabled){canvas.drawBitmap(GraphicLoader.tile[98], 220, 4, null);}
			if(drawCoin){canvas.drawBitmap(GraphicLoader.tile[coinSpriteNumber], 51, coinY, null);}
			
			baitNameDrawText.draw(canvas);
			coinAmountDrawText.draw(canvas);
		}
		
	}
	
	
	/**
	 * resetVar() runs on every frame until the touch is released, so a finger still held from the
	 * last action cannot start a throw right away.
	 */
	public static void stateInit(){
		resetVar();
		coinAmountDrawText.text = Framework.zeros() + Framework.money;
		coinAmountDrawText.drawEntry();
		if(!GraphicEngine.waitUnPress){		
			gameFishingState = STAND;
		}
		
	}

	/**
	 * Tapping the bait disables the stick for that frame. While a dialog is showing, it stays
	 * disabled. Holding the stick clears ticks so the wind-up starts at frame 1.
	 */
	public static void stateStand(){
		
		if(baitTouchZone.isTouched()){
			SoundEngine.playSE0 = true;
			stickTouchZone.enabled = false;
			setEquipedBait();
			Bait.set();
			baitNameDrawText.text = Bait.name;
			baitNameDrawText.drawEntry();
		}
		
		if(!DialogBox.alive){
			stickTouchZone.enabled = true;
		}
		
		if(stickTouchZone.isHeld()){
			baitTouchZone.enabled = false;
			ticks = 0;
			gameFishingState = GET_READY_TO_THROW;
		}
		
	}
	
	/**
	 * The meter grows by 2 per frame while held: 37, 39 … 111, which is 37 steps to full. A quick
	 * tap still plays the wind-up, because release only throws after tick 9. The
	 * Bait.spriteNumber++ here is undone by the decrement in stateRecoil().
	 */
	public static void stateGetReadyToThrow(){
		
		if(ticks == 1){ 
			charSpriteNumber = 1; 
			stickSpriteNumber = 1;
			Bait.spriteNumber++;
			Bait.x = 16;
			Bait.y = 77;
			
		}
		if(ticks == 4){ charSpriteNumber = 2; stickSpriteNumber = 2; drawBait = false;}
		if(ticks == 7){ charSpriteNumber = 3;}

		if(stickTouchZone.isHeld()){	
			if(meterX < 111){meterX += 2;}
		}else
		if(ticks > 9){
			ticks = 0;
			gameFishingState = THROW;
		}
		
	}

	/**
	 * delay is set at tick 10, before the first 19 + delay check, so stronger throws splash later.
	 * Throw distance example: meterX 111 gives (111 - 37) * 2 + 100 = 248 px; meterX 37 gives 100
	 * px.
	 */
	public static void stateThrow(){

		if(ticks ==  1){ charSpriteNumber = 4;}
		if(ticks ==  4){ charSpriteNumber = 5; stickSpriteNumber = 3; SoundEngine.playSE1 = true;}
		if(ticks ==  7){ charSpriteNumber = 6; stickSpriteNumber = 4;}
		if(ticks == 10){ charSpriteNumber = 7; stickSpriteNumber = 5; setDelay();}
		if(ticks == 19 + delay){ drawSplash = true;  splashSpriteNumber = 104; lineX1 = 75; lineY1 = 61; lineDistance = ((meterX - 37) * 2) + minimalThrowDistance; SoundEngine.playSE5 = true;} 
		else
		if(ticks == 22 + delay){ drawLine = true;    splashSpriteNumber = 105;}
		else
		if(ticks == 25 + delay){ drawLine = false;   splashSpriteNumber = 106;}
		else
		if(ticks == 28 + delay){ drawLine = true;   }
		else
		if(ticks == 31 + delay){ drawLine = false;   drawSplash = false;}
		else
		if(ticks == 34 + delay){ drawLine = true;   }
		else
		if(ticks == 37 + delay){ charSpriteNumber = 0; stickSpriteNumber = 6; lineX1 = 54; lineY1 = 57; gameFishingState = BAIT_IN_WATER;}

	}

	/**
	 * A new randomNumber from 0 to 9 is drawn when randomTicks is 1, which is every 31 frames.
	 * ticks is not reset on entry and continues from 37 + delay, so luring starts 14 to 26 frames
	 * after the bait lands. The fish-on animation keys off ticks 1 to 10, so ticks must be
	 * restarted whenever fishOnline is set.
	 */
	public static void stateBaitInWater(){
		
		randomTicks++;
		if(randomTicks == 1){
			randomNumber = random.nextInt(10);
		}else
		if(randomTicks > 30){
			randomTicks = 0;
		}
		
		if(!fishOnline){
			if(stickTouchZone.isHeld()){
				oddTicks++;
				if(oddTicks % 12 == 0){ charSpriteNumber = 0; } else  //<--reeling motion
				if(oddTicks % 6 == 0){ SoundEngine.playSE7 = true; charSpriteNumber = 8;}
				if(oddTicks % 3 == 0){ lineDistance -= 1f; }
			}else{
				// After release, the reel animation runs on until the next multiple of 12, then
				// oddTicks returns to 0. Reeling shortens the line by 1 px every 3 frames.
				if(oddTicks > 0){
					oddTicks++;
					if(oddTicks % 12 == 0){ charSpriteNumber = 0; oddTicks = 0;} else  //<--reeling motion
					if(oddTicks % 6 == 0){ SoundEngine.playSE7 = true; charSpriteNumber = 8;}
					if(oddTicks % 3 == 0){ lineDistance -= 1f; }
				}
			}
			if(lineDistance <= lineX1){ 
				oddTicks = 0;
				gameFishingState = RECOIL;  //<--recoil back to character's feet
			}
			if(ticks > 50){ 
				Bait.lure(); 
				FishingArea.lurePool(randomNumber);   //<--if the bait has been in water for a while we declare it as 'lured'
			} 
		}else{
			if(ticks == 1){ SoundEngine.playSE4 = true; }
			if(ticks == 4){ charSpriteNumber = 9;  stickSpriteNumber = 7; lineX1 = 51; lineY1 = 59;  }
			if(ticks == 7){ charSpriteNumber = 10; stickSpriteNumber = 8; lineX1 = 51; lineY1 = 60; }
			if(ticks == 10){ ticks = 0; fishOnline = false; gameFishingState = FISH_IN_LINE; } 
		}
		
		// The meter refills to 111 while the bait waits, ready for the fight.
		if(meterX < 111){
			meterX = meterX + 2;
		}
		
	}

	/**
	 * While reeling, ticks cycles 1 to 7 and then wraps to 0, so the meter loses 4 points every 7
	 * frames. Line change per frame example: fishSTR 14 against stickSTR 10 gives +0.4 px. With
	 * equal strengths the line does not move. Without reeling, the meter gains 1 per frame and the
	 * line grows by fishSTR * 0.1, which is 1.4 px for fishSTR 14.
	 */
	public static void stateFishInLine(){
		
		if(stickTouchZone.isHeld()){
			stickSpriteNumber = 11;
			lineX1 = 48; lineY1 = 63;
			if(ticks == 1){ SoundEngine.playSE7 = true; charSpriteNumber = 11;} else
			if(ticks == 4){ charSpriteNumber = 12; }   //<--(1) reeling motion
			if(ticks == 7){ ticks = 0; } 
			if((meterX > 37) && (ticks % 2) == 0){ meterX--; }
			if(meterX <= 37){ 
				ticks = 0;
				gameFishingState = LINE_BREAK;  //<--(1) line broken if power meter reaches 37
			}
			if(fishSTR > stickSTR){
				lineDistance = lineDistance + ((fishSTR - stickSTR) * 0.1f);   //<--if fish is fighting, line length increases at same rate of STR difference
			}
			if(stickSTR > fishSTR){							//<--but if fish is fighting but the player is reeling faster, line length decreases
				lineDistance = lineDistance - ((stickSTR - fishSTR) * 0.1f);
			}
		}else{
			ticks = 0;
			charSpriteNumber = 10;
			stickSpriteNumber = 8; lineX1 = 51; lineY1 = 60;   //<--double animation frame stay on one frame if not reeling
			meterX++;
			if(meterX > 111){meterX = 111;}
			lineDistance = lineDistance + (fishSTR * 0.1f);  //<--line length increase at the rate of fish's STR
		}
		
		// The checks below run in order, and the last assignment wins. A catch in the same frame
		// as a meter break therefore ends in FISH_CATCH.
		FishingArea.inLinePool();
		
		if(lineDistance > 280){  //<--(3) when line length is greater than screen width, line will break
			ticks = 0;
			gameFishingState = LINE_BREAK;
		}
		
		// lineX1 is 48 while reeling and 51 otherwise, so the catch threshold depends on whether
		// the stick is held.
		if(lineDistance <= lineX1){ 
			lineDistance = lineX1;
			ticks = 0;
			gameFishingState = FISH_CATCH; //<--(2) when line length is smaller or equal to lineX1 length, we reward player with fish
		}
		
	}
	
	/**
	 * The bait comes back to the rod by tick 7, the celebration plays at ticks 34 to 37, and the
	 * dialog opens at 43. REWARD starts only after the dialog is dismissed. Meanwhile the meter
	 * drains by 2 per frame down to 37.
	 */
	public static void stateFishCatch(){
		
		if(ticks == 1){ 
			drawLine = false; drawBait = true;
			drawSplash = true; SoundEngine.playSE5 = true;
			charSpriteNumber = 0;
			stickSpriteNumber = 9; splashSpriteNumber = 107; 
			Bait.x = 49; Bait.y = 104; 
		}else
		
		if(ticks == 4){ 
			stickSpriteNumber = 10; splashSpriteNumber = 108; 
			Bait.x = 44; Bait.y = 88;
		}else
		
		if(ticks == 7){ 
			splashSpriteNumber = 109; stickSpriteNumber = 0; 
			Bait.y = 72;
		}
		
		if(ticks == 10){
			drawSplash = false;
		}
		
		if(ticks == 34){ charSpriteNumber = 13;}
		if(ticks == 37){ SoundEngine.playSE6 = true; charSpriteNumber = 14;}
		
		
		
		if(ticks == 43){
			DialogBox.newText();
		}
		
		if(ticks > 43){
			if(!DialogBox.alive){
				ticks = 0;
				gameFishingState = REWARD;
			}
		}
		
		if(meterX > 37){ meterX -= 2; }
		if(meterX < 37){ meterX = 37; }
		
	}
	
	/**
	 * ticks is not cleared here, so stateInit()'s resetVar() is what restarts the count.
	 */
	public static void stateLineBreak(){
	
		if(ticks == 1){ 
			charSpriteNumber = 0; stickSpriteNumber = 0; meterX = 37; 
			drawLine = false;
			ScreenFlash.fade = ScreenFlash.FLASH_IN; 
			SoundEngine.playSE2 = true;
		}
		
		if(ticks == 15){
			
			DialogBox.text = StringSeed.MESSAGE_LINE_BROKE;
			DialogBox.newText();
			
		}
		
		if(ticks > 15){
			if(!DialogBox.alive){gameFishingState = INIT;}
		}
		
		
	}
	
	/**
	 * The coin rises 4 px every 2 ticks, from y 76 to 60, then blinks at ticks 21 to 25. Money is
	 * added only once, at tick 25, and capped at 999.
	 */
	public static void stateReward(){
	
		if(ticks == 1){ charSpriteNumber = 15;}
		if(ticks == 4){ charSpriteNumber = 0;}
		if(ticks == 7){ Bait.spriteNumber = 124; drawCoin = true; coinSpriteNumber = 116; coinY = 76; } else
		if(ticks == 9){ coinSpriteNumber = 117; coinY = 72;                                                         } else
		if(ticks == 11){coinSpriteNumber = 118; coinY = 68;                                                         } else
		if(ticks == 13){coinSpriteNumber = 117; coinY = 64;                                                         } else
		if(ticks == 15){coinSpriteNumber = 116; coinY = 60; SoundEngine.playSE3 = true;                             } else
		if(ticks == 21){ drawCoin = false;                                                                          } else
		if(ticks == 23){ drawCoin = true;                                                                           } else
		if(ticks == 25){
			drawCoin = false;
			Framework.money += reward;
			if(Framework.money > 999){
				Framework.money = 999;
			}
			FishingArea.addCatalog();
			coinAmountDrawText.text = Framework.zeros() + Framework.money;
			coinAmountDrawText.drawEntry();
		}
		if(ticks == 46){
			gameFishingState = INIT;
		}
		
	}
	
	/**
	 * The bait steps back to the rod by oddTicks 7. ticks is cleared once the idle frame shows, to
	 * keep the 6 and 12 frame reel cycle going. The state leaves only after oddTicks passes 9 and
	 * the meter has drained to exactly 37; the clamp guarantees it gets there.
	 */
	public static void stateRecoil(){
		
		oddTicks++;
		if(ticks % 6 == 0){ charSpriteNumber = 8; }
		if(ticks % 12 == 0){ charSpriteNumber = 0; }
		if(oddTicks == 1){ stickSpriteNumber = 9; Bait.spriteNumber--; Bait.x = 53; Bait.y = 104; drawLine = false; drawBait = true;} else
		if(oddTicks == 4){stickSpriteNumber = 10; Bait.x = 48; Bait.y = 88;  } else
		if(oddTicks == 7){stickSpriteNumber = 0; Bait.y = 72;  } 
		
		if(meterX > 37){ meterX -= 2; }
		if(meterX < 37){ meterX = 37; }
		
		if(oddTicks > 9){
			if(meterX == 37){
				gameFishingState = INIT;
			}
		}
		
		if(charSpriteNumber == 0){   
			if(oddTicks > 6){
				ticks = 0;
			}
		}
		
		
	}
	
	/**
	 * Values of equipedBait outside 0 to 6 leave the bait unchanged.
	 */
	public static void setEquipedBait(){
		
		if(Bait.equipedBait == Bait.WORM){
			checkNextBait(Bait.WORM);
		}else
		if(Bait.equipedBait == Bait.BREAD){
			checkNextBait(Bait.BREAD);
		}else
		if(Bait.equipedBait == Bait.CANDY){
			checkNextBait(Bait.CANDY);
		}else
		if(Bait.equipedBait == Bait.BITTER_GUM){
			checkNextBait(Bait.BITTER_GUM);
		}else
		if(Bait.equipedBait == Bait.STEAK){
			checkNextBait(Bait.STEAK);
		}else
		if(Bait.equipedBait == Bait.RAINBOWORM){
			checkNextBait(Bait.RAINBOWORM);
		}else
		if(Bait.equipedBait == Bait.BAIT_X){
			checkNextBait(Bait.BAIT_X);
		}
		
	}

	
	/**
	 * Moves to the next owned bait above baitLevel, where a GlobalVar flag of 1 means owned. If
	 * none is owned it wraps to 0. Level 6 always wraps.
	 */
	public static void checkNextBait(int baitLevel){
		
		if(baitLevel == Bait.WORM){
			if(GlobalVar.baitBread == 1){
				Bait.equipedBait = Bait.BREAD;
			}else
			if(GlobalVar.baitCandy == 1){
				Bait.equipedBait = Bait.CANDY;
			}else
			if(GlobalVar.baitBitter == 1){
				Bait.equipedBait = Bait.BITTER_GUM;
			}else
			if(GlobalVar.baitSteak == 1){
				Bait.equipedBait = Bait.STEAK;
			}else
			if(GlobalVar.baitRainbow == 1){
				Bait.equipedBait = Bait.RAINBOWORM;
			}else
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}
			
		}else
		if(baitLevel == Bait.BREAD){
			if(GlobalVar.baitCandy == 1){
				Bait.equipedBait = Bait.CANDY;
			}else
			if(GlobalVar.baitBitter == 1){
				Bait.equipedBait = Bait.BITTER_GUM;
			}else
			if(GlobalVar.baitSteak == 1){
				Bait.equipedBait = Bait.STEAK;
			}else
			if(GlobalVar.baitRainbow == 1){
				Bait.equipedBait = Bait.RAINBOWORM;
			}else
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}
			
		}else
		if(baitLevel == Bait.CANDY){
			if(GlobalVar.baitBitter == 1){
				Bait.equipedBait = Bait.BITTER_GUM;
			}else
			if(GlobalVar.baitSteak == 1){
				Bait.equipedBait = Bait.STEAK;
			}else
			if(GlobalVar.baitRainbow == 1){
				Bait.equipedBait = Bait.RAINBOWORM;
			}else
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}	
			
		}else
		if(baitLevel == Bait.BITTER_GUM){
			if(GlobalVar.baitSteak == 1){
				Bait.equipedBait = Bait.STEAK;
			}else
			if(GlobalVar.baitRainbow == 1){
				Bait.equipedBait = Bait.RAINBOWORM;
			}else
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}	
			
		}else
		if(baitLevel == Bait.STEAK){
			if(GlobalVar.baitRainbow == 1){
				Bait.equipedBait = Bait.RAINBOWORM;
			}else
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}	
			
		}else
		if(baitLevel == Bait.RAINBOWORM){
			if(GlobalVar.baitX == 1){
				Bait.equipedBait = Bait.BAIT_X;
			}else{
				Bait.equipedBait = Bait.WORM;
			}	
			
		}else
		if(baitLevel == Bait.BAIT_X){
			Bait.equipedBait = Bait.WORM;
		}
		
	}
	
	/**
	 * meterX - 37 ranges from 0 to 74. Above 50 (meterX over 87) the delay is 12, above 25 (meterX
	 * over 62) it is 6, otherwise 0. Example: meterX 111 gives 74, so 12.
	 */
	public static void setDelay(){
		delay = meterX - 37;
		
		if(delay > 50){
			delay = 12;
		}else
		if(delay > 25){
			delay = 6;
		}else
		{
			delay = 0;
		}
		
	}

	public static void resetVar(){
		ticks = 0;

		drawLine = false;
		drawSplash = false;
		drawBait = true;
		drawCoin = false;

		charSpriteNumber = 0;
		stickSpriteNumber = 0;
		splashSpriteNumber = 0;
		coinSpriteNumber = 0;

		lineX1 = 50; lineY1 = 50;
		// The line starts at the rod tip, which is also the reeled-in condition used by
		// stateBaitInWater() and stateFishInLine().
		lineDistance = lineX1;
		lineY2 = 128;             //<--height where the line enters the water

		meterX = 37;
		delay = 0;
		oddTicks = 0;
		inLine = 0;
		randomTicks = 0;
		reward = 0;
		
		FishingArea.randomLure = 0;
		
		Bait.set();
		baitNameDrawText.text = Bait.name;
		baitNameDrawText.drawEntry();

		backTouchZone.enabled = true;
		stickTouchZone.enabled = true;
		baitTouchZone.enabled = true;
		
		Bait.set();
		fishOnline = false;
		
	}
	

	/**
	 * A 49-frame loop: 113, 114 and 113 hold for 12 ticks each, then 112 for 13. At 49 the
	 * counter restarts, so the next frame is 1 again.
	 */
	public static void seaImage(){
		
		seaTicks++;
		if(seaTicks == 01){ seaSpriteNumber = 113; }
		if(seaTicks == 13){ seaSpriteNumber = 114; }
		if(seaTicks == 25){ seaSpriteNumber = 113; }
		if(seaTicks == 37){ seaSpriteNumber = 112; }
		if(seaTicks == 49){ seaTicks = 0;          }
		
	}
		
	
}
