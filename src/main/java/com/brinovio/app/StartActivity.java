/*
 * Hosts the game: creates the sound, graphics and logic engines once, and starts or stops their
 * threads with the activity's resume and pause.
 */
package com.brinovio.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class StartActivity extends Activity {

	GlobalVar globalVar;
	SoundEngine soundEngine;
	GraphicEngine graphicEngine;
	LogicEngine logicEngine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// no title bar, fullscreen, keep screen on
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		globalVar = new GlobalVar(this);
		// Saved data is loaded before the engines are built because SoundEngine copies
		// GlobalVar.sound in its constructor.
		globalVar.loadData();
		
		soundEngine = new SoundEngine(this);
		graphicEngine = new GraphicEngine(this);
		logicEngine = new LogicEngine();
		setContentView(graphicEngine);
	}

	@Override
	protected void onResume() {
		super.onResume();
		soundEngine.resumeMusicThread();
		logicEngine.resumeLogicThread();
		graphicEngine.resumeGraphicThread();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Data is saved before the threads stop; the sound and logic pause calls wait for their
		// threads to end, so onResume starts fresh ones.
		GlobalVar.saveData();
		soundEngine.pauseMusicThread();
		graphicEngine.pauseGraphicsThread();
		logicEngine.pauseLogicThread();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundEngine.destroyMusicThread();
	}
}
