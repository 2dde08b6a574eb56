/*
 * Runs a shop screen with a 4x4 grid of sixteen items that the player steps through with a select
 * button and buys with a buy button, keeping all state in static fields that persist between
 * visits. init marks owned items from GlobalVar, builds the text fields and touch zones, loads
 * assets and starts a fade-in; update then runs each frame and draw renders from the same fields.
 * Each select press moves cursorPosition, and itemSetter turns it into a name, a price in
 * currentItemPrice and a description dialog. checkMoney enables buying only for an affordable,
 * unsold item with no dialog alive, and itemGetter records the purchase and charges the price.
 * Pressing back starts a fade-out, and exit runs once ScreenFlash.blackScreen is set, handing
 * control to GameMap.
 */
package com.brinovio.app;

import android.graphics.Canvas;

public class GameShop
{

	/**
	 * Set at the end of loadAssets and cleared by exit; draw renders nothing while it is false.
	 */
	static boolean assetsLoaded;

	/**
	 * Tile index of the shopkeeper, switched between 166 and 167 by talkAnimation.
	 */
	static int shopKeeperSpriteNumber;

	/**
	 * Selected slot: 0 to 15 map row by row onto the 4x4 grid.
	 */
	static int cursorPosition;
	/**
	 * Pixel offsets of the cursor within the grid, multiples of 24 from 0 to 72; draw adds 120 and
	 * 24 to place it on screen.
	 */
	static int cursorX;
	static int cursorY;

	/**
	 * Frame counter for the shopkeeper animation, reset to 0 whenever the sprite returns to 166.
	 */
	static int ticks;

	/**
	 * Prices by slot, 0 to F in hex; itemSetter copies the selected one into currentItemPrice.
	 */
	static int priceItem0 = 15;
	static int priceItem1 = 15;
	static int priceItem2 = 30;
	static int priceItem3 = 45;
	static int priceItem4 = 100;
	static int priceItem5 = 100;
	static int priceItem6 = 45;
	static int priceItem7 = 120;
	static int priceItem8 = 30;
	static int priceItem9 = 60;
	static int priceItemA = 120;
	static int priceItemB = 20;
	static int priceItemC = 30;
	static int priceItemD = 30;
	static int priceItemE = 50;
	static int priceItemF = 100;

	/**
	 * Price of the selected item, or 0 when nothing can be bought (no selection, a sold slot, or
	 * slot 7 while novaRodUnlocked is false); checkMoney treats 0 as not for sale and itemGetter
	 * subtracts it from Framework.money.
	 */
	static int currentItemPrice;

	/**
	 * One flag per slot, set from GlobalVar by itemChecker or by a purchase in itemGetter; nothing
	 * in this class sets one back to false, and being static they carry over between visits.
	 */
	static boolean soldOutItem0;
	static boolean soldOutItem1;
	static boolean soldOutItem2;
	static boolean soldOutItem3;
	static boolean soldOutItem4;
	static boolean soldOutItem5;
	static boolean soldOutItem6;
	static boolean soldOutItem7;
	static boolean soldOutItem8;
	static boolean soldOutItem9;
	static boolean soldOutItemA;
	static boolean soldOutItemB;
	static boolean soldOutItemC;
	static boolean soldOutItemD;
	static boolean soldOutItemE;
	static boolean soldOutItemF;

	/**
	 * Snapshot of soldOutItem6 taken in init; while false, slot 7 shows "???" and a cover tile.
	 * Because only init sets it, buying slot 6 unlocks slot 7 from the next visit on.
	 */
	static boolean novaRodUnlocked;

	static DrawText itemNameDrawText;
	static DrawText coinAmountDrawText;
	static DrawText priceDrawText;

	/**
	 * Screen regions for moving the cursor, buying and leaving; buyTouchZone.enabled is recomputed
	 * every frame by checkMoney.
	 */
	static TouchZone backTouchZone;
	static TouchZone selectTouchZone;
	static TouchZone buyTouchZone;

