/*
 * Drives the title and options screens with taps given in frame coordinates, then checks the
 * static state of Framework, GameOptions, GraphicEngine and SoundEngine. It covers where Play
 * leads depending on GlobalVar.prologue, how the option toggles change sound and image and what
 * Back writes to the two-byte save file, how touch zones scale for each image mode, and how
 * presses hit zones and are locked out during fades.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import java.io.FileInputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Title, options, and the touch zones and fades they rest on. */
public class TitleAndOptionsTest extends GameTestBase {

	@Test
	public void playOnANewSaveOpensThePrologueAndOptionsOpensTheOptions() {
		toTitle();
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_PROLOGUE, Framework.gameState);
		assertEquals(GameEvent.BEGIN, GameEvent.event);

		// A fresh activity gives a clean title before Options is tried.
		controller.destroy();
		createActivity();
		toTitle();
		tapAndSettle(224, 144);
		assertEquals(Framework.GAME_OPTIONS, Framework.gameState);
	}

	@Test
	public void playOpensTheMapOnceThePrologueWasSeen() {
		// Marks the prologue as seen before the title opens, so Play skips it.
		GlobalVar.prologue = 1;
		toTitle();
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_MAP, Framework.gameState);
	}

	@Test
	public void optionsToggleSoundAndImageAndBackSavesThemAndReturnsToTheTitle() throws Exception {
		toTitle();
		tapAndSettle(224, 144);
		assertEquals("on", GameOptions.soundDrawText.text);
		assertEquals("  original", GameOptions.imageDrawText.text);

		MediaPlayer titleMusic = SoundEngine.mediaPlayer;
		// Turning sound off ends the title player; turning it on again makes a new prepared player
		// and raises a music request instead of reusing the old one.
		tap(224, 16);
		assertEquals(SoundEngine.SOUND_OFF, SoundEngine.sound);
		assertEquals("off", GameOptions.soundDrawText.text);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(titleMusic).getState());

		tap(224, 16);
		assertEquals(SoundEngine.SOUND_ON, SoundEngine.sound);
		assertEquals("on", GameOptions.soundDrawText.text);
		assertNotSame(titleMusic, SoundEngine.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(SoundEngine.mediaPlayer).getState());
		assertTrue(SoundEngine.startPlayMusic);

		tap(224, 48);
		assertEquals(GraphicEngine.STRETCHED, GraphicEngine.image);
		assertEquals("stretched", GameOptions.imageDrawText.text);
		tap(224, 48);
		assertEquals(GraphicEngine.ORIGINAL, GraphicEngine.image);
		// The image option alternates, so three taps give STRETCHED, ORIGINAL, STRETCHED.
		tap(224, 48);

		// screen() follows the new mode: Back answers where the stretched frame shows it.
		tapAndSettle(16, 144);
		assertEquals(Framework.GAME_TITLE, Framework.gameState);
		byte[] save = new byte[2];
		// The save holds two bytes: the sound setting, then the image mode.
		try (FileInputStream in = activity.openFileInput("horizon.fish")) {
			assertEquals(2, in.read(save));
		}
		assertEquals(SoundEngine.SOUND_ON, save[0]);
		assertEquals(GraphicEngine.STRETCHED, save[1]);
	}

	@Test
	public void touchZonesArePlacedInScreenPixelsForEachImageMode() {
		TouchZone zone = new TouchZone();
		// HALF keeps frame coordinates unchanged. ORIGINAL doubles them and shifts by 80 and 20,
		// so 208 becomes 496 and 128 becomes 276. STRETCHED scales x by 8/3 and y by 2.25 with no
		// shift, so 208 becomes 554.67 and 160 becomes 360.
		GraphicEngine.image = GraphicEngine.HALF;
		zone.setTouchZone(208, 128, 240, 160);
		assertZone(zone, 208, 128, 240, 160);
		GraphicEngine.image = GraphicEngine.ORIGINAL;
		zone.setTouchZone(208, 128, 240, 160);
		assertZone(zone, 496, 276, 560, 340);
		GraphicEngine.image = GraphicEngine.STRETCHED;
		zone.setTouchZone(208, 128, 240, 160);
		assertZone(zone, 554.67f, 288, 640, 360);

		// The options screen moves its own zones when the mode changes: Sound leaves the old place.
		GraphicEngine.image = GraphicEngine.ORIGINAL;
		toTitle();
		tapAndSettle(224, 144);
		tap(224, 48);
		// The sound zone's frame box 208..240 by 0..32 becomes 554.67..640 by 0..72 when
		// stretched.
		assertZone(GameOptions.soundTouchZone, 554.67f, 0, 640, 72);
		assertZone(GameOptions.backTouchZone, 0, 288, 85.33f, 360);
	}

	@Test
	public void aPressOnAnEdgeOrOutsideAZoneMissesAndOnePressFiresOnce() {
		toTitle();
		GraphicEngine.pressed = true;
		// In ORIGINAL mode the Play zone spans 80..144 by 276..340, so x 80 lies on its edge and y
		// 300 lies inside.
		GraphicEngine.pressedX = 80; // the left edge of Play, strict comparisons
		GraphicEngine.pressedY = 300;
		assertFalse(GameTitle.playTouchZone.isTouched());
		GraphicEngine.pressedX = 100;
		assertTrue(GameTitle.playTouchZone.isTouched());
		// A second isTouched on the same press is false, while isHeld stays true until pressed is
		// cleared.
		assertFalse(GameTitle.playTouchZone.isTouched());
		assertTrue(GameTitle.playTouchZone.isHeld());
		GraphicEngine.pressed = false;
		assertFalse(GameTitle.playTouchZone.isHeld());
	}

	@Test
	public void aFadeOutLocksInputUntilTheNextScreenHasFadedIn() {
		toTitle();
		assertFalse(GraphicEngine.lockPress);
		tap(224, 144);
		tick(1);
		// One tick after the tap the fade-out has begun and locks input, so the down event below
		// leaves pressed false.
		assertTrue(GraphicEngine.lockPress);
		touch(MotionEvent.ACTION_DOWN, 16, 144);
		assertFalse(GraphicEngine.pressed);

		settle();
		// After settling, the options screen is fading in: one tick plus fifteen more keep input
		// locked, and the next tick releases it with the flash alpha back at 0.
		tick(1);
		assertEquals(Framework.GAME_OPTIONS, Framework.gameState);
		assertTrue(GraphicEngine.lockPress);
		tick(15);
		assertTrue(GraphicEngine.lockPress);
		tick(1);
		assertFalse(GraphicEngine.lockPress);
		assertEquals(0, ScreenFlash.alpha);
	}

	private static void assertZone(TouchZone zone, float x1, float y1, float x2, float y2) {
		// The 0.01 tolerance absorbs rounded thirds such as 554.67 and 85.33.
		assertEquals(x1, zone.x1, 0.01f);
		assertEquals(y1, zone.y1, 0.01f);
		assertEquals(x2, zone.x2, 0.01f);
		assertEquals(y2, zone.y2, 0.01f);
	}
}
