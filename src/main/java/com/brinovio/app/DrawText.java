/*
 * Renders a string into an offscreen bitmap using per-character glyph bitmaps from
 * GraphicLoader.tile, then blits that bitmap onto a caller's canvas. init must run first to create
 * the bitmap, its canvas and the background fill. drawEntry then needs text set: it clears the
 * bitmap and walks the string, with getChar drawing each glyph at the shared pen position x and
 * nudging x for narrow, wide or overlaid glyphs. draw can then copy the result to any canvas, as
 * often as needed, without redrawing the glyphs.
 */
package com.brinovio.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DrawText 
{	
	Canvas textCanvas;
	Bitmap textBitmap;
	
	/**
	 * rx2 and ry2 are the bitmap's width and height, and px and py are where draw places its
	 * top-left corner on the target canvas.
	 */
	int rx2, ry2, px, py;
	Rect rect; 
	Paint rectColor;
	
	String text;
	char character;
	
	/**
	 * Horizontal pen position inside the bitmap, shared between drawEntry and getChar; drawEntry
	 * sets it back to 0 after each string.
	 */
	int x;
	
	public DrawText(int rx2, int ry2, int px, int py)
	{
		this.rx2 = rx2;
		this.ry2 = ry2;
		this.px = px;
		this.py = py;
	}
	
	public void init()
	{
		x = 0;
		// The rectangle covers the whole bitmap, so each drawEntry wipes the previous string
		// before drawing the new one.
		rect = new Rect(0, 0, rx2, ry2);
		rectColor = new Paint();
		rectColor.setARGB(255, 25, 5, 36);
		
		// RGB_565 has no alpha channel, so the panel is always opaque and the fill color stands in
		// for transparency.
		textBitmap = Bitmap.createBitmap(rx2, ry2, Bitmap.Config.RGB_565);
		textCanvas = new Canvas();
		textCanvas.setBitmap(textBitmap);
	}
	
	public void draw(Canvas canvas)
	{
		// Copies only the prepared bitmap; changing text has no visible effect until drawEntry
		// runs again.
		canvas.drawBitmap(textBitmap, px, py, null); 
	}
	
	public void drawEntry()
	{
		textCanvas.drawRect(rect, rectColor);
		
		// text must be non-null here; an empty string leaves just the background fill.
		for(int i = 0; i < text.length(); i++)
		{
			character = text.charAt(i);
			getChar();			
			// Every character advances the pen 7 pixels after getChar's own adjustment, including
			// characters getChar does not recognise, which leave a 7-pixel gap.
			x = x + 7;
		}
		
		x = 0;
	}
	
	/**
	 * The checks are independent ifs rather than else-ifs, so each one is tested; at most one
	 * matches because character is fixed for the call.
	 */
	public void getChar()
	{	
		if(character == '0')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[0], x, 0, null);
		}
		
		if(character =='1')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[1], x, 0, null);
			// A negative adjustment narrows a glyph: for '1' the net advance is 7 - 2 = 5 pixels.
			x = x - 2;
		}
		
		if(character =='2')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[2], x, 0, null);
		}
		
		if(character =='3')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[3], x, 0, null);
		}
			
		if(character =='4')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[4], x, 0, null);
		}
		
		if(character =='5')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[5], x, 0, null);
		}
		
		if(character =='6')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[6], x, 0, null);
		}
		
		if(character =='7')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[7], x, 0, null);
		}
		
		if(character =='8')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[8], x, 0, null);
		}
		
		if(character =='9')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[9], x, 0, null);
		}
		
		if(character =='a')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[16], x, 0, null);
		}
		
		if(character =='A')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[17], x, 0, null);
		}
		
		if(character =='b')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[18], x, 0, null);
		}
		
		if(character =='B')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[19], x, 0, null);
		}
			
		if(character =='c')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[20], x, 0, null);
		}
		
		if(character =='C')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[21], x, 0, null);
		}
		
		if(character =='d')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[22], x, 0, null);
		}
		
		if(character =='D')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[23], x, 0, null);
		}
		
		if(character =='e')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[24], x, 0, null);
		}
		
		if(character =='E')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[25], x, 0, null);
		}
		
		if(character =='f')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[26], x, 0, null);
		}
		
		if(character =='F')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[27], x, 0, null);
		}
		
		if(character =='g')
		{
			// Glyphs with descenders (g, j, p, q, Q, y) are drawn one pixel lower than the
			// baseline row 0.
			textCanvas.drawBitmap(GraphicLoader.tile[28], x, 1, null);
		}
		
		if(character =='G')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[29], x, 0, null);
		}
		
		if(character =='h')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[30], x, 0, null);
		}
		
		if(character =='H')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[31], x, 0, null);
		}
		
		if(character =='i')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[32], x, 0, null);
			// 'i', 'l', '.', '!' and ':' advance only 7 - 4 = 3 pixels, so the next glyph sits
			// close after them.
			x = x - 4;
		}
		
		if(character =='I')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[33], x, 0, null);
			x = x - 2;
		}
		
		if(character =='j')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[34], x, 1, null);
		}
		
		if(character =='J')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[35], x, 0, null);
		}
		
		if(character =='k')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[36], x, 0, null);
		}
		
		if(character =='K')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[37], x, 0, null);
		}
		
		if(character =='l')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[38], x, 0, null);
			x = x - 4;
		}
		
		if(character =='L')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[39], x, 0, null);
		}
		
		if(character =='m')
		{
			// Wide glyphs (m, M, w, W) start one pixel right of the pen and advance 7 + 2 = 9
			// pixels, keeping a gap on both sides.
			textCanvas.drawBitmap(GraphicLoader.tile[40], x+1, 0, null);
			x = x + 2;
		}
		
		if(character =='M')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[41], x+1, 0, null);
			x = x + 2;
		}
		
		if(character =='n')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[42], x, 0, null);
		}
		
		if(character =='N')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[43], x, 0, null);
		}
		
		if(character =='o')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[44], x, 0, null);
		}
		
		if(character =='O')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[45], x, 0, null);
		}
		
		if(character =='p')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[46], x, 1, null);
		}
		
		if(character =='P')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[47], x, 0, null);
		}
		
		if(character =='q')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[48], x, 1, null);
		}
		
		if(character =='Q')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[49], x, 1, null);
		}
		
		if(character =='r')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[50], x, 0, null);
		}
			
		if(character =='R')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[51], x, 0, null);
		}
		
		if(character =='s')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[52], x, 0, null);
		}
		
		if(character =='S')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[53], x, 0, null);
		}
		
		if(character =='t')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[54], x, 0, null);
		}
		
		if(character =='T')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[55], x, 0, null);
		}
		
		if(character =='u')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[56], x, 0, null);
		}
		
		if(character =='U')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[57], x, 0, null);
		}
		
		if(character =='v')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[58], x, 0, null);
		}
		
		if(character =='V')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[59], x, 0, null);
		}
		
		if(character =='w')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[60], x+1, 0, null);
			x = x + 2;
		}
		
		if(character =='W')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[61], x+1, 0, null);
			x = x + 2;
		}
		
		if(character =='x')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[62], x, 0, null);
		}
		
		if(character =='X')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[63], x, 0, null);
		}
		
		if(character =='y')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[64], x, 1, null);
		}
		
		if(character =='Y')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[65], x, 0, null);
		}
		
		if(character =='z')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[66], x, 0, null);
		}
		
		if(character =='Z')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[67], x, 0, null);
		}
		
		// Special characters
		
		if(character =='.')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[68], x, 0, null);
			x = x - 4;
		}
		
		if(character ==',')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[69], x, 0, null);
			x = x - 3;
		}
		
		if(character =='!')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[70], x, 0, null);
			x = x - 4;
		}
		
		if(character =='?')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[71], x, 0, null);
		}
		
		if(character ==':')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[72], x, 0, null);
			x = x - 4;
		}

		if(character =='<')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[73], x, 0, null);
			x = x - 3;
		}
		
		if(character =='-')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[74], x, 0, null);
			x = x - 2;
		}
		
		// Special accents
		
		if(character =='~')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[80], x, -2, null);
			// A lone accent is drawn 2 pixels above the row and cancels the 7-pixel advance, so
			// its net advance is 0 and the next character is drawn under it at the same x.
			x = x - 7;
		}
		
		// Precomposed accented letters draw the accent tile above and then the base letter tile at
		// the same x, advancing a normal 7 pixels.
		if(character =='\u00e3')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[80], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[16], x, 0, null);
		}
		
		if(character =='\u00f5')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[80], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[44], x, 0, null);
		}
		
		if(character =='\u00b4')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[81], x, -2, null);
			x = x - 7;
		}
		
		if(character =='\u00e1')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[81], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[16], x, 0, null);
		}
		
		if(character =='\u00e9')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[81], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[24], x, 0, null);
		}
		
		if(character =='^')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[82], x, -2, null);
			x = x - 7;
		}
		
		if(character =='\u00ea')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[82], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[24], x, 0, null);
		}
		
		if(character =='`')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[83], x, -2, null);
			x = x - 7;
		}
		
		if(character =='\u00e0')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[83], x, -2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[16], x, 0, null);
		}
		
		if(character =='\u00a8')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[84], x, -1, null);
			x = x - 7;
		}
		
		if(character =='\u00e7')
		{
			// The cedilla tile goes 2 pixels below the row so it hangs under the 'c' drawn over
			// it.
			textCanvas.drawBitmap(GraphicLoader.tile[85], x, 2, null);
			textCanvas.drawBitmap(GraphicLoader.tile[20], x, 0, null);
		}
		
		if(character =='&')
		{
			textCanvas.drawBitmap(GraphicLoader.tile[15], x, 0, null);
		}
		
		// A space draws nothing: normally it advances 7 - 1 = 6 pixels.
		if(character ==' ')
		{
			if(x == 8)
			{
				// At pen position 8 the space is absorbed: x becomes 1 and the loop's +7 brings it
				// back to 8, so the following glyph starts where the space would have.
				x = 1; 
			}
			else
			{
				x = x - 1; 
			}
		}
	}
}
