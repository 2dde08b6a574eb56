/*
 * Tests the shop's sixteen slots, reached from the map at (104,24). Select at (224,16) moves
 * GameShop.cursorPosition and opens a description box; Buy at (16,144) is only enabled one tick
 * after the box closes, when an item with a price is selected and enough money is held. A purchase
 * takes the price, sets the owned flag in GlobalVar and the slot's soldOutItem flag, and shows "-"
 * as the price. The Nova Rod slot shows "???" with no price until the shop is reopened after the
 * Pro Rod was bought.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The shop: select, buy, sold out, the locked Nova Rod. */
public class ShopTest extends GameTestBase {

	private void toShop(int money) {
		toMap();
		Framework.money = money;
		tapAndSettle(104, 24);
		assertEquals(Framework.GAME_SHOP, Framework.gameState);
	}

	/** Select steps on n slots and lets the description run out; Next then closes it. */
	private void select(int n) {
		for (int i = 0; i < n; i++) {
			tap(224, 16);
		}
		// 120 ticks let the description finish, so closeDialog only needs Next taps.
		tick(120);
	}

	@Test
	public void buyingBreadTakesItsPriceSellsTheSlotOutAndOwnsIt() {
		toShop(100);
		select(1);
		assertEquals(0, GameShop.cursorPosition);
		assertEquals("Bread", GameShop.itemNameDrawText.text);
		assertEquals("15", GameShop.priceDrawText.text);
		assertTrue(DialogBox.alive);
		assertEquals("A waterproof bread.", DialogBox.text);
		assertFalse(GameShop.buyTouchZone.enabled);
		// A tap while the box is open buys nothing, since Buy is disabled.
		tap(16, 144);
		assertEquals(100, Framework.money);

		closeDialog();
		// Buy is enabled on the first tick after the box is closed.
		tick(1);
		assertTrue(GameShop.buyTouchZone.enabled);
		tap(16, 144);
		assertEquals(85, Framework.money);
		assertTrue(GameShop.soldOutItem0);
		assertEquals(1, GlobalVar.baitBread);
		assertEquals("-", GameShop.priceDrawText.text);
		assertEquals("085", GameShop.coinAmountDrawText.text);
		tick(1);
		// Once the slot is sold out, the next tick disables Buy again.
		assertFalse(GameShop.buyTouchZone.enabled);

		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
		tapAndSettle(104, 24);
		select(1);
		// On a new visit the bought slot is found sold out again, with no price.
		assertEquals(0, GameShop.currentItemPrice);
		assertEquals("-", GameShop.priceDrawText.text);
	}

	@Test
	public void buyNeedsEnoughMoneyAndAPrice() {
		toShop(14);
		select(1);
		closeDialog();
		tick(1);
		// 14 is less than Bread's price of 15, so Buy stays disabled and the tap does nothing.
		assertFalse(GameShop.buyTouchZone.enabled);
		tap(16, 144);
		assertEquals(14, Framework.money);
		assertFalse(GameShop.soldOutItem0);

		Framework.money = 15;
		tick(1);
		// Buy is enabled again on the next tick once the money covers the price.
		assertTrue(GameShop.buyTouchZone.enabled);

		// Reopened, the shop has nothing selected and nothing to pay for.
		tapAndSettle(16, 16);
		tapAndSettle(104, 24);
		tick(1);
		assertFalse(GameShop.buyTouchZone.enabled);
		tap(16, 144);
		assertEquals(15, Framework.money);
	}

	@Test
	public void selectWrapsAfterTheSixteenthSlot() {
		toShop(0);
		select(16);
		// The first of the 16 taps lands on slot 0 and the other 15 reach slot 15 at cursor
		// (72,72); one more tap wraps to slot 0 at (0,0).
		assertEquals(15, GameShop.cursorPosition);
		assertEquals("Shadow", GameShop.itemNameDrawText.text);
		assertEquals(72, GameShop.cursorX);
		assertEquals(72, GameShop.cursorY);
		select(1);
		assertEquals(0, GameShop.cursorPosition);
		assertEquals(0, GameShop.cursorX);
		assertEquals(0, GameShop.cursorY);
	}

	@Test
	public void theNovaRodOpensOnlyOnAVisitAfterTheProRodWasBoughtAndEachRodIsPutInUse() {
		toShop(500);
		select(8);
		assertEquals(7, GameShop.cursorPosition);
		assertEquals("???", GameShop.itemNameDrawText.text);
		assertEquals(0, GameShop.currentItemPrice);

		// Moving the cursor to 5 makes the next Select land on the Pro Rod's slot.
		GameShop.cursorPosition = 5;
		select(1);
		assertEquals("Pro Rod", GameShop.itemNameDrawText.text);
		closeDialog();
		tick(1);
		tap(16, 144);
		assertEquals(1, GlobalVar.proRod);
		assertEquals(1, GlobalVar.currentRod);
		// The next slot still shows "???" during the same visit; the Nova Rod only appears after
		// the shop is left and reopened.
		select(1);
		assertEquals("???", GameShop.itemNameDrawText.text);

		tapAndSettle(16, 16);
		tapAndSettle(104, 24);
		select(8);
		assertEquals("Nova Rod", GameShop.itemNameDrawText.text);
		assertEquals(120, GameShop.currentItemPrice);
		closeDialog();
		tick(1);
		tap(16, 144);
		assertEquals(1, GlobalVar.novaRod);
		assertEquals(2, GlobalVar.currentRod);
		// The Pro Rod cost 45 and the Nova Rod 120, taken from the starting 500, and buying each
		// rod makes it the current rod (1, then 2).
		assertEquals(500 - 45 - 120, Framework.money);
	}

	@Test
	public void eachBoughtSlotIsSoldOutAgainOnTheNextVisit() throws Exception {
		toShop(999);
		for (int slot = 0; slot < 16; slot++) {
			// loadData resets the owned flags to the file's values before each slot, so only this
			// round's purchase is owned when itemChecker runs.
			activity.globalVar.loadData();
			GameShop.cursorPosition = slot;
			GameShop.itemGetter();
			// All the sold-out flags are cleared, so itemChecker alone has to set them again.
			for (int other = 0; other < 16; other++) {
				soldOut(other).setBoolean(null, false);
			}
			GameShop.itemChecker();
			for (int other = 0; other < 16; other++) {
				assertEquals("bought " + slot + ", slot " + other, other == slot, soldOut(other).getBoolean(null));
			}
		}
	}

	private static java.lang.reflect.Field soldOut(int slot) throws Exception {
		// %X formats the slot in uppercase hex, matching soldOutItem0 to soldOutItemF.
		return GameShop.class.getDeclaredField(String.format("soldOutItem%X", slot));
	}
}
