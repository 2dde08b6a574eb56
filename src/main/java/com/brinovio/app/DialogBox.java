/*
 * Shows a text box that slides up from y 160 to 136, types a message one glyph at a time onto an
 * off-screen 240 by 24 bitmap, and slides back down after the last page is touched through. init
 * must run first, since it creates the bitmap, canvas and touch zone that setNewPage and
 * drawDialog draw on. newText then starts the message held in text. Each update moves the box two
 * pixels, and once it is at 136 passes text to drawDialog, which calls getChar for each glyph.
 * draw copies the bitmap onto the screen canvas at boxYPosition.
 */
package com.brinovio.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DialogBox {
	
	/**
	 * Set by newText and cleared by exit.
	 */
	static boolean alive;
	/**
	 * While true, update slides the box down and calls exit once it reaches 160.
	 */
	static boolean dismiss;
	/**
	 * True from the first glyph drawn until the page fills or the message ends.
	 */
	static boolean talking;
	static String text;
	static int x;
	static int y;
	static int textSpeed;
	static int ticks;
	/**
	 * Index of the next character of text; it carries over across pages, so the next page
	 * continues where the last one stopped.
	 */
	static int charNumber;
	static boolean assetsLoaded;
	/**
	 * 136 is the shown position and 160 the hidden one; the 24-pixel gap is a multiple of the
	 * 2-pixel step, so the box lands on 136 exactly.
	 */
	static int boxYPosition;
	static Canvas dialogBoxCanvas;
	static Bitmap dialogBoxBitmap;
	static Paint dialogBoxPaint;
	static char character;
	/**
	 * Enabled only while a page waits for a touch.
	 */
	static TouchZone nextPageTouchZone;
	
	public static void init() {
		alive = false;
		dismiss = false;
		talking = false;
		ticks = 0;
		textSpeed = 4;
		charNumber = 0;
		boxYPosition = 160;
		nextPageTouchZone = new TouchZone();
		nextPageTouchZone.setTouchZone(208, 128, 240, 160);
		// loadAssets has to come before setNewPage, which draws on the canvas created there.
		loadAssets();
		setNewPage();
	}
	
	/**
	 * Leaves charNumber, boxYPosition and the bitmap as they are.
	 */
	public static void exit() {
		talking = false;
		dismiss = false;
		alive = false;
		ticks = 0;
	}
	
	public static void loadAssets() { 
		dialogBoxPaint = new Paint();
		dialogBoxPaint.setARGB(0xFF, 0x19, 0x05, 0x24);
		dialogBoxBitmap = Bitmap.createBitmap(240, 24, Bitmap.Config.ARGB_8888);
		dialogBoxCanvas = new Canvas();
		dialogBoxCanvas.setBitmap(dialogBoxBitmap);
		assetsLoaded = true;
	}
	
	public static void update() {
		// The & operators evaluate both sides, but the operands are plain reads, so they act like
		// &&.
		if ((boxYPosition > 136) & !dismiss) {
			boxYPosition -= 2;
		}
		if ((boxYPosition < 160) & dismiss) {
			boxYPosition += 2;
		}
		if (dismiss & (boxYPosition >= 160)) {
			exit();
		}
		// Typing only happens with the box fully up. drawDialog is still called on every such
		// update, so the touch check runs each time.
		if (boxYPosition == 136) {
			ticks++;
			// ticks cycles 1..textSpeed-1 and then back to 0; with textSpeed 4 that is 1, 2, 3, 0,
			// so drawDialog draws a glyph on every fourth call.
			if (ticks % textSpeed == 0) {
				ticks = 0;
			}
			drawDialog(text);
		}
	}
	
	public static void draw(Canvas canvas) {
		// Before loadAssets has run, nothing is drawn.
		if (assetsLoaded) {
			canvas.drawBitmap(dialogBoxBitmap, 0, boxYPosition, null);
        }
	}
	
	/**
	 * Clears the page and restarts from the first character of text, which must be set before
	 * update next draws.
	 */
	public static void newText() {
		charNumber = 0;
		setNewPage();
		alive = true;
	}
	
	/**
	 * Clears the page by filling it with the box colour and redraws tile 96 at the arrow spot,
	 * which drawDialog replaces with tile 98 while a page waits.
	 */
	public static void setNewPage() {
		x = 8;
		y = 4;
		dialogBoxCanvas.drawRect(0, 0, 232, 24, dialogBoxPaint);
		dialogBoxCanvas.drawBitmap(GraphicLoader.tile[96], 220, 4, null); // Draw seta
	}
	
	/**
	 * Draws at most one character per call, on the calls where update has just brought ticks back
	 * to 0, so one every textSpeed frames. Lines sit at y = 4 and 13. A wrap to 22 means the page
	 * is full, so drawing stops and the arrow waits for a touch.
	 */
	public static void drawDialog(String message) {
		// Stops at the end of the message or once y reaches 22, the third line slot after 4 and
		// 13. drawDialog's +7 is the default advance, and getChar changes x to widen or narrow it.
		if (charNumber < message.length() & y < 22 & ticks == 0) {
			character = message.charAt(charNumber);
			getChar();
			x += 7;
			// Draws a hyphen when a word is broken at the end of the line
			if (charNumber + 1 < message.length() && x >= 210) {
				// The next character is not a digit, a space, listed punctuation or a standalone
				// accent, so a word is being split. Example: a word ending with x at 210 and a
				// letter next gets tile 74, the same glyph as '-', at x 210, and the letter starts
				// the next line.
				if (    (message.charAt(charNumber + 1) != '0') & (message.charAt(charNumber + 1) != '1') & (message.charAt(charNumber + 1) != '2') &
						(message.charAt(charNumber + 1) != '3') & (message.charAt(charNumber + 1) != '4') & (message.charAt(charNumber + 1) != '5') &
						(message.charAt(charNumber + 1) != '6') & (message.charAt(charNumber + 1) != '7') & (message.charAt(charNumber + 1) != '8') &
						(message.charAt(charNumber + 1) != '9') & (message.charAt(charNumber + 1) != ' ') & (message.charAt(charNumber + 1) != '.') &
						(message.charAt(charNumber + 1) != ',') & (message.charAt(charNumber + 1) != '!') & (message.charAt(charNumber + 1) != '?') &
						(message.charAt(charNumber + 1) != ':') & (message.charAt(charNumber + 1) != '<') & (message.charAt(charNumber + 1) != '-') &
						(message.charAt(charNumber + 1) != '&') & (message.charAt(charNumber + 1) != '*') & (message.charAt(charNumber + 1) != '+') &
						(message.charAt(charNumber + 1) != '~') & (message.charAt(charNumber + 1) != '´') & (message.charAt(charNumber + 1) != '^') &
						(message.charAt(charNumber + 1) != '`') & (message.charAt(charNumber + 1) != '¨') ) {
					dialogBoxCanvas.drawBitmap(GraphicLoader.tile[74], x, y, null);
				}
			}
			charNumber++;
			talking = true;
		}
		// Wraps to the next line slot. From 13 this gives 22, which blocks further glyphs until
		// the page is cleared.
		if ((x >= 210) & (y < 22)) {
			y += 9;
			x = 8;
		}
		// The page waits when the message is done, or when text remains and y has passed 13. The
		// arrow turns to tile 98 and the touch zone is enabled.
		if (charNumber >= message.length() | (charNumber < message.length() & y > 13)) {
			talking = false;
			nextPageTouchZone.enabled = true;
			dialogBoxCanvas.drawBitmap(GraphicLoader.tile[98], 220, 4, null); // Draw seta
			if (nextPageTouchZone.isTouched()) {
				SoundEngine.playSE0 = true;
				// When text remains, the page is cleared and charNumber is kept, so typing resumes
				// on a fresh page.
				if (charNumber < message.length() & y > 13) {
					setNewPage();
				}
				// When the message is finished, this check wins even if the page is also full:
				// charNumber returns to 0 and the box starts sliding down.
				if (charNumber >= message.length()) {
					charNumber = 0;
					dismiss = true;
					nextPageTouchZone.enabled = false;
				}
			}
		}
	}
	
	// Draws the current character and adjusts the cursor for its width
	public static void getChar() {
		if (character == '0') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[0], x, y, null); }
		if (character == '1') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[1], x, y, null); x -= 2; }
		if (character == '2') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[2], x, y, null); }
		if (character == '3') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[3], x, y, null); }
		if (character == '4') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[4], x, y, null); }
		if (character == '5') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[5], x, y, null); }
		if (character == '6') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[6], x, y, null); }
		if (character == '7') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[7], x, y, null); }
		if (character == '8') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[8], x, y, null); }
		if (character == '9') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[9], x, y, null); }
		if (character == 'a') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[16], x, y, null); }
		if (character == 'A') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[17], x, y, null); }
		if (character == 'b') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[18], x, y, null); }
		if (character == 'B') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[19], x, y, null); }
		if (character == 'c') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[20], x, y, null); }
		if (character == 'C') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[21], x, y, null); }
		if (character == 'd') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[22], x, y, null); }
		if (character == 'D') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[23], x, y, null); }
		if (character == 'e') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[24], x, y, null); }
		if (character == 'E') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[25], x, y, null); }
		if (character == 'f') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[26], x, y, null); }
		if (character == 'F') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[27], x, y, null); }
		if (character == 'g') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[28], x, y+1, null); }
		if (character == 'G') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[29], x, y, null); }
		if (character == 'h') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[30], x, y, null); }
		if (character == 'H') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[31], x, y, null); }
		if (character == 'i') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[32], x, y, null); x -= 4; }
		if (character == 'I') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[33], x, y, null); x -= 2; }
		if (character == 'j') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[34], x, y+1, null); }
		if (character == 'J') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[35], x, y, null); }
		if (character == 'k') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[36], x, y, null); }
		if (character == 'K') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[37], x, y, null); }
		if (character == 'l') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[38], x, y, null); x -= 4; }
		if (character == 'L') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[39], x, y, null); }
		if (character == 'm') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[40], x+1, y, null); x += 2; }
		if (character == 'M') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[41], x+1, y, null); x += 2; }
		if (character == 'n') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[42], x, y, null); }
		if (character == 'N') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[43], x, y, null); }
		if (character == 'o') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[44], x, y, null); }
		if (character == 'O') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[45], x, y, null); }
		if (character == 'p') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[46], x, y+1, null); }
		if (character == 'P') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[47], x, y, null); }
		if (character == 'q') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[48], x, y+1, null); }
		if (character == 'Q') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[49], x, y+1, null); }
		if (character == 'r') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[50], x, y, null); }
		if (character == 'R') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[51], x, y, null); }
		if (character == 's') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[52], x, y, null); }
		if (character == 'S') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[53], x, y, null); }
		if (character == 't') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[54], x, y, null); }
		if (character == 'T') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[55], x, y, null); }
		if (character == 'u') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[56], x, y, null); }
		if (character == 'U') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[57], x, y, null); }
		if (character == 'v') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[58], x, y, null); }
		if (character == 'V') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[59], x, y, null); }
		if (character == 'w') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[60], x+1, y, null); x += 2; }
		if (character == 'W') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[61], x+1, y, null); x += 2; }
		if (character == 'x') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[62], x, y, null); }
		if (character == 'X') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[63], x, y, null); }
		if (character == 'y') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[64], x, y+1, null); }
		if (character == 'Y') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[65], x, y, null); }
		if (character == 'z') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[66], x, y, null); }
		if (character == 'Z') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[67], x, y, null); }
		if (character == '.') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[68], x, y, null); x -= 4; }
		if (character == ',') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[69], x, y, null); x -= 3; }
		if (character == '!') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[70], x, y, null); x -= 4; }
		if (character == '?') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[71], x, y, null); }
		if (character == ':') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[72], x, y, null); x -= 4; }
		if (character == '<') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[73], x, y, null); x -= 3; }
		if (character == '-') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[74], x, y, null); x -= 2; }
		// A standalone accent is drawn 2 pixels up and moves x back by 7, so after drawDialog's +7
		// it takes no width and the next character lands beneath it.
		if (character == '~') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[80], x, y-2, null); x -= 7; }
		// A precomposed letter draws its accent tile above the base letter tile and takes the
		// normal 7.
		if (character == 'ã') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[80], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[16], x, y, null); }
		if (character == 'õ') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[80], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[44], x, y, null); }
		if (character == '´') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[81], x, y-2, null); x -= 7; }
		if (character == 'á') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[81], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[16], x, y, null); }
		if (character == 'é') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[81], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[24], x, y, null); }
		if (character == '^') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[82], x, y-2, null); x -= 7; }
		if (character == 'ê') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[82], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[24], x, y, null); }
		if (character == '`') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[83], x, y-2, null); x -= 7; }
		if (character == 'à') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[83], x, y-2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[16], x, y, null); }
		if (character == '¨') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[84], x, y-1, null); x -= 7; }
		// The cedilla tile sits 2 pixels below the c.
		if (character == 'ç') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[85], x, y+2, null); dialogBoxCanvas.drawBitmap(GraphicLoader.tile[20], x, y, null); }
		if (character == '$') { dialogBoxCanvas.drawBitmap(GraphicLoader.tile[116], x+1, y, null); x += 2; }
		
		if (character == ' ') {
			// A space at the left margin takes no width, since 1 + 7 brings x back to 8. Elsewhere
			// it nets 6.
			if (x == 8) {
				x = 1;
			} else {
				x -= 1;
			}
		}
		
		if (character == ' ') {
			// Past 180 a space wraps instead, so the next word starts the next line at x 8 after
			// drawDialog's +7.
			if (x > 180) {
				y += 9;
				x = 1;
			}
		}
		
		// Forces a line break.
		if (character == '#') {
			y += 9;
			x = 1;
		}
		
		// Skips a line. From y 4 it lands on 22, so the page waits for a touch.
		if (character == '@') {
			y += 18;
			x = 1;
		}
		
	}
	
}