	/**
	 * Sets up a visit: reads owned items, resets the cursor to no selection, builds texts and
	 * zones, loads assets, then fills the texts with the title, the coin count and a dash for the
	 * price.
	 */
	public static void init()
	{
		// This must run before the novaRodUnlocked test below, which reads soldOutItem6.
		itemChecker();
		Framework.callGarbageCollector();
		Framework.gameState = Framework.GAME_SHOP;

		shopKeeperSpriteNumber = 166;
		// 17 means no item is selected yet
		cursorPosition = 17;
		currentItemPrice = 0;
		cursorX = 0;
		cursorY = 0;

		itemNameDrawText = new DrawText(92, 8, 126, 8);
		coinAmountDrawText = new DrawText(22, 8, 193, 144);
		priceDrawText = new DrawText(32, 8, 24, 144);

		backTouchZone = new TouchZone();
		selectTouchZone = new TouchZone();
		buyTouchZone = new TouchZone();

		// Back is a 32x32 square at the top left, select the same size at x 208, and buy the same
		// size at y 128.
		backTouchZone.setTouchZone(0, 0, 32, 32);
		selectTouchZone.setTouchZone(208, 0, 240, 32);
		buyTouchZone.setTouchZone(0, 128, 32, 160);

		backTouchZone.enabled = true;
		selectTouchZone.enabled = true;
		// Buying starts disabled; checkMoney decides it from the first frame on.
		buyTouchZone.enabled = false;

		// Must follow the DrawText construction above, since it calls init on those objects, and
		// precede the drawEntry calls below.
		loadAssets();

		itemNameDrawText.text = StringSeed.SHOP_TITLE;
		itemNameDrawText.drawEntry();

		coinAmountDrawText.text = Framework.zeros() + Framework.money;
		coinAmountDrawText.drawEntry();

		priceDrawText.text = StringSeed.SEPARATOR_DASH;
		priceDrawText.drawEntry();

		SoundEngine.startPlayMusic = true;

		if (soldOutItem6) novaRodUnlocked = true;
		else novaRodUnlocked = false;

		// The fade is requested last, after every field that update and draw read has been set.
		ScreenFlash.fade = ScreenFlash.FADE_IN;
	}

	/**
	 * Leaves the shop for the map screen.
	 */
	public static void exit()
	{
		// Clearing blackScreen means update's exit check no longer finds it set.
		ScreenFlash.blackScreen = false;
		DialogBox.talking = false;

		// With this false, draw skips the shop until loadAssets runs again.
		assetsLoaded = false;
		
		GameMap.init();
	}

	/**
	 * Loads the shop background, sounds, music and the text and dialog resources, then sets
	 * assetsLoaded so draw starts rendering.
	 */
	public static void loadAssets()
	{
		GraphicLoader.loadBackground("graphic/background/shop.png");

		// The shared tile sheets are loaded only when either one is missing, so sheets from an
		// earlier screen are reused; draw needs tile for the shopkeeper, cursor, marks and buy
		// icon.
		if (GraphicLoader.tilesSheet == null | GraphicLoader.seaTilesSheet == null)
		{
			GraphicLoader.loadTiles();
			GraphicLoader.setTiles();
		}

		SoundEngine.loadSE("audio/SE/nextPageSE.mp3", 2);
		SoundEngine.loadSE("audio/SE/coinSE.mp3", 3);
		SoundEngine.loadSE("audio/SE/textSE.mp3", 4);
		SoundEngine.loadMusic("audio/music/select.mp3");

		itemNameDrawText.init();
		coinAmountDrawText.init();
		priceDrawText.init();
		DialogBox.init();

		assetsLoaded = true;
	}

	/**
	 * Per-frame logic in a fixed order: move the cursor, refresh the buy button, handle a
	 * purchase, animate the shopkeeper, then handle leaving.
	 */
	public static void update()
	{

		if (selectTouchZone.isTouched())
		{

			SoundEngine.playSE0 = true;

			// The first press from the no-selection state lands on slot 0 without moving cursorX
			// or cursorY, which are still 0 from init.
			if (cursorPosition == 17)
			{
				cursorPosition = 0;
			} else
			{
				// The cursor moves 24 px per column and wraps to a new row every 4 slots. For
				// example, slot 5 gives cursorX 24 and cursorY 24.
				cursorPosition++;
				cursorX += 24;
				if (cursorPosition % 4 == 0)
				{
					cursorX = 0;
					cursorY += 24;
				}
				// Past the last slot the cursor returns to slot 0 at the top left; for example
				// from 15 (x 72, y 72) the increment gives 16, the modulo step sets x 0 and y 96,
				// and this block resets both offsets to 0.
				if (cursorPosition == 16)
				{
					cursorPosition = 0;
					cursorX = 0;
					cursorY = 0;
				}
			}

			// Refreshes name, price and dialog for the new slot on every press, including slots
			// already sold.
			itemSetter();
		}

		// Runs after the select handling so the buy button reflects the price set this frame, and
		// before the buy check reads the zone.
		checkMoney();

		if (buyTouchZone.isTouched())
		{
			// After itemGetter marks the slot sold, itemSetter runs for the same slot and takes
			// the sold-out path: price 0, a dash, and any live dialog dismissed, so checkMoney
			// disables buying on the next frame.
			itemGetter();
			itemSetter();
		}

		talkAnimation();

		// Leaving only requests the fade; the switch happens in exit below once
		// ScreenFlash.blackScreen is true.
		if (backTouchZone.isTouched())
		{
			SoundEngine.playSE0 = true;
			if (DialogBox.alive) DialogBox.dismiss = true;
			ScreenFlash.fade = ScreenFlash.FADE_OUT;
			SoundEngine.fadeMusic = true;
		}

		if (ScreenFlash.blackScreen) exit();

	}

