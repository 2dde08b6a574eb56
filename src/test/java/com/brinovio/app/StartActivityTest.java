/*
 * Launches StartActivity through create, start and resume with its real threads, and waits up to
 * 30 seconds for the title state. The activity is then paused and both of its threads are joined
 * before any assertion, so nothing changes the statics mid-check. The checks cover what a first
 * launch loads: money, the sound and image settings, and all 179 tiles.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The activity starts as a phone starts it, with its real threads, and reaches the title. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	@Test
	public void startReadsTheSavePlaysTheIntroAndOpensTheTitle() throws Exception {
		// Host set-up: Robolectric's MediaPlayer needs media info for a source, or start() throws.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class);
		StartActivity activity = controller.create().start().resume().get();

		// The loop ends either at the title or at the deadline; a timeout is reported by the
		// assertion after the joins, not here.
		long deadline = System.currentTimeMillis() + 30000;
		while (Framework.gameState != Framework.GAME_TITLE && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		// Pausing is what lets both joins return.
		controller.pause();
		activity.logicEngine.logicThread.join();
		activity.soundEngine.musicThread.join();

		assertEquals(Framework.GAME_TITLE, Framework.gameState);
		assertEquals(10, Framework.money);
		assertEquals(SoundEngine.SOUND_ON, SoundEngine.sound);
		assertEquals(GraphicEngine.ORIGINAL, GraphicEngine.image);
		assertEquals(179, GraphicLoader.tile.length);
		for (int i = 0; i < GraphicLoader.tile.length; i++) {
			// The index in the message names which tile failed to load.
			assertNotNull("tile " + i, GraphicLoader.tile[i]);
		}
	}
}
