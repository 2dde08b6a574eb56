/*
 * Tests the GameEvent screen (GAME_PROLOGUE) that tells the prologue and the ending, as well as
 * DialogBox's slide-in, line wrapping, paging and closing. The static helpers fishFlags and
 * catchAll find the GlobalVar fields named fish plus two hex digits by reflection and set them all
 * at once, and CatalogTest uses catchAll too. The ending is queued by GameCatalog.ending only when
 * every flag is set, and it plays on the way back from the catalog.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.lang.reflect.Field;

import org.junit.Test;

/** The prologue and the ending, and the dialog box that tells them. */
public class EventTest extends GameTestBase {

	@Test
	public void theProloguePagesThroughCecilsTextThenOpensTheMapAndIsSaved() throws Exception {
		toTitle();
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_PROLOGUE, Framework.gameState);
		// GameEvent.ticks may have advanced during the tap and settle, so only the rest is ticked,
		// leaving the box one tick short of opening.
		tick(99 - GameEvent.ticks);
		assertFalse(DialogBox.alive);
		tick(1);
		assertTrue(DialogBox.alive);
		assertTrue(DialogBox.text.startsWith("Hya! I<m Cecil!"));

		assertEquals(7, closeDialog());
		settle();
		// Two settles cover the fade out of the event and the fade into the map.
		settle();
		assertEquals(Framework.GAME_MAP, Framework.gameState);
		try (FileInputStream in = activity.openFileInput("horizon.fish")) {
			// The third byte of horizon.fish holds the prologue flag, which has to be 1 once the
			// map is reached.
			in.skip(2);
			assertEquals(1, in.read());
		}
	}

	@Test
	public void theEndingRunsOnceWhenAll44AreCaught() throws Exception {
		catchAll(1);
		GlobalVar.catalog = 1;
		toMap();
		tapAndSettle(16, 144);
		// Opening the catalog with every fish caught queues END, and the Back tap then leads to
		// the event screen instead of the map.
		assertEquals(GameEvent.END, GameEvent.event);
		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_PROLOGUE, Framework.gameState);
		tick(100);
		assertTrue(DialogBox.text.startsWith("Hya! How are you doing?!"));
		// The event is reset to NULL once the ending is told, so the second Back from the catalog
		// returns to the map.
		assertEquals(GameEvent.NULL, GameEvent.event);
		closeDialog();
		settle();
		settle();
		assertEquals(Framework.GAME_MAP, Framework.gameState);

		tapAndSettle(16, 144);
		tapAndSettle(16, 16);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
	}

	@Test
	public void theEndingIsQueuedOnlyWithEveryEntryCaught() throws Exception {
		for (Field fish : fishFlags()) {
			catchAll(1);
			fish.setInt(null, 0);
			// Reset before every check, so a value left by an earlier round cannot pass as queued.
			GameEvent.event = 0;
			GameCatalog.ending();
			assertEquals(fish.getName(), 0, GameEvent.event);
		}
		catchAll(1);
		GameCatalog.ending();
		assertEquals(GameEvent.END, GameEvent.event);
	}

	@Test
	public void theDialogBoxSlidesInWrapsPagesAndCloses() {
		toTitle();
		tapAndSettle(16, 144);
		tick(100 - GameEvent.ticks);
		DialogBox.init();
		DialogBox.text = "Every word here goes on until the line is full and wraps to the next one.#Last";
		// The text is started by hand on an event screen that has already opened its own box.
		DialogBox.newText();
		tick(11);
		// The box slides up until it reaches y 136 on the 12th tick, and the first character only
		// appears 3 ticks later.
		assertEquals(138, DialogBox.boxYPosition);
		assertEquals(0, DialogBox.charNumber);
		tick(1);
		assertEquals(136, DialogBox.boxYPosition);
		assertEquals(0, DialogBox.charNumber);
		tick(3);
		assertEquals(1, DialogBox.charNumber);
		tick(120);
		// DialogBox.y steps 4, 13, 22 as the text wraps to the second and third lines.
		assertEquals(13, DialogBox.y);
		tick(240);
		assertEquals(22, DialogBox.y);
		// The page is full before the text ends, so printing stops, and talking is false while the
		// box waits for Next.
		int stop = DialogBox.charNumber;
		assertTrue(stop < DialogBox.text.length());
		tick(20);
		assertEquals(stop, DialogBox.charNumber);
		assertFalse(DialogBox.talking);

		// Next starts a new page at line y 4 and keeps the character position.
		tap(224, 144);
		assertEquals(4, DialogBox.y);
		assertEquals(stop, DialogBox.charNumber);
		tick(240);
		assertEquals(DialogBox.text.length(), DialogBox.charNumber);
		// The '#' before "Last" puts it on the line at y 13, and the text is now printed to its
		// end.
		assertEquals(13, DialogBox.y);
		assertFalse(DialogBox.talking);
		// Next on the last page dismisses the box, which resets charNumber and closes 12 ticks
		// later.
		tap(224, 144);
		assertTrue(DialogBox.dismiss);
		assertEquals(0, DialogBox.charNumber);
		tick(11);
		assertTrue(DialogBox.alive);
		tick(1);
		assertFalse(DialogBox.alive);
	}

	static Field[] fishFlags() {
		// The pattern takes fish followed by two uppercase hex digits, such as fish05 or fish28.
		return java.util.Arrays.stream(GlobalVar.class.getDeclaredFields())
				.filter(f -> f.getName().matches("fish[0-9A-F]{2}")).toArray(Field[]::new);
	}

	static void catchAll(int value) throws Exception {
		for (Field fish : fishFlags()) {
			fish.setInt(null, value);
		}
	}
}
