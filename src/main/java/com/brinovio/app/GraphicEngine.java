/*
 * Draws the game on an Android SurfaceView and collects touches. On its render thread, each frame
 * asks Framework to paint a fixed 240x160 bitmap and then copies it to the surface in the mode
 * held in image: integer-scaled and centred with a painted margin, at half that scale, or
 * stretched over the whole screen. onTouch stores touch state in static fields.
 * resumeGraphicThread and pauseGraphicsThread start and stop the loop, and destroyGraphicsThread
 * releases the shared bitmaps.
 */
package com.brinovio.app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class GraphicEngine extends SurfaceView implements Runnable, View.OnTouchListener {

	// threading
	Thread graphicsThread;
	/**
	 * volatile so that the render thread sees pauseGraphicsThread clearing it and leaves its loop.
	 */
	volatile boolean graphicsRunning;
	
	// controles
	static float pressedX, pressedY;
	/**
	 * Set only by onTouch: a DOWN is ignored while lockPress is true, and waitUnPress is cleared
	 * on UP.
	 */
	static boolean pressed, lockPress, waitUnPress;
	
	// limites da tela
	static int deviceScreenSizeX, deviceScreenSizeY;
	
	public GraphicEngine(Context context) {
		super(context);
		// Must run before the rectangles below, which are built from the zoom and margin values it
		// computes.
		setScreen(context);
		surfaceHolder = getHolder();
		assetManager = context.getAssets();
		
		setFocusable(true);
		setOnTouchListener(this);
		
		screenPaint = new Paint(); 
		screenPaint.setARGB(255, 25, 5 , 36);
		
		stretchedRect = new Rect(0, 0, deviceScreenSizeX, deviceScreenSizeY);
		// On a 1920x1080 screen, zoomOriginal is 6 and the margins are 40 and 10 game pixels, so
		// originalRect spans 240,60 to 1680,1020 in device pixels.
		originalRect = new Rect(gameWindowMarginOriginalX*zoomOriginal, gameWindowMarginOriginalY*zoomOriginal, gameWindowMarginOriginalX*zoomOriginal+gameResolutionX*zoomOriginal, gameWindowMarginOriginalY*zoomOriginal+gameResolutionY*zoomOriginal);
		// The half margins keep their initial 0, so halfRect starts at the top-left corner; with
		// zoomHalf 3 it covers 0,0 to 720,480.
		halfRect = new Rect(gameWindowMarginHalfX*zoomHalf, gameWindowMarginHalfY*zoomHalf, gameWindowMarginHalfX*zoomHalf+gameResolutionX*zoomHalf, gameWindowMarginHalfY*zoomHalf+gameResolutionY*zoomHalf);
		
		gameWindow = Bitmap.createBitmap(gameResolutionX, gameResolutionY, Bitmap.Config.ARGB_8888);
		gameWindowCanvas = new Canvas();
		gameWindowCanvas.setBitmap(gameWindow);
		
		// Takes the display mode from the saved data, so GlobalVar.loadData needs to have run
		// before this view is built.
		image = GlobalVar.image;
	}


	public void setScreen(Context context){
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		deviceScreenSizeX = metrics.widthPixels;
		deviceScreenSizeY = metrics.heightPixels;
		zoomX = (float)deviceScreenSizeX / gameResolutionX;
		zoomY = (float)deviceScreenSizeY / gameResolutionY;
		// Integer division keeps one whole zoom factor for both axes, so pixels stay square: 1080
		// / 160 = 6.75 becomes 6.
		zoomOriginal = deviceScreenSizeY / gameResolutionY;
		gameWindowMarginOriginalX = (((deviceScreenSizeX / zoomOriginal) - gameResolutionX) / 2);
		gameWindowMarginOriginalY = (((deviceScreenSizeY / zoomOriginal) - gameResolutionY) / 2);
		zoomHalf = zoomOriginal / 2;
	}
	
	public void resumeGraphicThread(){
		setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
		graphicsRunning = true;
		// Creates a new Thread on each resume, because a Thread that has finished cannot be
		// started again.
		graphicsThread = new Thread(this);
		graphicsThread.start();
	}
	public void pauseGraphicsThread(){
		graphicsRunning = false;
		
			// Retries join after an interrupt, so the method returns only once the render thread
			// has ended and no longer touches the surface.
			while(true){
				try {
					graphicsThread.join();
					break;
				} catch (InterruptedException e) {
				}
			}
		
		Log.d(" skipped frames " + skip,"");
		
	}
	public void destroyGraphicsThread(){
		
		// Each sheet is recycled and set to null; GameTitle.loadAssets checks the tile sheets for
		// null and reloads them.
		GraphicLoader.background.recycle();
		GraphicLoader.background = null;
		GraphicLoader.charSpriteSheet.recycle();
		GraphicLoader.charSpriteSheet = null;
		GraphicLoader.stickSpriteSheet.recycle();
		GraphicLoader.stickSpriteSheet = null;
		GraphicLoader.tilesSheet.recycle();
		GraphicLoader.tilesSheet = null;
		GraphicLoader.seaTilesSheet.recycle();
		GraphicLoader.seaTilesSheet = null;
		
	}
	
	@Override
	public void run() {
		
		//esta fazendo renderização direta ao invés de ciclo de estados
		while(graphicsRunning){
			startLoop = System.nanoTime();
			// While the surface is not valid, nothing is drawn and the loop keeps polling without
			// sleeping.
			if(surfaceHolder.getSurface().isValid()){
				
				// The frame is composed off-screen before lockCanvas, so the surface stays locked
				// only for the scaled copy.
				Framework.draw(gameWindowCanvas); // passa o game window com 240x160 para ser desenhado 
				canvas = surfaceHolder.lockCanvas();
				
				try{ 	
					// dependendo da resolução, desenha o gamewindow na margem ou desenha o gamewindow amplificado.
					if(image == HALF){
						canvas.drawRect(stretchedRect, screenPaint); //pinta a margem
						canvas.drawBitmap(gameWindow, null, halfRect, null);
					}
					if(image == ORIGINAL){
						canvas.drawRect(stretchedRect, screenPaint); //pinta a margem
						canvas.drawBitmap(gameWindow, null, originalRect, null);
					}
					if(image == STRETCHED){
						canvas.drawBitmap(gameWindow, null, stretchedRect, null); //sem margem
					}
					
				}catch(Exception e ){
				}finally{
					// Runs even when drawing throws, so a locked canvas is always posted and
					// released.
					surfaceHolder.unlockCanvasAndPost(canvas); //parei de desenhar
				}
					
								
				// Frame time in milliseconds; frames slower than LogicEngine.gameLoopTime are
				// counted in skip, which pauseGraphicsThread logs.
				endLoop = (System.nanoTime() - startLoop) / 1000000L;

				if( endLoop > LogicEngine.gameLoopTime ){
					skip++;
				}
		
				
			}
		}
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Stores view coordinates as the event reports them, not scaled to the 240x160 game
		// window.
		if(event.getAction() == MotionEvent.ACTION_DOWN & lockPress == false){
			pressed = true;
			pressedX = event.getX();
			pressedY = event.getY();
		}
		if(event.getAction() == MotionEvent.ACTION_UP){
			pressed = false; 
			waitUnPress =false;
			pressedX = 0;
			pressedY = 0;
		}
		// Returning true consumes the event, so the view keeps receiving the rest of the gesture,
		// including the UP.
		return true;
	}

	
	Bitmap gameWindow;
	Canvas gameWindowCanvas, canvas;
	static final int gameResolutionX = 240;
	static final int gameResolutionY = 160;
	SurfaceHolder surfaceHolder;
	static AssetManager assetManager;
	Paint screenPaint;

	Rect stretchedRect, originalRect, halfRect;
	static float zoomX, zoomY;
	static int zoomOriginal, zoomHalf;
	// margens, centraliza a janela de jogo
	static int gameWindowMarginOriginalX = 0;
	static int gameWindowMarginOriginalY = 0;
	static int gameWindowMarginHalfX = 0;
	static int gameWindowMarginHalfY = 0;
	
	// definições dos modos de exibição
	final static int HALF = 0;
	final static int ORIGINAL = 1;
	final static int STRETCHED = 2;
	static int image;
	
	
	//medição de tempo para pular frames
	long skip;
	long startLoop, endLoop;
}
