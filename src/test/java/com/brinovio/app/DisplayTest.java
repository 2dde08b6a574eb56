/*
 * Checks what the game draws by rendering Framework.draw into GameTestBase's unscaled 240x160
 * bitmap and sampling single pixels. It covers the three output rectangles of GraphicEngine, the
 * ScreenFlash white flash over the title, a walk through every screen that checks their text boxes
 * and that no two look alike, and the drawing of ç in both DrawText and DialogBox. Text is
 * detected by counting light pixels in an 8-pixel-high strip.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;

/** The 240x160 frame, its three scalings, the fades and the white flash over it. */
public class DisplayTest extends GameTestBase {

	/**
	 * The colour the whole frame shows before the intro reaches the title, as the first lines of
	 * the flash test check.
	 */
	private static final int DARK = Color.rgb(25, 5, 36);
	private static final int WHITE = Color.rgb(235, 255, 237);

	@Test
	public void theFrameIsScaledHalfOriginalOrStretchedOnTheScreen() {
		GraphicEngine engine = activity.graphicEngine;
		assertEquals(2, GraphicEngine.zoomOriginal);
		assertEquals(1, GraphicEngine.zoomHalf);
		assertEquals(new Rect(0, 0, 240, 160), engine.halfRect);
		// With zoom 2 the 240x160 frame becomes 480x320 on the 640x360 screen, centred with
		// margins of (640-480)/2 = 80 and (360-320)/2 = 20, which gives (80,20,560,340).
		assertEquals(new Rect(80, 20, 560, 340), engine.originalRect);
		assertEquals(new Rect(0, 0, 640, 360), engine.stretchedRect);
		assertEquals(240, engine.gameWindow.getWidth());
		assertEquals(160, engine.gameWindow.getHeight());
	}

	@Test
	public void fadesAndTheWhiteFlashCoverTheWholeFrame() {
		Bitmap frame = frame();
		assertEquals(DARK, frame.getPixel(0, 0));
		assertEquals(DARK, frame.getPixel(120, 80));
		toTitle();
		assertEquals(0, ScreenFlash.alpha);
		// The colour that (6,150) has before the flash, kept so the test can check that the pixel
		// returns to it once the flash ends.
		int play = frame().getPixel(6, 150);
		assertTrue(play != DARK);

		// Starting the flash directly: after 2 ticks the whole frame is white, after 4 it still
		// is, on the 5th it begins to fade, and by the 6th the fade is over.
		ScreenFlash.fade = ScreenFlash.FLASH_IN;
		tick(2);
		frame = frame();
		assertEquals(WHITE, frame.getPixel(6, 150));
		assertEquals(WHITE, frame.getPixel(239, 0));
		tick(2);
		assertEquals(WHITE, frame().getPixel(6, 150));
		tick(1);
		assertTrue(frame().getPixel(6, 150) != WHITE);
		tick(1);
		assertEquals(ScreenFlash.FADE_NONE, ScreenFlash.fade);
		assertEquals(play, frame().getPixel(6, 150));
	}

	@Test
	public void eachScreenDrawsItsPictureItsButtonsAndItsText() {
		toTitle();
		Bitmap title = frame();
		tapAndSettle(224, 144);
		Bitmap options = frame();
		assertTrue(hasText(options, 176, 8, 21));
		tapAndSettle(16, 144);
		GlobalVar.prologue = 1;
		GlobalVar.catalog = 1;
		tapAndSettle(16, 144);
		Bitmap map = frame();
		assertTrue(hasText(map, 168, 144, 48));
		// The shop opens on a dialog, so Select and 60 ticks fill its text box at (8,140) before
		// it is closed.
		tapAndSettle(104, 24);
		tap(224, 16);
		tick(60);
		assertTrue(hasText(frame(), 8, 140, 200));
		closeDialog();
		Bitmap shop = frame();
		assertTrue(hasText(shop, 126, 8, 92));
		assertTrue(hasText(shop, 24, 144, 32));
		assertTrue(hasText(shop, 193, 144, 22));
		tapAndSettle(16, 16);
		tapAndSettle(16, 144);
		Bitmap catalog = frame();
		assertTrue(hasText(catalog, 126, 8, 92));
		tapAndSettle(16, 16);
		tapAndSettle(152, 32);
		Bitmap fishing = frame();
		assertTrue(hasText(fishing, 126, 8, 92));
		assertTrue(hasText(fishing, 193, 144, 22));

		// Each screen is compared with every earlier one, and it passes if at least one of the two
		// sample pixels differs.
		Bitmap[] screens = {title, options, map, shop, catalog, fishing};
		for (int i = 0; i < screens.length; i++) {
			for (int j = 0; j < i; j++) {
				assertTrue(screens[i].getPixel(120, 100) != screens[j].getPixel(120, 100)
						|| screens[i].getPixel(60, 60) != screens[j].getPixel(60, 60));
			}
		}
		// The title and options screens share the colour at (6,150), and the map has that same
		// colour at (6,6).
		assertEquals(title.getPixel(6, 150), options.getPixel(6, 150));
		assertEquals(title.getPixel(6, 150), map.getPixel(6, 6));
	}

	@Test
	public void aCWithCedillaIsDrawnAsACWithTheCedillaUnderIt() {
		toTitle();
		// The plain c's glyph pixels all have to appear unchanged in the ç, in the text box and in
		// the dialog box alike, so the ç can only add pixels, such as its cedilla.
		assertHasEveryGlyphPixel(written("c"), written("\u00e7"));
		assertHasEveryGlyphPixel(spoken('c'), spoken('\u00e7'));
	}

	private static Bitmap written(String text) {
		DrawText box = new DrawText(16, 12, 0, 0);
		box.init();
		box.text = text;
		box.drawEntry();
		return box.textBitmap;
	}

	private static Bitmap spoken(char character) {
		DialogBox.init();
		DialogBox.character = character;
		// getChar draws the single current character into dialogBoxBitmap.
		DialogBox.getChar();
		return DialogBox.dialogBoxBitmap;
	}

	/** Every pixel that the glyph sets on the box's ground is set the same in the other drawing. */
	private static void assertHasEveryGlyphPixel(Bitmap glyph, Bitmap drawing) {
		// The bottom-left pixel is taken as the ground colour, so that corner must not be covered
		// by the glyph.
		int ground = glyph.getPixel(0, glyph.getHeight() - 1);
		for (int x = 0; x < glyph.getWidth(); x++) {
			for (int y = 0; y < glyph.getHeight(); y++) {
				// Only the glyph's own pixels are compared, so extra pixels in the other drawing
				// never fail the check.
				if (glyph.getPixel(x, y) != ground) {
					assertEquals(x + "," + y, glyph.getPixel(x, y), drawing.getPixel(x, y));
				}
			}
		}
	}

	/** Light glyph pixels on a text box's dark ground, in its first row of 8. */
	private static boolean hasText(Bitmap frame, int x, int y, int width) {
		int light = 0;
		for (int i = x; i < x + width; i++) {
			for (int j = y; j < y + 8; j++) {
				int c = frame.getPixel(i, j);
				// Blue is not checked; a pixel counts as light when both its red and green are
				// above 200.
				if (Color.red(c) > 200 && Color.green(c) > 200) {
					light++;
				}
			}
		}
		// More than four light pixels in the strip are needed to count as text.
		return light > 4;
	}
}