	/**
	 * Draws the background, shopkeeper, buy icon, sold-out marks, the slot 7 cover, the cursor,
	 * then the texts; later draws land on top of earlier ones.
	 */
	public static void draw(Canvas canvas)
	{
		if (assetsLoaded)
		{
			canvas.drawBitmap(GraphicLoader.background, 0, 0, null);
			canvas.drawBitmap(GraphicLoader.tile[shopKeeperSpriteNumber], 40, 80, null);

			// The buy icon at 4,140 sits inside buyTouchZone and appears only while buying is
			// allowed.
			if (buyTouchZone.enabled) canvas.drawBitmap(GraphicLoader.tile[99], 4, 140, null);

			// Sold-out marks use the same grid as the cursor: x = 124 + 24*column, y = 28 + 24*row.
			if (soldOutItem0) canvas.drawBitmap(GraphicLoader.tile[156], 124, 28, null);
			if (soldOutItem1) canvas.drawBitmap(GraphicLoader.tile[156], 148, 28, null);
			if (soldOutItem2) canvas.drawBitmap(GraphicLoader.tile[156], 172, 28, null);
			if (soldOutItem3) canvas.drawBitmap(GraphicLoader.tile[156], 196, 28, null);
			if (soldOutItem4) canvas.drawBitmap(GraphicLoader.tile[156], 124, 52, null);
			if (soldOutItem5) canvas.drawBitmap(GraphicLoader.tile[156], 148, 52, null);
			if (soldOutItem6) canvas.drawBitmap(GraphicLoader.tile[156], 172, 52, null);
			// Drawn between the slot 6 and slot 7 marks, this cover hides slot 7 until
			// novaRodUnlocked; it sits 4 px above and left of slot 7's mark, the same offset the
			// cursor uses.
			if (!novaRodUnlocked) canvas.drawBitmap(GraphicLoader.tile[169], 192, 48, null);
			if (soldOutItem7) canvas.drawBitmap(GraphicLoader.tile[156], 196, 52, null);
			if (soldOutItem8) canvas.drawBitmap(GraphicLoader.tile[156], 124, 76, null);
			if (soldOutItem9) canvas.drawBitmap(GraphicLoader.tile[156], 148, 76, null);
			if (soldOutItemA) canvas.drawBitmap(GraphicLoader.tile[156], 172, 76, null);
			if (soldOutItemB) canvas.drawBitmap(GraphicLoader.tile[156], 196, 76, null);
			if (soldOutItemC) canvas.drawBitmap(GraphicLoader.tile[156], 124, 100, null);
			if (soldOutItemD) canvas.drawBitmap(GraphicLoader.tile[156], 148, 100, null);
			if (soldOutItemE) canvas.drawBitmap(GraphicLoader.tile[156], 172, 100, null);
			if (soldOutItemF) canvas.drawBitmap(GraphicLoader.tile[156], 196, 100, null);

			// Hidden while nothing is selected. Example: slot 5 with cursorX 24 and cursorY 24 is
			// drawn at 144,48, framing the mark at 148,52.
			if (cursorPosition != 17) canvas.drawBitmap(GraphicLoader.tile[165], cursorX + 120, cursorY + 24, null);

			itemNameDrawText.draw(canvas);
			coinAmountDrawText.draw(canvas);
			priceDrawText.draw(canvas);
		}
	}

