package com.brinovio.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J5 the map: the areas, the shop, the catalog, the title and the character. */
public class MapTest extends GameTestBase {

	@Test
	public void lakeAndPierAreAlwaysOpenAndTheOthersShutWithoutTheirItem() {
		toMap();
		for (float[] shut : new float[][] {{216, 24}, {112, 136}, {24, 104}, {16, 144}}) {
			tap(shut[0], shut[1]);
			tick(20);
			assertEquals(Framework.GAME_MAP, Framework.gameState);
		}
		tapAndSettle(152, 32);
		assertEquals(Framework.GAME_FISHING, Framework.gameState);
		assertEquals(FishingArea.CRYSTAL_LAKE, FishingArea.pool);
		tapAndSettle(16, 16);
		tapAndSettle(136, 88);
		assertEquals(FishingArea.PIER, FishingArea.pool);
		tapAndSettle(16, 16);
		tapAndSettle(104, 24);
		assertEquals(Framework.GAME_SHOP, Framework.gameState);
		tapAndSettle(16, 16);
		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_TITLE, Framework.gameState);
	}

	@Test
	public void eachBoughtItemOpensItsPlace() {
		GlobalVar.clubCard = GlobalVar.oldBoat = GlobalVar.ancientMap = GlobalVar.catalog = 1;
		toMap();
		tapAndSettle(216, 24);
		assertEquals(FishingArea.RIVER, FishingArea.pool);
		tapAndSettle(16, 16);
		tapAndSettle(112, 136);
		assertEquals(FishingArea.OCEAN, FishingArea.pool);
		tapAndSettle(16, 16);
		tapAndSettle(24, 104);
		assertEquals(FishingArea.CAVE, FishingArea.pool);
		tapAndSettle(16, 16);
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_CATALOG, Framework.gameState);
	}

	@Test
	public void charCyclesCidFranAndOnlyTheCrewThatWasBought() {
		GlobalVar.sgtJoe = GlobalVar.itemF = 1;
		toMap();
		assertEquals("   Cid", GameMap.charName.text);
		String[] names = {"  Fran", "  Sazh", "Shadow", "   Cid"};
		int[] chars = {1, 3, 5, 0};
		for (int i = 0; i < names.length; i++) {
			tap(224, 144);
			assertEquals(names[i], GameMap.charName.text);
			assertEquals(chars[i], GlobalVar.currentChar);
			assertEquals(171 + chars[i], GameMap.spriteNumber);
		}
		GlobalVar.hugo = GlobalVar.itemE = 1;
		GlobalVar.sgtJoe = GlobalVar.itemF = 0;
		tap(224, 144);
		tap(224, 144);
		assertEquals("  Leon", GameMap.charName.text);
		tap(224, 144);
		assertEquals("  Rosa", GameMap.charName.text);
		tap(224, 144);
		assertEquals("   Cid", GameMap.charName.text);
	}
}
