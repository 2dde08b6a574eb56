/*
 * Tests GameFishing's state machine (INIT, STAND, THROW, BAIT_IN_WATER, FISH_IN_LINE, FISH_CATCH,
 * LINE_BREAK, REWARD) by holding or lifting a press at (16,144) while ticking the game. Other
 * tests call Fish.lure and Fish.inLine directly to pin down when a fish hooks, how its stamina and
 * rests change, and how reeling moves lineDistance and the meter. toLake replaces
 * GameFishing.random so that the lake always offers the same fish; with 4 that fish is Bleh.
 * Static state such as lineDistance, meterX and fishSTR is shared between the game loop and these
 * direct calls.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Random;

import org.junit.Test;

/** Fishing: bait, throw, lure, hook, the fight, the catch and the broken line. */
public class FishingTest extends GameTestBase {

	/** The lake, ready to throw, the given fish of its nine always picked (0 picks none). */
	private void toLake(int fish) {
		toMap();
		tapAndSettle(152, 32);
		assertEquals(Framework.GAME_FISHING, Framework.gameState);
		// nextInt ignores its bound and always returns the given index, so the choice of fish is
		// fixed for the whole test.
		GameFishing.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return fish;
			}
		};
		// One tick moves the freshly opened lake into STAND, where a press can start a throw.
		tick(1);
		assertEquals(GameFishing.STAND, GameFishing.gameFishingState);
	}

	private void press() {
		touch(MotionEvent.ACTION_DOWN, 16, 144);
	}

	private void lift() {
		touch(MotionEvent.ACTION_UP, 16, 144);
	}

	private void tickUntilState(int state, int most) {
		// At most `most` ticks are run, stopping early when the state is reached, and the assert
		// fails if it never comes.
		for (int i = 0; i < most && GameFishing.gameFishingState != state; i++) {
			tick(1);
		}
		assertEquals(state, GameFishing.gameFishingState);
	}

	@Test
	public void aWormMovedAtNormalSpeedHooksBlehAndTheFightEndsInACatch() {
		toLake(4);
		press();
		tick(45);
		lift();
		tickUntilState(GameFishing.BAIT_IN_WATER, 60);
		// A press held for 45 ticks fills the meter; the throw lands at 248, against 100 for a
		// single tick.
		assertEquals(248, GameFishing.lineDistance, 0.01f);

		press();
		tickUntilState(GameFishing.FISH_IN_LINE, 150);
		assertEquals(FishingArea.BLEH, GameFishing.inLine);
		assertEquals(Bait.NORMAL, Bait.movementType);

		// Reel while the meter lasts, let it refill, again until the line is in.
		boolean reeling = true;
		// Releasing at a meter of 40 or below keeps it above 37, where the line breaks, and
		// pressing again at 111 reels on a full meter; 20000 ticks caps the fight.
		for (int i = 0; i < 20000 && GameFishing.gameFishingState == GameFishing.FISH_IN_LINE; i++) {
			if (reeling && GameFishing.meterX <= 40) {
				lift();
				reeling = false;
			} else if (!reeling && GameFishing.meterX >= 111) {
				press();
				reeling = true;
			}
			tick(1);
		}
		lift();
		assertEquals(GameFishing.FISH_CATCH, GameFishing.gameFishingState);
		tick(43);
		assertEquals("BLEH was caught!#You got 5$!", DialogBox.text);
		closeDialog();
		tickUntilState(GameFishing.REWARD, 5);
		tick(30);
		// The starting money of 10 plus Bleh's reward of 5 gives 15, shown padded to three digits,
		// and fish05 marks Bleh as caught.
		assertEquals(15, Framework.money);
		assertEquals("015", GameFishing.coinAmountDrawText.text);
		assertEquals(1, GlobalVar.fish05);
		tickUntilState(GameFishing.STAND, 30);

		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
	}

	@Test
	public void aFishHooksOnlyOnTheTenthTickInARowWithItsBaitMovementAndDistance() {
		toLake(4);
		// Bleh: worm, normal movement, distance 80. The boot: any bait, fast, distance 40.
		assertEquals(10, hookTicks(Bait.WORM, Bait.NORMAL, 81, false));
		// Candy never hooks Bleh while Bait X does; the fast movement or a distance of exactly 80
		// also fails, whereas the boot needs the fast movement and 41 with any bait.
		assertEquals(-1, hookTicks(Bait.CANDY, Bait.NORMAL, 81, false));
		assertEquals(10, hookTicks(Bait.BAIT_X, Bait.NORMAL, 81, false));
		assertEquals(-1, hookTicks(Bait.WORM, Bait.FAST, 81, false));
		assertEquals(-1, hookTicks(Bait.WORM, Bait.NORMAL, 80, false));
		assertEquals(10, hookTicks(Bait.STEAK, Bait.FAST, 41, true));
		assertEquals(-1, hookTicks(Bait.STEAK, Bait.NORMAL, 41, true));

		FishingArea.loadArea();
		setBait(Bait.WORM, Bait.NORMAL, 81);
		// Nine good calls, one at distance 80 and nine good calls again do not hook, which shows
		// the count restarts when a condition fails; only the next good call hooks and sets the
		// strength of 7 and the reward of 5.
		for (int i = 0; i < 9; i++) {
			FishingArea.bleh.lure();
		}
		GameFishing.lineDistance = 80;
		FishingArea.bleh.lure();
		GameFishing.lineDistance = 81;
		for (int i = 0; i < 9; i++) {
			FishingArea.bleh.lure();
		}
		assertFalse(GameFishing.fishOnline);
		FishingArea.bleh.lure();
		assertTrue(GameFishing.fishOnline);
		assertEquals(7, GameFishing.fishSTR);
		assertEquals(5, GameFishing.reward);
	}

	private static void setBait(int bait, int movement, float line) {
		Bait.equipedBait = bait;
		Bait.movementType = movement;
		GameFishing.lineDistance = line;
		GameFishing.fishOnline = false;
	}

	/** The call on which a fresh Bleh (or boot) hooks, or -1 within 30 calls. */
	private static int hookTicks(int bait, int movement, float line, boolean boot) {
		// A fresh Fish from loadArea, so counts from an earlier call do not carry over.
		FishingArea.loadArea();
		setBait(bait, movement, line);
		Fish fish = boot ? FishingArea.boot : FishingArea.bleh;
		for (int i = 1; i <= 30; i++) {
			fish.lure();
			if (GameFishing.fishOnline) {
				assertEquals(fish.number, GameFishing.inLine);
				return i;
			}
		}
		return -1;
	}

	@Test
	public void aHookedFishTiresRestsBelowCriticalStaminaAndWeakensForGoodAtZero() {
		toLake(4);
		Fish bleh = FishingArea.bleh;
		setBait(Bait.WORM, Bait.NORMAL, 200);
		for (int i = 0; i < 10; i++) {
			bleh.lure();
		}
		for (int i = 0; i < 450; i++) {
			// 450 calls leave currentSTA at 150, and the next call starts a rest, dropping fishSTR
			// from 7 to 4 and leaving currentRestCount at 2.
			bleh.inLine();
		}
		assertEquals(150, bleh.currentSTA);
		assertEquals(7, GameFishing.fishSTR);
		bleh.inLine();
		assertTrue(bleh.rest);
		assertEquals(4, GameFishing.fishSTR);
		assertEquals(2, bleh.currentRestCount);

		// A rest far out lasts until the stamina is full again.
		for (int i = 0; i < 451; i++) {
			bleh.inLine();
		}
		assertTrue(bleh.rest);
		bleh.inLine();
		assertFalse(bleh.rest);
		assertEquals(600, bleh.currentSTA);
		assertEquals(7, GameFishing.fishSTR);

		// Near the rod, a rest ends after 160 ticks.
		GameFishing.lineDistance = 159;
		for (int i = 0; i < 451; i++) {
			bleh.inLine();
		}
		assertTrue(bleh.rest);
		for (int i = 0; i < 160; i++) {
			bleh.inLine();
		}
		assertTrue(bleh.rest);
		bleh.inLine();
		assertFalse(bleh.rest);

		// With the rests spent, it tires to 0 and stays weak.
		for (int i = 0; i < 5000; i++) {
			// 5000 calls spend both remaining rests and bring the stamina to 0, where the weaker
			// strength of 4 stays.
			bleh.inLine();
		}
		assertEquals(0, bleh.currentRestCount);
		assertEquals(0, bleh.currentSTA);
		assertEquals(4, GameFishing.fishSTR);
	}

	private void fightBleh(float line) {
		setBait(Bait.WORM, Bait.NORMAL, 200);
		for (int i = 0; i < 10; i++) {
			FishingArea.bleh.lure();
		}
		// The state is set by hand with a full meter of 111 and ticks at 0, skipping the throw.
		GameFishing.gameFishingState = GameFishing.FISH_IN_LINE;
		GameFishing.ticks = 0;
		GameFishing.lineDistance = line;
		GameFishing.meterX = 111;
	}

	@Test
	public void reelingPitsTheRodAgainstTheFishAndDrainsTheMeter() {
		toLake(4);
		fightBleh(200);
		press();
		tick(7);
		// Reeling for 7 ticks shortens the line by 0.3 a tick, to 197.9, and takes the meter from
		// 111 to 107; 10 ticks of rest let the fish pull 7 out and refill the meter.
		assertEquals(200 - 7 * 0.3f, GameFishing.lineDistance, 0.01f);
		assertEquals(107, GameFishing.meterX);
		lift();
		tick(10);
		assertEquals(200 - 2.1f + 7f, GameFishing.lineDistance, 0.01f);
		assertEquals(111, GameFishing.meterX);

		// With a rod strength of 7 equal to Bleh's 7, reeling holds the line at 204.9; at 14 it
		// shortens by 0.7 a tick, 4.9 over 7 ticks.
		GameFishing.stickSTR = 7;
		press();
		tick(7);
		assertEquals(204.9f, GameFishing.lineDistance, 0.01f);
		GameFishing.stickSTR = 14;
		tick(7);
		assertEquals(204.9f - 4.9f, GameFishing.lineDistance, 0.01f);
	}

	@Test
	public void theLineBreaksWhenTheMeterIsEmptyOrTheLinePasses280() {
		toLake(4);
		fightBleh(270);
		press();
		// Starting at 270 with a constant press, the meter empties to 37 and the line breaks
		// before 280; with no press, in the second half, the fish pulls it past 280 instead.
		for (int i = 0; i < 200 && GameFishing.gameFishingState == GameFishing.FISH_IN_LINE; i++) {
			tick(1);
		}
		lift();
		assertEquals(GameFishing.LINE_BREAK, GameFishing.gameFishingState);
		assertEquals(37, GameFishing.meterX);
		assertTrue(GameFishing.lineDistance <= 280);
		tick(15);
		assertEquals("The line broke...", DialogBox.text);
		assertTrue(DialogBox.alive);
		closeDialog();
		tickUntilState(GameFishing.STAND, 5);
		// Breaking the line leaves the starting money of 10 unchanged.
		assertEquals(10, Framework.money);

		fightBleh(270);
		for (int i = 0; i < 200 && GameFishing.gameFishingState == GameFishing.FISH_IN_LINE; i++) {
			tick(1);
		}
		assertEquals(GameFishing.LINE_BREAK, GameFishing.gameFishingState);
		assertTrue(GameFishing.lineDistance > 280);
	}

	@Test
	public void aFullerMeterThrowsFartherAndSplashesLater() {
		toLake(0);
		press();
		tick(1);
		lift();
		tickUntilState(GameFishing.THROW, 20);
		int splash = ticksToSplash();
		assertEquals(19, splash);
		assertEquals(100, GameFishing.lineDistance, 0.01f);

		tickUntilState(GameFishing.BAIT_IN_WATER, 30);
		// Forcing INIT restarts the lake, so a second throw can be made in the same test.
		GameFishing.gameFishingState = GameFishing.INIT;
		tickUntilState(GameFishing.STAND, 5);
		press();
		tick(45);
		lift();
		tickUntilState(GameFishing.THROW, 20);
		assertEquals(31, ticksToSplash());
		assertEquals(248, GameFishing.lineDistance, 0.01f);

		// setDelay maps meter values: 37 to 62 give 0, 63 to 87 give 6, and 88 to 111 give 12.
		int[][] delays = {{37, 0}, {62, 0}, {63, 6}, {87, 6}, {88, 12}, {111, 12}};
		for (int[] meterAndDelay : delays) {
			GameFishing.meterX = meterAndDelay[0];
			GameFishing.setDelay();
			assertEquals(meterAndDelay[1], GameFishing.delay);
		}
	}

	private int ticksToSplash() {
		for (int i = 0; i < 40 && !GameFishing.drawSplash; i++) {
			tick(1);
		}
		// The game's own tick count at the splash, so a longer throw gives a bigger number, 19 for
		// 100 against 31 for 248.
		return GameFishing.ticks;
	}

	@Test
	public void baitStepsThroughTheOwnedBaitsOnlyAndWrapsToTheWorm() {
		// With Candy and Bait X owned, Select cycles Worm, Candy, Bait X and back to Worm, and
		// baits not owned are skipped.
		GlobalVar.baitCandy = GlobalVar.baitX = 1;
		toLake(0);
		assertEquals("Worm", GameFishing.baitNameDrawText.text);
		String[] names = {"Candy", "Bait X", "Worm"};
		for (String name : names) {
			tap(224, 16);
			assertEquals(name, Bait.name);
			assertEquals(name, GameFishing.baitNameDrawText.text);
		}
	}

	@Test
	public void theRewardIsAddedOnceAndMoneyStopsAt999() {
		toLake(0);
		Framework.money = 900;
		reward(25, FishingArea.UNIRRACUDA);
		assertEquals(925, Framework.money);
		assertEquals(1, GlobalVar.fish28);
		Framework.money = 990;
		// 990 + 25 = 1015 is capped at 999, and the coin text shows that cap.
		reward(25, FishingArea.UNIRRACUDA);
		assertEquals(999, Framework.money);
		assertEquals("999", GameFishing.coinAmountDrawText.text);
	}

	private void reward(int money, int fish) {
		GameFishing.reward = money;
		GameFishing.inLine = fish;
		GameFishing.gameFishingState = GameFishing.REWARD;
		GameFishing.ticks = 0;
		// REWARD pays out, then the machine returns to INIT within 60 ticks.
		tickUntilState(GameFishing.INIT, 60);
	}
}
