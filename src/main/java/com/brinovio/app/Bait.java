/*
 * Keeps the equipped bait and its lure state in static fields shared with the rest of the game.
 * lure turns whether GameFishing.stickTouchZone is held into movePoints between 0 and 10, and then
 * into a STOP, NORMAL or FAST movementType. set resets position and points and loads the name,
 * description and sprite number for equipedBait.
 */
package com.brinovio.app;

public class Bait {
	
    // Type of bait / lure
    static final int WORM = 0;
    static final int BREAD = 1;
    static final int CANDY = 2;
    static final int BITTER_GUM = 3;
    static final int STEAK = 4;
    static final int RAINBOWORM = 5;
    static final int BAIT_X = 6;
    static final int ANY = 7;
    
    static int equipedBait = Bait.WORM;
    static int spriteNumber;
    static int x;
    static int y;

    // Movement indicator
    static final int STOP = 0;
    static final int NORMAL = 1;
    static final int FAST = 2;
	

	// Movement variables
	static int ticks;
	static int movementType;
	static int movePoints;
	static String name;
	
	
	public static void lure() {
		
		// Increases movement points if the touch is held
	    if (GameFishing.stickTouchZone.isHeld()) {
	    	ticks++;
	    	// Example: held from 0 points with ticks at 0, the 120th call reaches 10, and later
	    	// held calls stay there.
	    	if (ticks % 12 == 0) {
	    		movePoints++;
	    		if (movePoints > 10) {
	    			movePoints = 10;
	    		}
	    	}
	    }
		
	    // Decreases movement points if touch is not press (slowly)
	    if (!GameFishing.stickTouchZone.isHeld()) {
	    	ticks++;
	    	// Points drain at half the gain rate, so 10 points take 240 released calls to reach 0.
	    	if (ticks % 24 == 0) {
	    		if (movePoints > 0) {
	    			movePoints--;
	    		}
	    	}
	    }

	    // No movement
		if (movePoints == 0) {
			movementType = Bait.STOP;
		}
		
		// Normal speed
		if (movePoints > 0 && movePoints < 10) {
			movementType = Bait.NORMAL;
		}
		
		// Fast speed
		if (movePoints == 10) {
			movementType = Bait.FAST;
		}
	}
	
	/**
	 * ANY matches no branch and leaves name, text and sprite as they were. Only DialogBox.text is
	 * assigned here; nothing is shown until the dialog is started.
	 */
	public static void set() {
		x = 48;
		y = 72;
		movePoints = 0;
		
		if (equipedBait == Bait.WORM) {
			name = StringSeed.BAIT_NAME_WORM;
			DialogBox.text = StringSeed.BAIT_DESC_WORM;
			spriteNumber = 11;
		}
		if (equipedBait == Bait.BREAD) {
			name = StringSeed.BAIT_NAME_BREAD;
			DialogBox.text = StringSeed.BAIT_DESC_BREAD;
			spriteNumber = 75;
		}
		
		if (equipedBait == Bait.CANDY) {
			name = StringSeed.BAIT_NAME_CANDY;
			DialogBox.text = StringSeed.BAIT_DESC_CANDY;
			spriteNumber = 13;
		}
		
		if (equipedBait == Bait.BITTER_GUM) {
			name = StringSeed.BAIT_NAME_BITTER_GUM;
			DialogBox.text = StringSeed.BAIT_DESC_BITTER_GUM;
			spriteNumber = 77;
		}
		
		if (equipedBait == Bait.STEAK) {
			name = StringSeed.BAIT_NAME_STEAK;
			DialogBox.text = StringSeed.BAIT_DESC_STEAK;
			spriteNumber = 88;		
		}
		
		if (equipedBait == Bait.RAINBOWORM) {
			name = StringSeed.BAIT_NAME_RAINBOWORM;
			DialogBox.text = StringSeed.BAIT_DESC_RAINBOWORM;
			spriteNumber = 90;
		}
		
		if (equipedBait == Bait.BAIT_X) {
			name = StringSeed.BAIT_NAME_X;
			DialogBox.text = StringSeed.BAIT_DESC_X;
			spriteNumber = 92;
		}
	}
	
}
