package com.brinovio.app;

import android.util.Log;

public class LogicEngine implements Runnable{
	
	volatile boolean logicRunning;
	Thread logicThread;
	/**
	 * Target update period in milliseconds, about 40 updates per second. The sound thread reuses
	 * it, and the render thread counts a frame that takes longer as skipped.
	 */
	static final long gameLoopTime = 25;
	
	long startLoop;
	long endLoop;
	long wait;

	public LogicEngine() {	
		// Runs once per engine, not on each resume.
		Framework.init();
	}

	public void resumeLogicThread() {
		logicRunning = true;
		logicThread = new Thread(this);
		logicThread.start();
	}

	public void pauseLogicThread() {
		// The thread exits after its current pass, which this waits for, so a later resume starts a
		// fresh thread with no other one running.
		logicRunning = false;
		try {
			logicThread.join();
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void run() {
		// Sleeps only the time left in the 25 ms budget. An overrun is logged and not made up.
		while(logicRunning){
			startLoop = System.nanoTime();
			//update game
			Framework.update();
			endLoop = (System.nanoTime() - startLoop)/1000000;
			if (endLoop < gameLoopTime) {
				wait = gameLoopTime - endLoop;
				try {
					Thread.sleep(wait);
				}catch(Exception e){ }
			}else{
				Log.d("logic skip " + (endLoop - gameLoopTime), "");
			}
		}
	}
}
