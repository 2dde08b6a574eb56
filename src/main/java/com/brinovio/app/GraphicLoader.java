package com.brinovio.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Static holder for every bitmap the game draws. Each set* method slices a sheet that its load*
 * method decoded, so the load must run first.
 */
public class GraphicLoader {
	
	static Bitmap background;
	
	static Bitmap charSpriteSheet;
	static Bitmap[] charSprite;
	
	static Bitmap stickSpriteSheet;
	static Bitmap[] stickSprite;
	
	static Bitmap tilesSheet;
	static Bitmap seaTilesSheet;
	static Bitmap[] tile;
	
	public static void loadBackground(String location){
		try {
			// An exception while opening or decoding leaves background holding its previous
			// bitmap.
			InputStream inputStream = GraphicEngine.assetManager.open(location);
			background = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}
	}
	
	//Define glphic library
	public static void loadCharSprites(){
		try {
			InputStream inputStream = GraphicEngine.assetManager.open("graphic/tile/charSpriteSheet.png");
			charSpriteSheet = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Cuts the current character's 16 frames, 32x40 each, as 2 rows of 8. Frame index is row*8 +
	 * column.
	 */
	public static void setCharSprites(){
		int spriteNumber = 0;
		charSprite = new Bitmap[16];
		//Character Sprite Sheet
		if (GlobalVar.currentChar == 0) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40,32,40);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentChar == 1) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40+80,32,40);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentChar == 2) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40+160,32,40);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentChar == 3) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40+240,32,40);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentChar == 4) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					// Character 5 reaches y 480, so the sheet must be at least 256 wide and 480
					// tall.
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40+320,32,40);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentChar == 5) {
			for (int j=0; j<2; j++) {
				for (int i=0; i<8; i++){
					charSprite[spriteNumber] = Bitmap.createBitmap(charSpriteSheet,i*32,j*40+400,32,40);
					spriteNumber++;
				}
			}
		}
	}
	
	public static void loadStickSprites(){
		try {
			InputStream inputStream = GraphicEngine.assetManager.open("graphic/tile/stickSpriteSheet.png");
			stickSpriteSheet = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Cuts the current rod's 12 frames, 80x64 each, as 3 rows of 4. The sheet must be at least 320
	 * wide.
	 */
	public static void setStickSprites(){
		int spriteNumber = 0;
		stickSprite = new Bitmap[12];
		//Stick Sprite Sheet
		if (GlobalVar.currentRod == 0) {
			for (int j=0; j<3; j++) {
				for (int i=0; i<4; i++){
					stickSprite[spriteNumber] = Bitmap.createBitmap(stickSpriteSheet,i*80,j*64,80,64);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentRod == 1) {
			for (int j=0; j<3; j++) {
				for (int i=0; i<4; i++){
					stickSprite[spriteNumber] = Bitmap.createBitmap(stickSpriteSheet,i*80,j*64+192,80,64);
					spriteNumber++;
				}
			}
		}
		if (GlobalVar.currentRod == 2) {
			for (int j=0; j<3; j++) {
				for (int i=0; i<4; i++){
					stickSprite[spriteNumber] = Bitmap.createBitmap(stickSpriteSheet,i*80,j*64+384,80,64);
					spriteNumber++;
				}
			}
		}
	}
	
	public static void loadTiles(){
		try {
			// Both sheets share one try, so if tiles.png fails, seaTiles.png is never attempted.
			InputStream inputStream = GraphicEngine.assetManager.open("graphic/tile/tiles.png");
			tilesSheet = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
			inputStream = GraphicEngine.assetManager.open("graphic/tile/seaTiles.png");
			seaTilesSheet = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Every index from 0 to 178 gets a bitmap: 0-95 from the loop, 96-111 and 116-178 placed by
	 * hand, and 112-115 from the sea sheet. Sizes vary from 8x8 up to 80x24 and 24x40, so callers
	 * cannot assume a fixed tile size.
	 */
	public static void setTiles(){
		tile = new Bitmap[179];
		int ti = 0; // tile column
		int tj = 0; // tile row
		//Normal Land Tiles.png (0-95)
		for (int i=0; i<96; i++){
			// Wrap is checked before slicing, so the first tile of each row starts at x 0. With a
			// 128-pixel-wide sheet, 16 tiles fit per row, so tiles 0-95 fill y 0-47, just above
			// the hand-placed regions that start at y 48.
			if (ti >= tilesSheet.getWidth()/8){
				ti = 0;
				tj += 1;
			}
			tile[i] = Bitmap.createBitmap(tilesSheet,ti*8,tj*8,8,8);
			ti += 1;
		}
		
		//Sea Tiles seaTiles.png (112-115)
		tile[112] = Bitmap.createBitmap(seaTilesSheet,0,0,240,4); //Sea Tiles
		tile[113] = Bitmap.createBitmap(seaTilesSheet,0,4,240,4); //Sea Tiles
		tile[114] = Bitmap.createBitmap(seaTilesSheet,0,8,240,4); //Sea Tiles
		tile[115] = Bitmap.createBitmap(seaTilesSheet,0,12,240,4); //Sea Tiles
		
		//Continuing Graphic Tiles 96-111
		tile[96] = Bitmap.createBitmap(tilesSheet,0,48,16,16); //Seashell Rock
		tile[97] = Bitmap.createBitmap(tilesSheet,16,48,16,16); //Shallow to deep seaWater transition
		tile[98] = Bitmap.createBitmap(tilesSheet,32,48,16,16); //Normal seaWater to deep seaWater transition
		tile[99] = Bitmap.createBitmap(tilesSheet,48,48,16,16); //Shallow seaWater to Normal seaWater transition 
		tile[100] = Bitmap.createBitmap(tilesSheet,96,48,8,16); // champ tile 1
		tile[101] = Bitmap.createBitmap(tilesSheet,104,48,8,16); // champ tile 1
		tile[102] = Bitmap.createBitmap(tilesSheet,112,48,8,16); // champ tile 2
		tile[103] = Bitmap.createBitmap(tilesSheet,120,48,8,16); // champ tile 2
		tile[104] = Bitmap.createBitmap(tilesSheet,0,64,16,8); // cotton tile 1
		tile[105] = Bitmap.createBitmap(tilesSheet,16,64,16,8); // cotton tile 1
		tile[106] = Bitmap.createBitmap(tilesSheet,32,64,16,8); // cotton tile 1
		tile[107] = Bitmap.createBitmap(tilesSheet,48,64,16,8); // turnip tile 1
		tile[108] = Bitmap.createBitmap(tilesSheet,64,64,16,8); // turnip tile 1
		tile[109] = Bitmap.createBitmap(tilesSheet,80,64,16,8); // turnip tile 1
		// These three are 8x8 cells on the y 64 row, to the right of the 16x8 tiles.
		tile[116] = Bitmap.createBitmap(tilesSheet,96,64,8,8); // fillField tile 1
		tile[117] = Bitmap.createBitmap(tilesSheet,104,64,8,8); // fillField tile 2
		tile[118] = Bitmap.createBitmap(tilesSheet,112,64,8,8); // grownField tile 3
		tile[110] = Bitmap.createBitmap(tilesSheet,0,72,16,16); // plowField tile 1
		tile[111] = Bitmap.createBitmap(tilesSheet,16,72,16,16); // wateredField tile 1

		tile[119] = Bitmap.createBitmap(tilesSheet,32,72,16,16); // fillField tile 1
		tile[120] = Bitmap.createBitmap(tilesSheet,48,72,16,16); // fillField tile 2
		tile[121] = Bitmap.createBitmap(tilesSheet,64,72,16,16); // cotton grwontile 1
		tile[122] = Bitmap.createBitmap(tilesSheet,80,72,16,16); // cotton grwontile 2
		tile[123] = Bitmap.createBitmap(tilesSheet,96,72,16,16); // cotton grownV1
		tile[124] = Bitmap.createBitmap(tilesSheet,112,72,16,16); // cotton grownV1
		tile[125] = Bitmap.createBitmap(tilesSheet,0,88,16,16); // cotton grownV1
		tile[126] = Bitmap.createBitmap(tilesSheet,16,88,16,16); // cotton grownV2
		tile[127] = Bitmap.createBitmap(tilesSheet,32,88,16,16); // cotton grownV2
		tile[128] = Bitmap.createBitmap(tilesSheet,48,88,16,16); // cotton grownV3
		tile[129] = Bitmap.createBitmap(tilesSheet,64,88,16,16); // cotton grownV3
		tile[130] = Bitmap.createBitmap(tilesSheet,80,88,16,16); // turnip grown tile 1
		tile[131] = Bitmap.createBitmap(tilesSheet,96,88,16,16); // turnip grown tile 2
		tile[132] = Bitmap.createBitmap(tilesSheet,112,88,16,16); // turnip grown tile 3
		tile[133] = Bitmap.createBitmap(tilesSheet,0,104,16,16); // turnip grown tile 3
		tile[134] = Bitmap.createBitmap(tilesSheet,16,104,16,16); // turnip grown tile 3
		tile[135] = Bitmap.createBitmap(tilesSheet,32,104,16,16); // champ grown tile 1
		tile[136] = Bitmap.createBitmap(tilesSheet,48,104,16,16); // champ grown tile 1
		tile[137] = Bitmap.createBitmap(tilesSheet,64,104,16,16); // champ grown tile 1
		tile[138] = Bitmap.createBitmap(tilesSheet,80,104,16,16); // champ grown tile 2
		tile[139] = Bitmap.createBitmap(tilesSheet,96,104,16,16); // champ grown tile 2
		tile[140] = Bitmap.createBitmap(tilesSheet,112,104,16,16); // champ grown tile 2
		tile[141] = Bitmap.createBitmap(tilesSheet,0,120,16,16); // champ grown tile 3
		tile[142] = Bitmap.createBitmap(tilesSheet,16,120,16,16); // champ grown tile 3
		tile[143] = Bitmap.createBitmap(tilesSheet,32,120,16,16); // champ grown tile 3
		tile[144] = Bitmap.createBitmap(tilesSheet,48,120,16,16); // champ grown tile 4
		tile[145] = Bitmap.createBitmap(tilesSheet,64,120,16,16); // champ grown tile 4
		tile[146] = Bitmap.createBitmap(tilesSheet,80,120,16,16); // champ grown tile 5
		tile[147] = Bitmap.createBitmap(tilesSheet,96,120,16,16); // champ grown tile 5
		tile[148] = Bitmap.createBitmap(tilesSheet,112,120,16,16); // champ grown tile 5
		tile[149] = Bitmap.createBitmap(tilesSheet,0,136,16,16); // cotton grown tile 1
		tile[150] = Bitmap.createBitmap(tilesSheet,16,136,16,16); // cotton grown tile 1
		tile[151] = Bitmap.createBitmap(tilesSheet,32,136,16,16); // cotton grown tile 1
		tile[152] = Bitmap.createBitmap(tilesSheet,48,136,16,16); // cotton grown tile 1
		tile[153] = Bitmap.createBitmap(tilesSheet,64,136,16,16); // cotton grown tile 2
		tile[154] = Bitmap.createBitmap(tilesSheet,80,136,16,16); // cotton grown tile 2
		tile[155] = Bitmap.createBitmap(tilesSheet,96,136,16,16); // cotton grown tile 2
		tile[156] = Bitmap.createBitmap(tilesSheet,112,136,16,16); // cotton grown tile 2
		// These are 24 tall, so they extend 8 pixels above a 16-pixel tile when drawn from the
		// same base.
		tile[157] = Bitmap.createBitmap(tilesSheet,0,152,16,24); // shadow turnip grown tile 1
		tile[158] = Bitmap.createBitmap(tilesSheet,16,152,16,24); // shadow turnip grown tile 1
		tile[159] = Bitmap.createBitmap(tilesSheet,32,152,16,24); // shadow champ grown tile 1
		tile[160] = Bitmap.createBitmap(tilesSheet,48,152,16,24); // shadow champ grown tile 2
		tile[161] = Bitmap.createBitmap(tilesSheet,64,152,16,24); // shadow champ grown tile 3
		tile[162] = Bitmap.createBitmap(tilesSheet,80,152,16,24); // shadow cotton grown tile 1
		tile[163] = Bitmap.createBitmap(tilesSheet,96,152,16,24); // shadow cotton grown tile 1
		tile[164] = Bitmap.createBitmap(tilesSheet,112,152,16,24); // shadow cotton grown tile 1
		tile[165] = Bitmap.createBitmap(tilesSheet,0,176,24,24); // nest 1
		tile[166] = Bitmap.createBitmap(tilesSheet,24,176,24,24); // nest 2
		tile[167] = Bitmap.createBitmap(tilesSheet,48,176,24,24); // nest 3
		tile[168] = Bitmap.createBitmap(tilesSheet,72,176,24,24);
		tile[169] = Bitmap.createBitmap(tilesSheet,96,176,24,24);
		tile[170] = Bitmap.createBitmap(tilesSheet,0,200,80,24); // berry row tile 1
		// The bottom-most region ends at y 304 (264 + 40), so tiles.png must be at least that
		// tall.
		tile[171] = Bitmap.createBitmap(tilesSheet,0,224,24,40); // tree tile 1 
		tile[172] = Bitmap.createBitmap(tilesSheet,24,224,24,40); // tree tile 2
		tile[173] = Bitmap.createBitmap(tilesSheet,48,224,24,40); // tree tile 3
		tile[174] = Bitmap.createBitmap(tilesSheet,72,224,24,40); // tree tile 4
		tile[175] = Bitmap.createBitmap(tilesSheet,96,224,24,40); // grown tree tile 1
		tile[176] = Bitmap.createBitmap(tilesSheet,0,264,24,40); // grown tree tile 1
		tile[177] = Bitmap.createBitmap(tilesSheet,24,264,24,40); // grown tree tile 1
		tile[178] = Bitmap.createBitmap(tilesSheet,48,264,24,40); // grown tree tile 1
	}
}