	/**
	 * While DialogBox.talking, alternates the shopkeeper tile every 4 frames: at ticks 4 it shows
	 * 167, at ticks 8 it shows 166 and ticks returns to 0. After talking stops, a nonzero ticks
	 * keeps counting to the next multiple of 12, so the sprite ends on 166.
	 */
	public static void talkAnimation()
	{
		if (DialogBox.talking)
		{
			ticks++;
			if (ticks % 8 == 0)
			{
				shopKeeperSpriteNumber = 166;
				ticks = 0;
			} else if (ticks % 4 == 0)
			{
				shopKeeperSpriteNumber = 167;
			}
		} else
		{
			// Example: if talking stops at ticks 5 with tile 167 showing, frames 6 to 11 keep 167
			// and frame 12 restores 166 and resets ticks.
			if (ticks > 0)
			{
				ticks++;
				if (ticks % 12 == 0)
				{
					shopKeeperSpriteNumber = 166;
					ticks = 0;
				}
			}
		}
	}

	/**
	 * Copies ownership from GlobalVar into the sold-out flags; a value of 1 marks the slot sold,
	 * and any other value leaves the flag as it was rather than clearing it.
	 */
	public static void itemChecker()
	{

		if (GlobalVar.baitBread == 1) soldOutItem0 = true;
		if (GlobalVar.baitCandy == 1) soldOutItem1 = true;
		if (GlobalVar.baitBitter == 1) soldOutItem2 = true;
		if (GlobalVar.baitSteak == 1) soldOutItem3 = true;
		if (GlobalVar.baitRainbow == 1) soldOutItem4 = true;
		if (GlobalVar.baitX == 1) soldOutItem5 = true;
		if (GlobalVar.proRod == 1) soldOutItem6 = true;
		if (GlobalVar.novaRod == 1) soldOutItem7 = true;
		if (GlobalVar.oldBoat == 1) soldOutItem8 = true;
		if (GlobalVar.clubCard == 1) soldOutItem9 = true;
		if (GlobalVar.ancientMap == 1) soldOutItemA = true;
		if (GlobalVar.catalog == 1) soldOutItemB = true;
		if (GlobalVar.hugo == 1) soldOutItemC = true;
		if (GlobalVar.sgtJoe == 1) soldOutItemD = true;
		if (GlobalVar.rosa == 1) soldOutItemE = true;
		if (GlobalVar.shadow == 1) soldOutItemF = true;

	}

