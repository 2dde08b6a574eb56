package com.brinovio.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Creates StartActivity without its threads (onCreate loads the save and makes the engines), then
 * runs the game a tick at a time and touches it through the activity's GraphicEngine. The game's
 * state is static and outlives a test, so each test starts from a fresh save and clean shop,
 * bait and event state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	ActivityController<StartActivity> controller;
	StartActivity activity;

	@Before
	public void createActivity() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		GameShop.soldOutItem0 = GameShop.soldOutItem1 = GameShop.soldOutItem2 = GameShop.soldOutItem3 = false;
		GameShop.soldOutItem4 = GameShop.soldOutItem5 = GameShop.soldOutItem6 = GameShop.soldOutItem7 = false;
		GameShop.soldOutItem8 = GameShop.soldOutItem9 = GameShop.soldOutItemA = GameShop.soldOutItemB = false;
		GameShop.soldOutItemC = GameShop.soldOutItemD = GameShop.soldOutItemE = GameShop.soldOutItemF = false;
		GameEvent.event = 0;
		GameEvent.ticks = 0;
		Bait.equipedBait = Bait.WORM;
		GraphicEngine.pressed = GraphicEngine.lockPress = GraphicEngine.waitUnPress = false;
		controller = Robolectric.buildActivity(StartActivity.class);
		activity = controller.create().get();
	}

	@After
	public void destroyActivity() {
		controller.destroy();
	}

	/** Runs the logic thread's work n times. */
	void tick(int n) {
		for (int i = 0; i < n; i++) {
			Framework.update();
		}
	}

	/** Ticks until the running fade has ended, and at least once. */
	void settle() {
		tick(1);
		for (int i = 0; i < 400 && ScreenFlash.fade != ScreenFlash.FADE_NONE; i++) {
			tick(1);
		}
	}

	/** The screen pixel of a game pixel on Robolectric's 640x360 screen (zoom 2, margins 40 and 10). */
	static float[] screen(float x, float y) {
		switch (GraphicEngine.image) {
		case GraphicEngine.HALF: return new float[] {x, y};
		case GraphicEngine.STRETCHED: return new float[] {x * 640 / 240, y * 360 / 160};
		default: return new float[] {80 + 2 * x, 20 + 2 * y};
		}
	}

	void touch(int action, float x, float y) {
		float[] p = screen(x, y);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, p[0], p[1], 0);
		activity.graphicEngine.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses at a game pixel for one tick, then lifts. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		tick(1);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps and runs the game until the fade it starts has ended on the next screen. */
	void tapAndSettle(float x, float y) {
		tap(x, y);
		settle();
		settle();
	}

	/** Lets each page of the dialog box run out and taps Next under it; returns the taps taken. */
	int closeDialog() {
		int taps = 0;
		while (DialogBox.alive && taps < 30) {
			tick(240);
			tap(224, 144);
			taps++;
			tick(13);
		}
		return taps;
	}

	/** From the start, through the intro, to a title screen that takes touches. */
	void toTitle() {
		for (int i = 0; i < 400 && Framework.gameState != Framework.GAME_TITLE; i++) {
			tick(1);
		}
		settle();
	}

	/** From the start to the map, the prologue counted as seen. */
	void toMap() {
		GlobalVar.prologue = 1;
		toTitle();
		tapAndSettle(16, 144);
	}

	/** The 240x160 frame as the graphics thread draws it before scaling. */
	Bitmap frame() {
		Bitmap bitmap = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
		Framework.draw(new Canvas(bitmap));
		return bitmap;
	}
}
