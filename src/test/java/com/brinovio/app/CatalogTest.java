/*
 * Tests the catalog screen that the map opens, using GameTestBase's ticks and taps at game pixels.
 * Each Select tap at (224,16) moves GameCatalog.cursorPosition. The entry under the cursor then
 * shows its fish's name and a DialogBox description when that fish's flag is set, and "???" when
 * it is not. The last test goes through every Fish field of every FishingArea pool, records one
 * catch with FishingArea.addCatalog, and checks that exactly one of the 44 entries then shows it.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The catalog: caught entries show their name and text, the others "???". */
public class CatalogTest extends GameTestBase {

	private void toCatalog() {
		// The map's button at (16,144) stays shut without this flag, as MapTest shows, so the tap
		// below would leave the game on the map.
		GlobalVar.catalog = 1;
		toMap();
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_CATALOG, Framework.gameState);
		assertEquals("Catalog", GameCatalog.fishNameDrawText.text);
	}

	@Test
	public void selectShowsACaughtEntryAndHidesTheOthersThenBackOpensTheMap() {
		GlobalVar.fish02 = 1;
		toCatalog();
		// Setting fish02 before the screen opened is what makes entry 0, where the first tap
		// lands, show BOOT.
		tap(224, 16);
		assertEquals(0, GameCatalog.cursorPosition);
		assertEquals("BOOT", GameCatalog.fishNameDrawText.text);
		assertTrue(DialogBox.alive);
		assertEquals("An old boot. Please, discard it properly.", DialogBox.text);

		tick(40);
		// The second tap moves to entry 1, which is not caught, so the name turns to "???" and the
		// open box starts dismissing; 12 ticks later it is gone.
		tap(224, 16);
		assertEquals("???", GameCatalog.fishNameDrawText.text);
		assertTrue(DialogBox.dismiss);
		tick(12);
		assertFalse(DialogBox.alive);

		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
	}

	@Test
	public void theCursorWalksTheGridAndWrapsAfter44Entries() {
		toCatalog();
		tap(224, 16);
		for (int i = 0; i < 12; i++) {
			tap(224, 16);
		}
		assertEquals(12, GameCatalog.cursorPosition);
		assertEquals(16, GameCatalog.cursorX);
		assertEquals(24, GameCatalog.cursorY);
		// Twelve taps have been made after the first, and 32 more make 44, so the cursor wraps
		// from entry 43 back to 0 at (0,0).
		for (int i = 12; i < 44; i++) {
			tap(224, 16);
		}
		assertEquals(0, GameCatalog.cursorPosition);
		assertEquals(0, GameCatalog.cursorX);
		assertEquals(0, GameCatalog.cursorY);
	}

	@Test
	public void everyFishOfEveryAreaOnceCaughtShowsInOneEntryUnderItsOwnName() throws Exception {
		toCatalog();
		java.util.Set<Integer> caught = new java.util.HashSet<>();
		for (int pool = FishingArea.CRYSTAL_LAKE; pool <= FishingArea.CAVE; pool++) {
			FishingArea.pool = pool;
			FishingArea.loadArea();
			// Only static fields can be read with a null target, and fields of another type or
			// still null after loadArea are skipped.
			for (java.lang.reflect.Field field : FishingArea.class.getDeclaredFields()) {
				Fish fish = field.getType() == Fish.class ? (Fish) field.get(null) : null;
				if (fish == null) {
					continue;
				}
				// Clearing the field keeps a fish that a later pool's loadArea does not reassign
				// from being checked a second time.
				field.set(null, null);
				// Every fish flag is cleared first, so the one catch recorded next is the only
				// entry that can open a dialog.
				EventTest.catchAll(0);
				GameFishing.inLine = fish.number;
				FishingArea.addCatalog();
				int shown = 0;
				for (int entry = 0; entry < 44; entry++) {
					// setFish opens the box only for a caught entry, so resetting alive first
					// makes it mark exactly that entry.
					DialogBox.alive = false;
					GameCatalog.cursorPosition = entry;
					GameCatalog.setFish();
					if (DialogBox.alive) {
						shown++;
						// GLITISH keeps the "???" name even when it has been caught.
						String name = fish.number == FishingArea.GLITISH ? "???" : fish.name;
						assertEquals(name, GameCatalog.fishNameDrawText.text);
					}
				}
				assertEquals(fish.name, 1, shown);
				caught.add(fish.number);
			}
		}
		// The pools together have to hold 44 distinct fish numbers, one for each catalog entry.
		assertEquals(44, caught.size());
	}
}
