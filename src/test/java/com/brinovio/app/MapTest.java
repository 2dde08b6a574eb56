/*
 * Tests the map's touch zones: which fishing areas open with and without the bought items, the
 * shop, the catalog, Back to the title, and the character button at (224,144). fishAndComeBack
 * checks that an area opens GAME_FISHING with the expected FishingArea.pool and that Back returns
 * to the map. The character cycle goes through Cid, Fran and only the crew whose GlobalVar flags
 * are set.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The map: the areas, the shop, the catalog, the title and the character. */
public class MapTest extends GameTestBase {

	/** Taps an area on the map, checks that its fishing opens, and goes back to the map. */
	private void fishAndComeBack(float x, float y, int pool) {
		tapAndSettle(x, y);
		assertEquals(Framework.GAME_FISHING, Framework.gameState);
		assertEquals(pool, FishingArea.pool);
		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
	}

	@Test
	public void lakeAndPierAreAlwaysOpenAndTheOthersShutWithoutTheirItem() {
		toMap();
		// River, ocean, cave and catalog, each tapped without its item; 20 ticks later the map is
		// still shown.
		for (float[] shut : new float[][] {{216, 24}, {112, 136}, {24, 104}, {16, 144}}) {
			tap(shut[0], shut[1]);
			tick(20);
			assertEquals(Framework.GAME_MAP, Framework.gameState);
		}
		fishAndComeBack(152, 32, FishingArea.CRYSTAL_LAKE);
		fishAndComeBack(136, 88, FishingArea.PIER);
		tapAndSettle(104, 24);
		assertEquals(Framework.GAME_SHOP, Framework.gameState);
		tapAndSettle(16, 16);
		// Back from the shop reaches the map, and Back from the map reaches the title.
		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_TITLE, Framework.gameState);
	}

	@Test
	public void eachBoughtItemOpensItsPlace() {
		GlobalVar.clubCard = GlobalVar.oldBoat = GlobalVar.ancientMap = GlobalVar.catalog = 1;
		toMap();
		fishAndComeBack(216, 24, FishingArea.RIVER);
		fishAndComeBack(112, 136, FishingArea.OCEAN);
		fishAndComeBack(24, 104, FishingArea.CAVE);
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_CATALOG, Framework.gameState);
	}

	@Test
	public void charCyclesCidFranAndOnlyTheCrewThatWasBought() {
		GlobalVar.sgtJoe = GlobalVar.shadow = 1;
		toMap();
		assertEquals("   Cid", GameMap.charName.text);
		String[] names = {"  Fran", "  Sazh", "Shadow", "   Cid"};
		int[] chars = {1, 3, 5, 0};
		for (int i = 0; i < names.length; i++) {
			tap(224, 144);
			assertEquals(names[i], GameMap.charName.text);
			assertEquals(chars[i], GlobalVar.currentChar);
			// The sprite number follows the character as 171 plus currentChar, for example 171 + 5
			// = 176 for Shadow.
			assertEquals(171 + chars[i], GameMap.spriteNumber);
		}
		GlobalVar.hugo = GlobalVar.rosa = 1;
		// The flags are changed while the map is open, and the next taps already follow them:
		// Fran, Leon, Rosa, then back to Cid.
		GlobalVar.sgtJoe = GlobalVar.shadow = 0;
		tap(224, 144);
		tap(224, 144);
		assertEquals("  Leon", GameMap.charName.text);
		tap(224, 144);
		assertEquals("  Rosa", GameMap.charName.text);
		tap(224, 144);
		assertEquals("   Cid", GameMap.charName.text);
	}
}
