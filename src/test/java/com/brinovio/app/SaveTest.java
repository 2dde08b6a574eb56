/*
 * Tests the horizon.fish save file that GlobalVar reads on start and that pausing writes, as well
 * as how Framework.money is split into the three digits moneyC, moneyD and moneyU and padded for
 * display. flags() collects the one-byte fields by reflection, so a new static int in GlobalVar
 * changes the expected count.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The save file horizon.fish, and the money it keeps as three digits. */
public class SaveTest extends GameTestBase {

	/** The 68 one-byte fields of the file but the money digits, sound and image. */
	static List<Field> flags() {
		List<Field> fields = new ArrayList<>();
		for (Field field : GlobalVar.class.getDeclaredFields()) {
			if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())
					&& !field.getName().matches("sound|image|money.")) {
				fields.add(field);
			}
		}
		return fields;
	}

	@Test
	public void pauseWritesEveryFieldAndTheNextStartReadsThemBack() throws Exception {
		List<Field> flags = flags();
		// The 68-byte file size is these 63 flags plus the three money digits, sound and image.
		assertEquals(63, flags.size());
		for (int i = 0; i < flags.size(); i++) {
			// Alternating 1 and 2 means two fields read back in swapped places would fail.
			flags.get(i).setInt(null, (i % 2) + 1);
		}
		Framework.money = 347;
		SoundEngine.sound = SoundEngine.SOUND_OFF;
		GraphicEngine.image = GraphicEngine.STRETCHED;
		controller.start().resume();
		controller.pause();
		// Joining both threads makes sure they have ended before the file is checked.
		activity.logicEngine.logicThread.join();
		activity.soundEngine.musicThread.join();
		assertEquals(68, activity.getFileStreamPath("horizon.fish").length());
		controller.stop().destroy();

		for (Field flag : flags) {
			flag.setInt(null, 0);
		}
		Framework.money = 0;
		// A new activity whose onCreate reads the file back into the cleared fields.
		createActivity();
		for (int i = 0; i < flags.size(); i++) {
			assertEquals(flags.get(i).getName(), (i % 2) + 1, flags.get(i).getInt(null));
		}
		assertEquals(347, Framework.money);
		assertEquals(SoundEngine.SOUND_OFF, SoundEngine.sound);
		assertEquals(GraphicEngine.STRETCHED, GraphicEngine.image);
	}

	@Test
	public void withoutAFileEveryFieldTakesItsDefault() throws Exception {
		File save = activity.getFileStreamPath("horizon.fish");
		// Each test starts with no save file, so loadData has to fall back to defaults.
		assertFalse(save.exists());
		for (Field flag : flags()) {
			flag.setInt(null, 7);
		}
		GlobalVar.sound = GlobalVar.image = GlobalVar.moneyC = GlobalVar.moneyD = GlobalVar.moneyU = 7;
		activity.globalVar.loadData();
		for (Field flag : flags()) {
			assertEquals(flag.getName(), 0, flag.getInt(null));
		}
		assertEquals(1, GlobalVar.sound);
		assertEquals(1, GlobalVar.image);
		Framework.setMoney();
		// With no file the money digits give 10, the starting money seen in FishingTest.
		assertEquals(10, Framework.money);
	}

	@Test
	public void moneySplitsIntoThreeDigitsAndIsPaddedToThree() {
		// Each case is the money followed by its hundreds, tens and units digits, and setMoney has
		// to rebuild the same value from them.
		int[][] cases = {{347, 3, 4, 7}, {5, 0, 0, 5}, {42, 0, 4, 2}, {999, 9, 9, 9}};
		for (int[] c : cases) {
			Framework.money = c[0];
			GlobalVar.convertMoney();
			assertEquals(c[1], GlobalVar.moneyC);
			assertEquals(c[2], GlobalVar.moneyD);
			assertEquals(c[3], GlobalVar.moneyU);
			Framework.money = 0;
			Framework.setMoney();
			assertEquals(c[0], Framework.money);
		}
		// zeros pads to three digits: 5 gets "00", 42 would get "0", and 100 or more get nothing.
		String[][] padding = {{"5", "00"}, {"9", "00"}, {"10", "0"}, {"99", "0"}, {"100", ""}, {"999", ""}};
		for (String[] p : padding) {
			Framework.money = Integer.parseInt(p[0]);
			assertEquals(p[1], Framework.zeros());
		}
	}
}
