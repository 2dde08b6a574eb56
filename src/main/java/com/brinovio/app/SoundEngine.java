/*
 * Plays music and sound effects on its own thread, which other code drives by setting static
 * request flags that the loop in run reads and clears about every 25 ms. The constructor must run
 * before loadSE or loadMusic, since it sets the asset manager, the pool and the slot array;
 * effects in slots 0 and 1 loop, and slots 2 to 9 play once. The sound setting is read once at
 * construction, and while it is off each pass drops every pending request.
 */
package com.brinovio.app;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

public class SoundEngine implements Runnable {

	Thread musicThread;
	static AssetManager assetManager;
	static SoundPool soundPool;
	/**
	 * SEChannels is both the pool's stream limit and the slot count, so poolLocation in loadSE
	 * must be below 10.
	 */
	static final int SEChannels = 10;
	static int[] SEPool;
	static MediaPlayer mediaPlayer;
	static final int SOUND_OFF = 0, SOUND_ON = 1;

	long startLoop;
	long endLoop;
	long wait;
	static int sound;
	static float mV;
	static volatile boolean musicRunning, musicPlaying, fadeMusic;

	static boolean startPlayMusic, playLoopSE0, playLoopSE1,
			playSE0, playSE1, playSE2, playSE3, playSE4, playSE5, playSE6, playSE7;

	public SoundEngine(Context context) {
		super();
		
		assetManager = context.getAssets();
		sound = GlobalVar.sound;
		
		startPlayMusic = false;
		playLoopSE0 = false; 
		playLoopSE1 = false;
		playSE0 = false; 
		playSE1 = false; 
		playSE2 = false; 
		playSE3 = false;
		playSE4 = false;
		playSE5 = false;
		playSE6 = false;
		playSE7 = false;
		
		soundPool = new SoundPool(SEChannels,AudioManager.STREAM_MUSIC,0);
		SEPool = new int[SEChannels];
	}
	
	public static void loadSE(String location, int poolLocation){
		try{
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(location);
			// A load failure is swallowed and leaves the slot unchanged.
			SEPool[poolLocation] = soundPool.load(assetFileDescriptor, 1);
			assetFileDescriptor.close();
		} catch (Exception e) {
		}
	}

	public static void loadMusic(String location){
		mediaPlayer = new  MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			AssetFileDescriptor assetFileDescriptor = assetManager.openFd(location);
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),
					assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
			assetFileDescriptor.close();

			mediaPlayer.prepare();
			// Looping is set here, so the track repeats until fadeoutMusic stops it.
			mediaPlayer.setLooping(true);
		} catch (Exception e) {
		}
	}
	
	public static void playMusic(){
		musicPlaying = true;
		// Each start resets the volume to 0.7, also when run restarts music after a pause.
		mV = 0.7f;
		mediaPlayer.setVolume(mV, mV);
		mediaPlayer.start();
	}
	
	public static void fadeoutMusic(){
		// Volume drops 0.05 per loop pass, so from 0.7 it reaches 0.1 after about twelve passes,
		// roughly 0.3 s, and the player is then released; loadMusic must run again before the next
		// playMusic.
		mV -= 0.05f;
		mediaPlayer.setVolume(mV, mV);
		if (mV <= 0.1f){
			mediaPlayer.stop();
			fadeMusic = false;
			musicPlaying = false;
			mediaPlayer.release();
		}
	}
	
	public void resumeMusicThread() {
		musicRunning = true;
		musicThread = new Thread(this);
		musicThread.start();
		// Effects paused by pauseMusicThread go on where they stopped.
		soundPool.autoResume();
		if (musicPlaying){
			// Music paused in pauseMusicThread is restarted by the new thread through playMusic
			// rather than directly here.
			startPlayMusic = true;
		}
	}

	public void pauseMusicThread() {
		try {
			if (musicPlaying){
				mediaPlayer.pause();
			}
			soundPool.autoPause();
		} catch (Exception e) {
		}
		musicRunning = false;
		// Returns once the thread has ended, so a quick resume cannot run two of them.
		try {
			musicThread.join();
		} catch (InterruptedException e) {
		}
	}
	
	public void destroyMusicThread() {
		musicPlaying = false;
		try {
			soundPool.release();
			mediaPlayer.release();
		} catch (Exception e){
		}
	}

	@Override
	public void run() {
		while (musicRunning){
			startLoop = System.nanoTime();
			if (sound == SOUND_ON){
				if (startPlayMusic){
					startPlayMusic = false;
					playMusic();
				}
				if (musicPlaying){
					if(fadeMusic){
						fadeoutMusic();
					}
				}
				
				//Loop SEs
				if (playLoopSE0){
					// A loop argument of -1 repeats the effect endlessly; the one-shot effects
					// below pass 0.
					soundPool.play(SEPool[0],1f, 1, 0, -1, 1f);
					playLoopSE0 = false;
				}
				
				if (playLoopSE1){
					soundPool.play(SEPool[1],1f, 1, 0, -1, 1f);
					playLoopSE1 = false;
				}
				//play SE's
				if (playSE0) {
					soundPool.play(SEPool[2],1f, 1, 0, 0, 1f);
					playSE0 = false;
				}
				if (playSE1) {
					soundPool.play(SEPool[3],1f, 1, 0, 0, 1f);
					playSE1 = false;
				}
				if (playSE2) {
					soundPool.play(SEPool[4],1f, 1, 0, 0, 1f);
					playSE2 = false;
				}
				if (playSE3) {
					soundPool.play(SEPool[5],1f, 1, 0, 0, 1f);
					playSE3 = false;
				}
				if (playSE4) {
					soundPool.play(SEPool[6],1f, 1, 0, 0, 1f);
					playSE4 = false;
				}
				if (playSE5) {
					soundPool.play(SEPool[7],1f, 1, 0, 0, 1f);
					playSE5 = false;
				}
				if (playSE6) {
					soundPool.play(SEPool[8],1f, 1, 0, 0, 1f);
					playSE6 = false;
				}
				if (playSE7) {
					soundPool.play(SEPool[9],1f, 1, 0, 0, 1f);
					playSE7 = false;
				}
			}
			// Clearing the flags while sound is off keeps requests made now from playing once
			// sound is on again.
			if (sound == SOUND_OFF){
				startPlayMusic = false;
				fadeMusic = false;
				playLoopSE0 = false; 
				playLoopSE1 = false;
				playSE0 = false; 
				playSE1 = false; 
				playSE2 = false; 
				playSE3 = false;
				playSE4 = false;
				playSE5 = false;
				playSE6 = false;
				playSE7 = false;
			}
			endLoop = (System.nanoTime() - startLoop)/1000000;
			if (endLoop < LogicEngine.gameLoopTime) {
				wait = LogicEngine.gameLoopTime - endLoop;
				try {
					Thread.sleep(wait);
				}catch(Exception e){ }
			}else{
				Log.d("MusicSkip", ""+(endLoop - LogicEngine.gameLoopTime));
			}
		}
	}
}
