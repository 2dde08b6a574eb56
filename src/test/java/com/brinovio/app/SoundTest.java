/*
 * Checks the game's sound thread by setting static request flags on SoundEngine, resuming the
 * music thread and polling until the thread has acted on them. Music and effect output is read
 * back from Robolectric's MediaPlayer and SoundPool shadows, with played effects taken from the
 * shadow's recorded playback list. One test swaps in ShadowStreams so that stream ids can be
 * followed across autoPause and autoResume. Each test ends by pausing the thread and joining it,
 * so no sound thread outlives its test.
 */
package com.brinovio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** The sound thread: music per screen, sound effects, the fade-out, and sound off. */
public class SoundTest extends GameTestBase {

	/**
	 * Polls up to 500 times with 10 ms sleeps, about five seconds, then asserts once more, so a
	 * condition that never comes true fails the test instead of hanging it.
	 */
	private void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Pausing comes before the join because the tests rely on the thread ending after
	 * pauseMusicThread; a join on a running thread would not return.
	 */
	private void stopThread() throws InterruptedException {
		activity.soundEngine.pauseMusicThread();
		activity.soundEngine.musicThread.join();
	}

	/**
	 * Reads the shadow's private playedSounds field by reflection, fetched anew on each call so it
	 * reflects clearPlayed.
	 */
	private static List<ShadowSoundPool.Playback> played() {
		return ReflectionHelpers.getField(shadowOf(SoundEngine.soundPool), "playedSounds");
	}

	@Test
	public void theTitlePlaysItsMusicAndEffectsAndPlayFadesTheMusicOut() throws Exception {
		toTitle();
		assertTrue(SoundEngine.startPlayMusic);
		// The player is captured before the tap because the fade ends it, and later checks must
		// look at this same instance.
		MediaPlayer music = SoundEngine.mediaPlayer;
		activity.soundEngine.resumeMusicThread();
		await(() -> shadowOf(music).getState() == ShadowMediaPlayer.State.STARTED);
		assertTrue(SoundEngine.musicPlaying);
		assertEquals(0.7f, shadowOf(music).getLeftVolume(), 0.001f);
		assertTrue(music.isLooping());

		// Lets any effect the title already queued play out before clearing, so the count of 1
		// below belongs to the tap alone.
		await(() -> !SoundEngine.playSE0);
		shadowOf(SoundEngine.soundPool).clearPlayed();
		tap(16, 144);
		await(() -> !SoundEngine.playSE0);
		assertEquals(1, played().size());
		assertEquals(0, played().get(0).loop);
		// The fade shows first as a volume under the starting 0.7, and only afterwards does the
		// music stop and the player reach END.
		await(() -> shadowOf(music).getLeftVolume() < 0.7f);
		await(() -> !SoundEngine.musicPlaying);
		assertFalse(SoundEngine.fadeMusic);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		stopThread();
	}

	/** Host set-up: a SoundPool whose streams, each with an id of its own, play until paused. */
	@Implements(SoundPool.class)
	public static class ShadowStreams extends ShadowSoundPool {
		/**
		 * Concurrent sets because the sound thread adds streams while the test thread reads them;
		 * a stream id sits in exactly one of the two sets.
		 */
		static final Set<Integer> playing = ConcurrentHashMap.newKeySet();
		static final Set<Integer> paused = ConcurrentHashMap.newKeySet();
		/**
		 * Volatile because it is written on the sound thread and read by the test thread right
		 * after a flag clears.
		 */
		static volatile int lastStream = 100;

		@Override
		protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
			// The base call keeps its playback record, then each stream gets a fresh id, 101, 102
			// and so on, whatever the soundID.
			super._play(soundID, leftVolume, rightVolume, priority, loop, rate);
			playing.add(++lastStream);
			return lastStream;
		}

		@Implementation
		protected void autoPause() {
			paused.addAll(playing);
			playing.clear();
		}

		@Implementation
		protected void autoResume() {
			playing.addAll(paused);
			paused.clear();
		}
	}

	@Test
	@Config(shadows = ShadowStreams.class)
	public void pauseHoldsTheLoopingEffectThatPlaysAndResumeGoesOnWithIt() throws Exception {
		toTitle();
		activity.soundEngine.resumeMusicThread();
		SoundEngine.playLoopSE0 = true;
		await(() -> !SoundEngine.playLoopSE0);
		// Read as soon as the loop flag clears, so the newest stream id is taken as the looping
		// effect's stream.
		int loop = ShadowStreams.lastStream;
		assertTrue(ShadowStreams.playing.contains(loop));

		activity.soundEngine.pauseMusicThread();
		assertTrue(ShadowStreams.playing.isEmpty());
		activity.soundEngine.resumeMusicThread();
		assertTrue(ShadowStreams.playing.contains(loop));
		stopThread();
	}

	@Test
	public void withSoundOffEveryRequestIsDropped() throws Exception {
		toTitle();
		SoundEngine.sound = SoundEngine.SOUND_OFF;
		// Every request flag is raised at once, while sound is off, before the thread runs.
		SoundEngine.playLoopSE0 = SoundEngine.playLoopSE1 = true;
		SoundEngine.playSE0 = SoundEngine.playSE1 = SoundEngine.playSE2 = SoundEngine.playSE3 = true;
		SoundEngine.playSE4 = SoundEngine.playSE5 = SoundEngine.playSE6 = SoundEngine.playSE7 = true;
		SoundEngine.fadeMusic = true;
		activity.soundEngine.resumeMusicThread();
		// Waits for the music request, the last effect flag and the fade flag to clear; the other
		// flags are checked only after the join, once the thread can no longer touch them.
		await(() -> !SoundEngine.startPlayMusic && !SoundEngine.playSE7 && !SoundEngine.fadeMusic);
		stopThread();
		assertFalse(SoundEngine.playLoopSE0 || SoundEngine.playLoopSE1 || SoundEngine.playSE0 || SoundEngine.playSE3);
		assertEquals(0, played().size());
		assertFalse(SoundEngine.musicPlaying);
		// PREPARED means the title's player was never started.
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(SoundEngine.mediaPlayer).getState());
	}
}
