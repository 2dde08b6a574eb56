/*
 * Converts a rectangle given in game coordinates into screen coordinates and tests GraphicEngine's
 * current press against it. setTouchZone stores the converted corners, so it must run after
 * GraphicEngine's mode, zoom and margins are set, and again whenever they change. isTouched
 * reports a press once by setting the shared waitUnPress flag. isHeld ignores that flag and
 * reports on every call while the press lasts.
 */
package com.brinovio.app;

public class TouchZone
{
	/**
	 * Defaults to false, so a new zone matches nothing until this is set.
	 */
	boolean enabled;
	
	float x1;
	float x2;
	float y1;
	float y2;
	
	public void setTouchZone(float xa1, float ya1, float xa2, float ya2)
	{		
		if(GraphicEngine.image==GraphicEngine.HALF)
		{	
			// The margin is added before scaling: margin 10, zoom 2 and xa1 5 give 10*2 + 2*5 =
			// 30.
			x1 = GraphicEngine.gameWindowMarginHalfX * GraphicEngine.zoomHalf + GraphicEngine.zoomHalf * xa1;
			y1 = GraphicEngine.gameWindowMarginHalfY * GraphicEngine.zoomHalf + GraphicEngine.zoomHalf * ya1;
			x2 = GraphicEngine.gameWindowMarginHalfX * GraphicEngine.zoomHalf + GraphicEngine.zoomHalf * xa2;
			y2 = GraphicEngine.gameWindowMarginHalfY * GraphicEngine.zoomHalf + GraphicEngine.zoomHalf * ya2;
		}
		
		if(GraphicEngine.image==GraphicEngine.ORIGINAL)
		{
			x1 = GraphicEngine.gameWindowMarginOriginalX * GraphicEngine.zoomOriginal + GraphicEngine.zoomOriginal * xa1;
			y1 = GraphicEngine.gameWindowMarginOriginalY * GraphicEngine.zoomOriginal + GraphicEngine.zoomOriginal * ya1;
			x2 = GraphicEngine.gameWindowMarginOriginalX * GraphicEngine.zoomOriginal + GraphicEngine.zoomOriginal * xa2;
			y2 = GraphicEngine.gameWindowMarginOriginalY * GraphicEngine.zoomOriginal + GraphicEngine.zoomOriginal * ya2;
		}
		if(GraphicEngine.image==GraphicEngine.STRETCHED)
		{
			// This mode scales each axis by its own zoom and adds no margin.
			x1 = GraphicEngine.zoomX * xa1;
			y1 = GraphicEngine.zoomY * ya1;
			x2 = GraphicEngine.zoomX * xa2;
			y2 = GraphicEngine.zoomY * ya2;	
		}
	}

	public boolean isTouched()
	{
	    boolean touched;

		
		// The bounds checks are strict, so a press exactly on an edge misses.
		if(	enabled && GraphicEngine.pressed && GraphicEngine.pressedX > x1 && GraphicEngine.pressedX < x2 &&
			GraphicEngine.pressedY > y1 && GraphicEngine.pressedY < y2 && !GraphicEngine.lockPress && !GraphicEngine.waitUnPress)
		{
			 GraphicEngine.waitUnPress = true;
		     touched = true;
		 }
		 else
		{
		     touched = false;
		 }
		 
		return touched;
	}
	
	public boolean isHeld()
	{
	    boolean hold;
	
	    if(	enabled && GraphicEngine.pressed && GraphicEngine.pressedX > x1 && GraphicEngine.pressedX < x2 &&
			GraphicEngine.pressedY > y1 && GraphicEngine.pressedY < y2 && !GraphicEngine.lockPress)
	    {
	    	 // Because this sets waitUnPress, isTouched on any zone returns false while the flag
	    	 // stays set.
	    	 GraphicEngine.waitUnPress = true;
		     hold = true;
		}
		 else
		 {
		     hold = false;
		 }
		 
		return hold;
	}
}
