/*
 * Holds the whole save state as static fields and stores it in an app-private file as a flat
 * sequence of single bytes. The constructor must run first, because it stores the Context through
 * which both methods open the file. loadData fills every field, or sets starting values when
 * reading throws. saveData first pulls sound, image and money from the engines, then writes the
 * fields in the same fixed order loadData reads them. Adding or reordering a field means changing
 * both lists together, or every later field loads from the wrong position.
 */
package com.brinovio.app;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class GlobalVar {
	static File file;
	static Context context;
	final static String fileName = "horizon.fish";
	
	static int sound, image; // opções
	static int prologue; // verifica se finalizou o prologo
	/**
	 * Money is kept as three decimal digits so that each one fits in a single byte of the save
	 * file; convertMoney derives them from Framework.money just before writing.
	 */
	static int moneyU, moneyD, moneyC; //money.C = centena, money.D = dezena e money.U = unidade
	static int baitBread, baitCandy, baitBitter,baitSteak,baitRainbow,baitX;
	static int proRod, novaRod, oldBoat; // varas e barco
	static int clubCard, ancientMap, catalog; // itens
	static int hugo,sgtJoe; // NPCs
	static int rosa, shadow; // NPCs
	static int currentChar, currentRod; // personagem e vara atuais
	static int fish00, fish01, fish02, fish03, fish04,  fish05,  fish06,  fish07,  fish08;
	static int fish09, fish0A, fish0B, fish0C, fish0D,  fish0E,  fish0F,  fish10,  fish11;
	static int fish12, fish13, fish14, fish15, fish16,  fish17,  fish18,  fish19,  fish1A;
	static int fish1B, fish1C, fish1D, fish1E, fish1F,  fish20,  fish21,  fish22,  fish23;
	static int fish24, fish25, fish26, fish27, fish28,  fish29,  fish2A,  fish2B;
	
	public GlobalVar(Context mainContext){
		context = mainContext;
		file = new File(context.getFilesDir(), fileName);
	}
	/**
	 * openFileOutput without MODE_APPEND replaces the previous file on each call. Any exception is
	 * caught and ignored, so a failed save gives the caller no signal and leaves the in-memory
	 * fields as they were.
	 */
	public static void saveData(){
		sound = SoundEngine.sound; 
		image =  GraphicEngine.image;
		convertMoney();
		
		try{
			FileOutputStream outputStream =  context.openFileOutput(fileName, Context.MODE_PRIVATE);
			// OutputStream.write(int) keeps only the low eight bits, so a field round-trips only
			// within 0 to 255; for example, 300 reads back as 44.
			outputStream.write(sound);
			outputStream.write(image);
			outputStream.write(prologue);
			outputStream.write(moneyU);
			outputStream.write(moneyD);
			outputStream.write(moneyC);
			outputStream.write(baitBread);
			outputStream.write(baitCandy);
			outputStream.write(baitBitter);
			outputStream.write(baitSteak);
			outputStream.write(baitRainbow);
			outputStream.write(baitX);
			outputStream.write(proRod);
			outputStream.write(novaRod);
			outputStream.write(oldBoat);
			outputStream.write(clubCard);
			outputStream.write(ancientMap);
			outputStream.write(catalog);
			outputStream.write(hugo);
			outputStream.write(sgtJoe);
			outputStream.write(rosa);
			outputStream.write(shadow);
			outputStream.write(currentChar);
			outputStream.write(currentRod);
			
			outputStream.write(fish00);
			outputStream.write(fish01);
			outputStream.write(fish02);
			outputStream.write(fish03);
			outputStream.write(fish04);
			outputStream.write(fish05);
			outputStream.write(fish06);
			outputStream.write(fish07);
			outputStream.write(fish08);
			outputStream.write(fish09);
			outputStream.write(fish0A);
			outputStream.write(fish0B);
			outputStream.write(fish0C);
			outputStream.write(fish0D);
			outputStream.write(fish0E);
			outputStream.write(fish0F);
			outputStream.write(fish10);
			outputStream.write(fish11);
			outputStream.write(fish12);
			outputStream.write(fish13);
			outputStream.write(fish14);
			outputStream.write(fish15);
			outputStream.write(fish16);
			outputStream.write(fish17);
			outputStream.write(fish18);
			outputStream.write(fish19);
			outputStream.write(fish1A);
			outputStream.write(fish1B);
			outputStream.write(fish1C);
			outputStream.write(fish1D);
			outputStream.write(fish1E);
			outputStream.write(fish1F);
			outputStream.write(fish20);
			outputStream.write(fish21);
			outputStream.write(fish22);
			outputStream.write(fish23);
			outputStream.write(fish24);
			outputStream.write(fish25);
			outputStream.write(fish26);
			outputStream.write(fish27);
			outputStream.write(fish28);
			outputStream.write(fish29);
			outputStream.write(fish2A);
			outputStream.write(fish2B);
			outputStream.close();
			
		} catch (Exception e) {  
		}
	}
	/**
	 * Reads one byte per field. read() returns 0 to 255, or -1 once the file runs out, so a file
	 * shorter than the field list leaves the trailing fields at -1 instead of at their starting
	 * values.
	 */
	public void loadData(){
		try{
			FileInputStream input = context.openFileInput(fileName);
			
			sound = input.read();
			image = input.read();
			prologue = input.read();
			moneyU = input.read();
			moneyD = input.read();
			moneyC = input.read();
			baitBread = input.read();
			baitCandy = input.read();
			baitBitter = input.read();
			baitSteak = input.read();
			baitRainbow = input.read();
			baitX = input.read();
			proRod = input.read();
			novaRod = input.read();
			oldBoat = input.read();
			clubCard = input.read();
			ancientMap = input.read();
			catalog = input.read();
			hugo = input.read();
			sgtJoe = input.read();
			rosa = input.read();
			shadow = input.read();
			currentChar = input.read();
			currentRod = input.read();
			
			fish00 = input.read();
			fish01 = input.read();
			fish02 = input.read();
			fish03 = input.read();
			fish04 = input.read();
			fish05 = input.read();
			fish06 = input.read();
			fish07 = input.read();
			fish08 = input.read();
			fish09 = input.read();
			fish0A = input.read();
			fish0B = input.read();
			fish0C = input.read();
			fish0D = input.read();
			fish0E = input.read();
			fish0F = input.read();
			fish10 = input.read();
			fish11 = input.read();
			fish12 = input.read();
			fish13 = input.read();
			fish14 = input.read();
			fish15 = input.read();
			fish16 = input.read();
			fish17 = input.read();
			fish18 = input.read();
			fish19 = input.read();
			fish1A = input.read();
			fish1B = input.read();
			fish1C = input.read();
			fish1D = input.read();
			fish1E = input.read();
			fish1F = input.read();
			fish20 = input.read();
			fish21 = input.read();
			fish22 = input.read();
			fish23 = input.read();
			fish24 = input.read();
			fish25 = input.read();
			fish26 = input.read();
			fish27 = input.read();
			fish28 = input.read();
			fish29 = input.read();
			fish2A = input.read();
			fish2B = input.read();
			
			
			input.close();
			
		}catch(Exception e){
			// arquivo inexistente: valores iniciais
			sound = SoundEngine.SOUND_ON;
			// Any exception, not only a missing file, resets every field to these starting values,
			// including fields that were already read.
			image = GraphicEngine.ORIGINAL;
			prologue = 0; 
			moneyU = 0;
			// The digits 0, 1, 0 give a starting balance of 10.
			moneyD = 1;
			moneyC = 0;
			baitBread = 0;
			baitCandy = 0;
			baitBitter = 0;
			baitSteak = 0;
			baitRainbow = 0;
			baitX = 0;
			proRod = 0;
			novaRod = 0;
			oldBoat = 0;
			clubCard = 0;
			ancientMap = 0;
			catalog = 0;
			hugo = 0;
			sgtJoe = 0;
			rosa = 0;
			shadow = 0;
			currentChar = 0;
			currentRod = 0;
			
			fish00 = 0;
			fish01 = 0;
			fish02 = 0;
			fish03 = 0;
			fish04 = 0;
			fish05 = 0;
			fish06 = 0;
			fish07 = 0;
			fish08 = 0;
			fish09 = 0;
			fish0A = 0;
			fish0B = 0;
			fish0C = 0;
			fish0D = 0;
			fish0E = 0;
			fish0F = 0;
			fish10 = 0;
			fish11 = 0;
			fish12 = 0;
			fish13 = 0;
			fish14 = 0;
			fish15 = 0;
			fish16 = 0;
			fish17 = 0;
			fish18 = 0;
			fish19 = 0;
			fish1A = 0;
			fish1B = 0;
			fish1C = 0;
			fish1D = 0;
			fish1E = 0;
			fish1F = 0;
			fish20 = 0;
			fish21 = 0;
			fish22 = 0;
			fish23 = 0;
			fish24 = 0;
			fish25 = 0;
			fish26 = 0;
			fish27 = 0;
			fish28 = 0;
			fish29 = 0;
			fish2A = 0;
			fish2B = 0;
		}
	}
	/**
	 * Splits Framework.money into hundreds, tens and units: 347 gives moneyC 3, moneyD 4 and
	 * moneyU 7. The % 100 keeps tens and units as single digits, while moneyC takes everything
	 * above, so 1250 gives moneyC 12.
	 */
	public static void convertMoney(){
		moneyC = Framework.money / 100;
		moneyD = (Framework.money % 100) / 10;
		moneyU = (Framework.money % 100) % 10;
	}
}
