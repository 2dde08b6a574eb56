/*
 * Top-level loop for the game screens: gameState selects which screen's update and draw run each
 * frame, and the dialog box and screen fade are handled on top of whichever screen is active.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class Framework {
	static int gameState;
	static final int  GAME_INTRO = 1;
	static final int  GAME_TITLE = 2;
	static final int  GAME_MAP = 3;
	static final int  GAME_CATALOG = 4;
	static final int  GAME_SHOP = 5;
	static final int  GAME_FISHING = 6;
	static final int  GAME_OPTIONS = 7;
	static final int  GAME_PROLOGUE = 8;
	
	static int money;
	/**
	 * GameIntro.init runs last, after money is built from the GlobalVar digits.
	 */
	public static void init() {
		ScreenFlash.init();
		setMoney();
		GameIntro.init();
	}
	public static void update() {
		switch(gameState) {
		case GAME_INTRO: GameIntro.update(); break;
		case GAME_TITLE: GameTitle.update();  break;
		case GAME_MAP: GameMap.update(); break;
		case GAME_CATALOG: GameCatalog.update(); break;
		case GAME_SHOP: GameShop.update(); break;
		case GAME_FISHING: GameFishing.update(); break;
		case GAME_OPTIONS: GameOptions.update(); break;
		case GAME_PROLOGUE: GameEvent.update(); break;
		}
		
		if(DialogBox.alive)
			DialogBox.update();
		
		if(ScreenFlash.fade != ScreenFlash.FADE_NONE)
			ScreenFlash.update();
	}
	
	public static void draw(Canvas canvas) {
		switch(gameState) {
		case GAME_INTRO: GameIntro.draw(canvas); break;
		case GAME_TITLE: GameTitle.draw(canvas); break;
		case GAME_MAP: GameMap.draw(canvas); break;
		case GAME_CATALOG: GameCatalog.draw(canvas); break;
		case GAME_SHOP: GameShop.draw(canvas); break;
		case GAME_FISHING: GameFishing.draw(canvas); break;
		case GAME_OPTIONS: GameOptions.draw(canvas); break;
		case GAME_PROLOGUE: GameEvent.draw(canvas); break;
		}
		
		if(DialogBox.alive)
			DialogBox.draw(canvas);
		
		if(ScreenFlash.alpha != 0) {
			
		}
		
		// Drawn last and unconditionally, so the fade covers both the screen and the dialog box.
		ScreenFlash.draw(canvas);
	}
	
	public static void callGarbageCollector() {
		Runtime.getRuntime().gc();
	}
	
	public static void setMoney() {
		// Combines three decimal digits into one value, e.g. moneyC 1, moneyD 2, moneyU 5 gives
		// 125.
		money = GlobalVar.moneyC*100 + GlobalVar.moneyD*10 + GlobalVar.moneyU;
	}
	
	/**
	 * Left padding to show money as three digits: 7 gets "00", 42 gets "0", and anything above 99
	 * gets none; zero or negative money also gets "00".
	 */
	public static String zeros() {
		String padding = "00";
		
		if(money > 9) {
			padding = "0";
		}
		if(money > 99) {
			padding = "";
		}
		return padding;
	}
}