	/**
	 * Shows the slot under the cursor. Each block sets the name, then either the sold-out state
	 * (price 0, a dash, any live dialog dismissed) or the sale state (dismiss cleared, price
	 * shown, description opened via newText). With cursorPosition 17 no block matches and nothing
	 * changes.
	 */
	public static void itemSetter()
	{
		//Bread
		if (cursorPosition == 0)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_BREAD;
			itemNameDrawText.drawEntry();

			if (soldOutItem0)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				// Clears any dismissal left by a sold slot before the description dialog is
				// opened.
				DialogBox.dismiss = false;
				currentItemPrice = priceItem0;
				priceDrawText.text = "" + priceItem0;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_BREAD;
				DialogBox.newText();

			}
		}

		//Candy
		if (cursorPosition == 1)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_CANDY;
			itemNameDrawText.drawEntry();

			if (soldOutItem1)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem1;
				priceDrawText.text = "" + priceItem1;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_CANDY;
				DialogBox.newText();
			}

		}

		//Bitter gum
		if (cursorPosition == 2)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_BITTER_GUM;
			itemNameDrawText.drawEntry();

			if (soldOutItem2)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem2;
				priceDrawText.text = "" + priceItem2;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_BITTER_GUM;
				DialogBox.newText();

			}
		}

		//Steak
		if (cursorPosition == 3)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_STEAK;
			itemNameDrawText.drawEntry();

			if (soldOutItem3)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem3;
				priceDrawText.text = "" + priceItem3;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_STEAK;
				DialogBox.newText();

			}
		}

		//Rainboworm
		if (cursorPosition == 4)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_RAINBOWORM;
			itemNameDrawText.drawEntry();

			if (soldOutItem4)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem4;
				priceDrawText.text = "" + priceItem4;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_RAINBOWORM;
				DialogBox.newText();

			}
		}

		//Bait X
		if (cursorPosition == 5)
		{
			itemNameDrawText.text = StringSeed.BAIT_NAME_X;
			itemNameDrawText.drawEntry();

			if (soldOutItem5)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem5;
				priceDrawText.text = "" + priceItem5;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.BAIT_DESC_X;
				DialogBox.newText();

			}
		}

		//Pro Rod
		if (cursorPosition == 6)
		{
			itemNameDrawText.text = StringSeed.ITEM_NAME_PRO_ROD;
			itemNameDrawText.drawEntry();

			if (soldOutItem6)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem6;
				priceDrawText.text = "" + priceItem6;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.ITEM_DESC_PRO_ROD;
				DialogBox.newText();

			}
		}

		//Nova Rod
		if (cursorPosition == 7)
		{

			// While novaRodUnlocked is false, slot 7 shows "???" with no price, whether or not
			// soldOutItem7 is set.
			if (!novaRodUnlocked)
			{

				itemNameDrawText.text = "???";
				itemNameDrawText.drawEntry();

				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;

			} else
			{

				itemNameDrawText.text = StringSeed.ITEM_NAME_NOVA_ROD;
				itemNameDrawText.drawEntry();

				if (soldOutItem7)
				{
					currentItemPrice = 0;
					priceDrawText.text = StringSeed.SEPARATOR_DASH;
					priceDrawText.drawEntry();
					if (DialogBox.alive) DialogBox.dismiss = true;
				} else
				{

					DialogBox.dismiss = false;
					currentItemPrice = priceItem7;
					priceDrawText.text = "" + priceItem7;
					priceDrawText.drawEntry();

					DialogBox.text = StringSeed.ITEM_DESC_NOVA_ROD;
					DialogBox.newText();

				}
			}
		}

		//Old Boat
		if (cursorPosition == 8)
		{
			itemNameDrawText.text = StringSeed.ITEM_NAME_OLD_BOAT;
			itemNameDrawText.drawEntry();

			if (soldOutItem8)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem8;
				priceDrawText.text = "" + priceItem8;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.ITEM_DESC_OLD_BOAT;
				DialogBox.newText();

			}
		}

		//Club card
		if (cursorPosition == 9)
		{
			itemNameDrawText.text = StringSeed.ITEM_NAME_CLUB_CARD;
			itemNameDrawText.drawEntry();

			if (soldOutItem9)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItem9;
				priceDrawText.text = "" + priceItem9;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.ITEM_DESC_CLUB_CARD;
				DialogBox.newText();

			}
		}

		//Ancient Map
		if (cursorPosition == 10)
		{
			itemNameDrawText.text = StringSeed.ITEM_NAME_ANCIENT_MAP;
			itemNameDrawText.drawEntry();

			if (soldOutItemA)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemA;
				priceDrawText.text = "" + priceItemA;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.ITEM_DESC_ANCIENT_MAP;
				DialogBox.newText();

			}
		}

		//Catalog
		if (cursorPosition == 11)
		{
			itemNameDrawText.text = StringSeed.ITEM_NAME_CATALOG;
			itemNameDrawText.drawEntry();

			if (soldOutItemB)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemB;
				priceDrawText.text = "" + priceItemB;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.ITEM_DESC_CATALOG;
				DialogBox.newText();

			}
		}

		//Leon
		if (cursorPosition == 12)
		{

			itemNameDrawText.text = StringSeed.CONTACT_NAME_LEON;
			itemNameDrawText.drawEntry();

			if (soldOutItemC)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemC;
				priceDrawText.text = "" + priceItemC;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.CONTACT_DESC_LEON;
				DialogBox.newText();

			}
		}

		//SGT Sazh
		if (cursorPosition == 13)
		{
			itemNameDrawText.text = StringSeed.CONTACT_NAME_SAZH;
			itemNameDrawText.drawEntry();

			if (soldOutItemD)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemD;
				priceDrawText.text = "" + priceItemD;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.CONTACT_DESC_SAZH;
				DialogBox.newText();

			}
		}

		//Rosa
		if (cursorPosition == 14)
		{
			itemNameDrawText.text = StringSeed.CONTACT_NAME_ROSA;
			itemNameDrawText.drawEntry();

			if (soldOutItemE)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemE;
				priceDrawText.text = "" + priceItemE;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.CONTACT_DESC_ROSA;
				DialogBox.newText();

			}
		}

		//Shadow
		if (cursorPosition == 15)
		{
			itemNameDrawText.text = StringSeed.CONTACT_NAME_SHADOW;
			itemNameDrawText.drawEntry();

			if (soldOutItemF)
			{
				currentItemPrice = 0;
				priceDrawText.text = StringSeed.SEPARATOR_DASH;
				priceDrawText.drawEntry();
				if (DialogBox.alive) DialogBox.dismiss = true;
			} else
			{

				DialogBox.dismiss = false;
				currentItemPrice = priceItemF;
				priceDrawText.text = "" + priceItemF;
				priceDrawText.drawEntry();

				DialogBox.text = StringSeed.CONTACT_DESC_SHADOW;
				DialogBox.newText();

			}
		}
	}

	/**
	 * Records the purchase of the selected slot in both its sold-out flag and GlobalVar, then
	 * charges currentItemPrice and redraws the coin count.
	 */
	public static void itemGetter()
	{
		if (cursorPosition == 0) // Bread
		{
			soldOutItem0 = true;
			GlobalVar.baitBread = 1;
		}

		if (cursorPosition == 1) // Candy
		{
			soldOutItem1 = true;
			GlobalVar.baitCandy = 1;
		}

		if (cursorPosition == 2) // Bitter Gum
		{
			soldOutItem2 = true;
			GlobalVar.baitBitter = 1;
		}

		if (cursorPosition == 3) // Steak
		{
			soldOutItem3 = true;
			GlobalVar.baitSteak = 1;
		}

		if (cursorPosition == 4) // Rainboworm
		{
			soldOutItem4 = true;
			GlobalVar.baitRainbow = 1;
		}

		if (cursorPosition == 5) // Bait X
		{
			soldOutItem5 = true;
			GlobalVar.baitX = 1;
		}

		// Slot 6 sets GlobalVar.proRod and currentRod 1. Slot 7 sets GlobalVar.novaRod and
		// currentRod 2, and itemChecker reads them in the same way.
		if (cursorPosition == 6) // Pro
		{
			soldOutItem6 = true;
			GlobalVar.proRod = 1;
			GlobalVar.currentRod = 1;
		}

		if (cursorPosition == 7) // Novarod
		{
			soldOutItem7 = true;
			GlobalVar.novaRod = 1;
			GlobalVar.currentRod = 2;
		}

		if (cursorPosition == 8) // Old Boat
		{
			soldOutItem8 = true;
			GlobalVar.oldBoat = 1;
		}

		if (cursorPosition == 9) // Club card
		{
			soldOutItem9 = true;
			GlobalVar.clubCard = 1;
		}

		if (cursorPosition == 10) // Ancient Map
		{
			soldOutItemA = true;
			GlobalVar.ancientMap = 1;
		}

		if (cursorPosition == 11) // Catalog
		{
			soldOutItemB = true;
			GlobalVar.catalog = 1;
		}

		if (cursorPosition == 12) // Leon
		{
			soldOutItemC = true;
			GlobalVar.hugo = 1;
		}

		if (cursorPosition == 13) // SGT Sazh
		{
			soldOutItemD = true;
			GlobalVar.sgtJoe = 1;
		}

		if (cursorPosition == 14) // Rosa
		{
			soldOutItemE = true;
			GlobalVar.rosa = 1;
		}

		if (cursorPosition == 15) // Shadow
		{
			soldOutItemF = true;
			GlobalVar.shadow = 1;
		}

		SoundEngine.playSE1 = true;

		// currentItemPrice still holds the price set when the slot was selected, since update runs
		// itemSetter again only after this method; for example 120 coins minus slot 10's 120
		// leaves 0.
		Framework.money -= currentItemPrice;

		coinAmountDrawText.text = Framework.zeros() + Framework.money;
		coinAmountDrawText.drawEntry();
	}

	/**
	 * Enables the buy button only when the price is nonzero, the player can afford it, and no
	 * dialog is alive; any other case disables it.
	 */
	public static void checkMoney()
	{
		// Example: with 40 coins, slot 3 at 45 stays disabled, while slot 11 at 20 becomes enabled
		// once its description dialog is no longer alive.
		if (Framework.money >= currentItemPrice && currentItemPrice != 0 && !DialogBox.alive)
		{
			buyTouchZone.enabled = true;
		} else
		{
			buyTouchZone.enabled = false;
		}

	}

}
