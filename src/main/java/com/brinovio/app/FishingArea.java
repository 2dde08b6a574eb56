/*
 * Builds the catchable fish for the selected area and routes game events to them by numeric id.
 * loadArea reads the shared static pool, loads that area's background and assigns Fish objects
 * only to that area's fields. lurePool then maps a roll of 1 to 9 onto one of those nine fish,
 * while inLinePool and addCatalog switch on GameFishing.inLine, an id from 1 to 44 matching the
 * fish constants below. pool must be set and loadArea called before the other methods, because
 * each fish field starts null and only the current area's fields are filled.
 */
package com.brinovio.app;

public class FishingArea {
	//Pools
	static final int CRYSTAL_LAKE = 1;
	static final int PIER = 2;
	static final int RIVER = 3;
	static final int OCEAN = 4;
	static final int CAVE = 5;
	
	/**
	 * Currently selected area, shared by every method here and set outside this class; it decides
	 * which branch of loadArea and lurePool runs.
	 */
	static int pool;
	
	static int randomLure;
	
	//Baby Crystal Lake Fishes
	static final int BOOT = 3;
	/**
	 * Fish ids run from 1 to 44 with no repeats, grouped by area rather than by number. Each id is
	 * the case label used in inLinePool and addCatalog and the second argument passed to Fish in
	 * loadArea, so all three places must change together when an id changes.
	 */
	static final int BABYUNIRRACUDA = 40;
	static final int ANGELINE = 11;
	static final int BLEH = 6;

	
	//Advanced Crystal Lake Fishes
	static final int PUG = 24;
	static final int WHITESTRIPE = 19;
	static final int NUMKITE = 34;
	static final int NUMEART = 35;
	
	//Legendary Crystal Lake Fishes
	static final int UNIRRACUDA = 41;

	
	//Baby Pier Fishes
	static final int CAN = 4;
	/**
	 * Id 1 is shared: siriridine is created for both the pier and the ocean, with identical
	 * arguments.
	 */
	static final int SIRIRIDINE = 1;
	static final int DRAGFISH = 2;
	static final int ANONSTAR = 15;
	
	//Advanced Pier Fishes
	static final int SLIMEFISH = 17;
	static final int GRABCRAB = 18;
	static final int SHELLIPOP = 25;
	static final int CONDOM = 29;
	
	//Legendary Pier Fishes
	static final int TROLLSHARK = 33;
	
	//Baby River Fishes
	static final int CLOWNFISH = 7;
	static final int LARVA = 28;
	static final int LEAFISH = 20;
	static final int NOTTODAY = 30;
	
	//Advanced River Fishes
	static final int HUNDAIA = 9;
	
	//Legendary River Fishes
	static final int GREENKISSER = 12;
	static final int BLUEKISSER = 13;
	static final int YELLOWKISSER = 14;
	static final int GAYSHARK = 38;
	
	//Baby Ocean Fishes
	static final int PLASTICBAG = 5;
	static final int SHRAMP = 22;
	static final int EYEGG = 27;
	static final int BAFO = 8;
	static final int LAMBARI = 23;
	
	//Advanced Ocean Fishes
	static final int SIXTOPUS = 32;
	
	//Legendary Ocean Fishes
	static final int SHARK = 37;
	static final int HAMMERHEAD = 39;
	
	//Baby Cave Fishes
	static final int BABYEYEGG = 26;
	static final int ILLEEL = 21;
	static final int BURP = 31;
	static final int STAREXIC = 36;
	static final int FUBA = 16;
	static final int UMADBRO = 10;
	
	//Advanced Cave Fishes
	static final int SYNAMELL = 42;
	
	//Legendary Cave Fishes
	static final int CRYSTALINE = 43;
	
	//Nightmare Fish
	static final int GLITISH = 44;
	
	/**
	 * One field per fish id; each stays null until loadArea runs for an area that includes it, and
	 * keeps its last object after pool changes, since loadArea never clears other areas' fields.
	 */
	static Fish boot, siriridine, dragfish, can, plasticbag, bleh, clownfish, bafo, hundaia, umadbro, angeline, 
	greenkisser, bluekisser, yellowkisser, anonstar, fuba, slimefish, grabcrab, whitestripe, leafish, illeel,
	shramp, lambari, pug, shellipop, babyeyegg, eyegg, larva, condom, nottoday, burp, sixtopus, trollshark, numkite,
	numeart, starexic, shark, gayshark, hammerhead, babyunirracuda, unirracuda, synamell,crystaline, glitish;
	
	/**
	 * Runs at most one of the five branches because pool holds a single value; each branch loads
	 * the background first, then reassigns that area's fish to fresh objects, so calling it again
	 * resets them. The last number rises with the tier constant in most entries: 1 for
	 * Fish.OBJECT, 5 for WEAK, 10 for NORMAL, 25 for STRONG and 50 for VERYSTRONG, though leafish
	 * and illeel pass 5 with NORMAL and glitish passes 1 with VERYSTRONG.
	 */
	public static void loadArea() {
		
		if(pool == CRYSTAL_LAKE) { //Load background
			// The first fish built in this block, like can and plasticbag in the pier and ocean
			// blocks, is a Fish.OBJECT entry, the only kind given Bait.ANY, Bait.FAST and 40 where
			// every other fish gets 80; the river and cave blocks build none.
			GraphicLoader.loadBackground("graphic/background/crystalLake.png");
			
			//Create Baby Crystal Lake Fishes
			boot = new Fish(StringSeed.FISH_NAME_BOOT,BOOT,Fish.OBJECT,Bait.ANY,Bait.FAST,40,119,1);
			babyunirracuda = new Fish(StringSeed.FISH_NAME_BABY_UNICUDA,BABYUNIRRACUDA,Fish.WEAK,Bait.WORM,Bait.NORMAL,80,122,5);
			angeline = new Fish(StringSeed.FISH_NAME_ANGELINE,ANGELINE,Fish.WEAK,Bait.BREAD,Bait.NORMAL,80,129,5);
			bleh = new Fish(StringSeed.FISH_NAME_BLEH,BLEH,Fish.WEAK,Bait.WORM,Bait.NORMAL,80,131,5);
			
			//Create Advanced Crystal Lake Fishes
			pug = new Fish(StringSeed.FISH_NAME_PUG,PUG,Fish.NORMAL,Bait.BITTER_GUM,Bait.NORMAL,80,142,10);
			whitestripe = new Fish(StringSeed.FISH_NAME_WHITESTRIPE,WHITESTRIPE,Fish.NORMAL,Bait.CANDY,Bait.NORMAL,80,137,10);
			numkite = new Fish(StringSeed.FISH_NAME_NUMKITE,NUMKITE,Fish.NORMAL,Bait.BITTER_GUM,Bait.NORMAL,80,144,10);
			numeart = new Fish(StringSeed.FISH_NAME_NUMEART,NUMEART,Fish.NORMAL,Bait.CANDY,Bait.NORMAL,80,150,10);
			
			//Create Legendary Fish
			unirracuda = new Fish(StringSeed.FISH_NAME_UNICUDA,UNIRRACUDA,Fish.STRONG,Bait.RAINBOWORM,Bait.NORMAL,80,160,25);
		}
		
		if(pool == PIER) { //Load background
			GraphicLoader.loadBackground("graphic/background/pier.png");
			
			//Create Baby Pier Fishes
			can = new Fish(StringSeed.FISH_NAME_CAN,CAN,Fish.OBJECT,Bait.ANY,Bait.FAST,40,120,1);
			siriridine = new Fish(StringSeed.FISH_NAME_SIRIRIDINE,SIRIRIDINE,Fish.WEAK,Bait.WORM,Bait.NORMAL,80,110,5);
			dragfish = new Fish(StringSeed.FISH_NAME_DRAGFISH,DRAGFISH,Fish.WEAK,Bait.CANDY,Bait.NORMAL,80,111,5);
			anonstar = new Fish(StringSeed.FISH_NAME_ANONSTAR,ANONSTAR,Fish.WEAK,Bait.BREAD,Bait.NORMAL,80,133,5);
			
			//Create Advanced Pier Fishes
			slimefish = new Fish(StringSeed.FISH_NAME_SLIMEFISH,SLIMEFISH,Fish.NORMAL,Bait.BITTER_GUM,Bait.NORMAL,80,135,10);
			grabcrab = new Fish(StringSeed.FISH_NAME_GRABCRAB,GRABCRAB,Fish.NORMAL,Bait.BREAD,Bait.NORMAL,80,136,10);
			shellipop = new Fish(StringSeed.FISH_NAME_SHELLIPOP,SHELLIPOP,Fish.NORMAL,Bait.CANDY,Bait.NORMAL,80,143,10);
			condom = new Fish(StringSeed.FISH_NAME_CONDOM,CONDOM,Fish.NORMAL,Bait.CANDY,Bait.NORMAL,80,127,10);
			
			//Create Legendary Fish
			trollshark = new Fish(StringSeed.FISH_NAME_TROLLSHARK,TROLLSHARK,Fish.STRONG,Bait.STEAK,Bait.NORMAL,80,161,25);
		}
		
		if(pool == RIVER) { //Load background
			GraphicLoader.loadBackground("graphic/background/river.png");
			
			//Create Baby River Fishes
			clownfish = new Fish(StringSeed.FISH_NAME_CLOWNFISH,CLOWNFISH,Fish.WEAK,Bait.CANDY,Bait.NORMAL,80,123,5);
			larva = new Fish(StringSeed.FISH_NAME_LARVA,LARVA,Fish.WEAK,Bait.WORM,Bait.NORMAL,80,146,5);
			leafish = new Fish(StringSeed.FISH_NAME_LEAFISH,LEAFISH,Fish.NORMAL,Bait.BREAD,Bait.NORMAL,80,138,5);
			nottoday = new Fish(StringSeed.FISH_NAME_NOTTODAY,NOTTODAY,Fish.NORMAL,Bait.WORM,Bait.NORMAL,80,132,10);
			
			//Create Advanced River Fishes
			hundaia = new Fish(StringSeed.FISH_NAME_HUNDAIA,HUNDAIA,Fish.NORMAL,Bait.BREAD,Bait.NORMAL,80,163,10);
			
			//Create Legendary River Fishes
			greenkisser = new Fish(StringSeed.FISH_NAME_GREENKISSER,GREENKISSER,Fish.STRONG,Bait.BITTER_GUM,Bait.NORMAL,80,130,25);
			bluekisser = new Fish(StringSeed.FISH_NAME_BLUEKISSER,BLUEKISSER,Fish.STRONG,Bait.CANDY,Bait.NORMAL,80,152,25);
			yellowkisser = new Fish(StringSeed.FISH_NAME_YELLOWKISSER,YELLOWKISSER,Fish.STRONG,Bait.BREAD,Bait.NORMAL,80,153,25);
			gayshark = new Fish(StringSeed.FISH_NAME_PINKSHARK,GAYSHARK,Fish.VERYSTRONG,Bait.STEAK,Bait.NORMAL,80,158,50);
		}
		
		if(pool == OCEAN) { //Load background
			GraphicLoader.loadBackground("graphic/background/ocean.png");
			
			//Create Baby Ocean Fishes
			plasticbag = new Fish(StringSeed.FISH_NAME_PLASTIC_BAG,PLASTICBAG,Fish.OBJECT,Bait.ANY,Bait.FAST,40,121,1);
			// Same arguments as the pier's siriridine, so moving between pier and ocean replaces
			// it with an equal new object under id 1.
			siriridine = new Fish(StringSeed.FISH_NAME_SIRIRIDINE,SIRIRIDINE,Fish.WEAK,Bait.WORM,Bait.NORMAL,80,110,5);
			shramp = new Fish(StringSeed.FISH_NAME_SHRAMP,SHRAMP,Fish.WEAK,Bait.CANDY,Bait.NORMAL,80,151,5);
			eyegg = new Fish(StringSeed.FISH_NAME_EYEGG,EYEGG,Fish.NORMAL,Bait.BREAD,Bait.NORMAL,80,145,10);
			bafo = new Fish(StringSeed.FISH_NAME_BAFU,BAFO,Fish.NORMAL,Bait.BITTER_GUM,Bait.NORMAL,80,126,10);
			lambari = new Fish(StringSeed.FISH_NAME_LAMBARI,LAMBARI,Fish.NORMAL,Bait.WORM,Bait.NORMAL,80,154,10);
			
			//Create Advanced Ocean Fishes
			sixtopus = new Fish(StringSeed.FISH_NAME_SIXTOPUS,SIXTOPUS,Fish.STRONG,Bait.CANDY,Bait.NORMAL,80,162,25);
			
			//Create Legendary Ocean Fishes
			shark = new Fish(StringSeed.FISH_NAME_SHARK,SHARK,Fish.VERYSTRONG,Bait.STEAK,Bait.NORMAL,80,157,50);
			hammerhead = new Fish(StringSeed.FISH_NAME_HAMMERHEAD,HAMMERHEAD,Fish.VERYSTRONG,Bait.STEAK,Bait.NORMAL,80,159,50);
		}
		
		if(pool == CAVE) { //Load background
			GraphicLoader.loadBackground("graphic/background/cave.png");
			
			//Create Baby Cave Fishes
			babyeyegg = new Fish(StringSeed.FISH_NAME_BABY_EYEGG,BABYEYEGG,Fish.WEAK,Bait.CANDY,Bait.NORMAL,80,140,5);
			illeel = new Fish(StringSeed.FISH_NAME_ILLEEL,ILLEEL,Fish.NORMAL,Bait.WORM,Bait.NORMAL,80,139,5);
			burp = new Fish(StringSeed.FISH_NAME_BURP,BURP,Fish.NORMAL,Bait.BREAD,Bait.NORMAL,80,155,10);
			starexic = new Fish(StringSeed.FISH_NAME_STAREXIC,STAREXIC,Fish.NORMAL,Bait.BITTER_GUM,Bait.NORMAL,80,149,10);
			fuba = new Fish(StringSeed.FISH_NAME_FUBA,FUBA,Fish.NORMAL,Bait.CANDY,Bait.NORMAL,80,134,10);
			umadbro = new Fish(StringSeed.FISH_NAME_UMADBRO,UMADBRO,Fish.NORMAL,Bait.WORM,Bait.NORMAL,80,128,10);
			
			//Create Advanced Cave Fishes
			synamell = new Fish(StringSeed.FISH_NAME_SYNAMELL,SYNAMELL,Fish.STRONG,Bait.CANDY,Bait.NORMAL,80,141,25);
			
			//Create Legendary Cave Fishes
			crystaline = new Fish(StringSeed.FISH_NAME_CRYSTALINE,CRYSTALINE,Fish.STRONG,Bait.BITTER_GUM,Bait.NORMAL,80,147,25);
			
			//Create NightMare Cave Fish
			glitish = new Fish(StringSeed.FISH_NAME_UNKNOWN,GLITISH,Fish.VERYSTRONG,Bait.BAIT_X,Bait.NORMAL,80,148,1);
		}
	}
	
	/**
	 * Maps random to one fish of the current pool; values outside 1 to 9 match no branch and lure
	 * nothing. For example, with pool == OCEAN and random 8, shark.lure() runs. Slot 9 is always
	 * the area's last-built fish, but slot order does not always follow loadArea: in the river, 5
	 * to 7 are the three kissers and 8 is hundaia.
	 */
	public static void lurePool(int random) {
		if(pool == CRYSTAL_LAKE) {
			// Relies on loadArea having run for this pool; otherwise these fields may still be
			// null or hold fish from an earlier load.
			if(random == 1) boot.lure();
			else if(random == 2) babyunirracuda.lure();
			else if(random == 3) angeline.lure();
			else if(random == 4) bleh.lure();
			else if(random == 5) pug.lure();
			else if(random == 6) whitestripe.lure();
			else if(random == 7) numkite.lure();
			else if(random == 8) numeart.lure();
			else if(random == 9) unirracuda.lure();
		}
		
		if(pool == PIER) {
			if(random == 1) can.lure();
			else if(random == 2) siriridine.lure();
			else if(random == 3) dragfish.lure();
			else if(random == 4) anonstar.lure();
			else if(random == 5) slimefish.lure();
			else if(random == 6) grabcrab.lure();
			else if(random == 7) shellipop.lure();
			else if(random == 8) condom.lure();
			else if(random == 9) trollshark.lure();
		}
		
		if(pool == RIVER) {
			if(random == 1) clownfish.lure();
			else if(random == 2) larva.lure();
			else if(random == 3) leafish.lure();
			else if(random == 4) nottoday.lure();
			else if(random == 5) greenkisser.lure();
			else if(random == 6) bluekisser.lure();
			else if(random == 7) yellowkisser.lure();
			else if(random == 8) hundaia.lure();
			else if(random == 9) gayshark.lure();
		}
		
		if(pool == OCEAN) {
			// Slot 2 lures the same siriridine field that the pier uses.
			if(random == 1) plasticbag.lure();
			else if(random == 2) siriridine.lure();
			else if(random == 3) shramp.lure();
			else if(random == 4) eyegg.lure();
			else if(random == 5) bafo.lure();
			else if(random == 6) lambari.lure();
			else if(random == 7) sixtopus.lure();
			else if(random == 8) shark.lure();
			else if(random == 9) hammerhead.lure();
		}
		
		if(pool == CAVE) {
			if(random == 1) babyeyegg.lure();
			else if(random == 2) illeel.lure();
			else if(random == 3) burp.lure();
			else if(random == 4) starexic.lure();
			else if(random == 5) fuba.lure();
			else if(random == 6) umadbro.lure();
			else if(random == 7) synamell.lure();
			else if(random == 8) crystaline.lure();
			else if(random == 9) glitish.lure();
		}
	}
	
	/**
	 * Dispatches on the fish id in GameFishing.inLine rather than on pool, so it can reach any
	 * fish field; that field must already hold a Fish from loadArea. Ids outside 1 to 44,
	 * including 0, fall through with no call.
	 */
	public static void inLinePool() {
		switch(GameFishing.inLine) {
			// Case labels are the literal ids in numeric order, e.g. case 11 is ANGELINE; changing
			// a constant above without changing its case here sends the call to a different fish.
			case 1: siriridine.inLine(); break;
			case 2: dragfish.inLine(); break;
			case 3: boot.inLine(); break;
			case 4: can.inLine(); break;
			case 5: plasticbag.inLine(); break;
			case 6: bleh.inLine(); break;
			case 7: clownfish.inLine(); break;
			case 8: bafo.inLine(); break;
			case 9: hundaia.inLine(); break;
			case 10: umadbro.inLine(); break;
			case 11: angeline.inLine(); break;
			case 12: greenkisser.inLine(); break;
			case 13: bluekisser.inLine(); break;
			case 14: yellowkisser.inLine(); break;
			case 15: anonstar.inLine(); break;
			case 16: fuba.inLine(); break;
			case 17: slimefish.inLine(); break;
			case 18: grabcrab.inLine(); break;
			case 19: whitestripe.inLine(); break;
			case 20: leafish.inLine(); break;
			case 21: illeel.inLine(); break;
			case 22: shramp.inLine(); break;
			case 23: lambari.inLine(); break;
			case 24: pug.inLine(); break;
			case 25: shellipop.inLine(); break;
			case 26: babyeyegg.inLine(); break;
			case 27: eyegg.inLine(); break;
			case 28: larva.inLine(); break;
			case 29: condom.inLine(); break;
			case 30: nottoday.inLine(); break;
			case 31: burp.inLine(); break;
			case 32: sixtopus.inLine(); break;
			case 33: trollshark.inLine(); break;
			case 34: numkite.inLine(); break;
			case 35: numeart.inLine(); break;
			case 36: starexic.inLine(); break;
			case 37: shark.inLine(); break;
			case 38: gayshark.inLine(); break;
			case 39: hammerhead.inLine(); break;
			case 40: babyunirracuda.inLine(); break;
			case 41: unirracuda.inLine(); break;
			case 42: synamell.inLine(); break;
			case 43: crystaline.inLine(); break;
			case 44: glitish.inLine(); break;
		}
	}
	
	/**
	 * Marks the fish in GameFishing.inLine by setting one GlobalVar flag to 1. The flag suffix is
	 * the id minus one in two hex digits, so id 1 sets fish00, id 11 sets fish0A and id 44 sets
	 * fish2B. Repeating it leaves the flag unchanged, and ids outside 1 to 44 change nothing.
	 */
	public static void addCatalog() {
		switch(GameFishing.inLine) {
			case 1: GlobalVar.fish00 = 1; break;
			case 2: GlobalVar.fish01 = 1; break;
			case 3: GlobalVar.fish02 = 1; break;
			case 4: GlobalVar.fish03 = 1; break;
			case 5: GlobalVar.fish04 = 1; break;
			case 6: GlobalVar.fish05 = 1; break;
			case 7: GlobalVar.fish06 = 1; break;
			case 8: GlobalVar.fish07 = 1; break;
			case 9: GlobalVar.fish08 = 1; break;
			case 10: GlobalVar.fish09 = 1; break;
			case 11: GlobalVar.fish0A = 1; break;
			case 12: GlobalVar.fish0B = 1; break;
			case 13: GlobalVar.fish0C = 1; break;
			case 14: GlobalVar.fish0D = 1; break;
			case 15: GlobalVar.fish0E = 1; break;
			case 16: GlobalVar.fish0F = 1; break;
			case 17: GlobalVar.fish10 = 1; break;
			case 18: GlobalVar.fish11 = 1; break;
			case 19: GlobalVar.fish12 = 1; break;
			case 20: GlobalVar.fish13 = 1; break;
			case 21: GlobalVar.fish14 = 1; break;
			case 22: GlobalVar.fish15 = 1; break;
			case 23: GlobalVar.fish16 = 1; break;
			case 24: GlobalVar.fish17 = 1; break;
			case 25: GlobalVar.fish18 = 1; break;
			case 26: GlobalVar.fish19 = 1; break;
			case 27: GlobalVar.fish1A = 1; break;
			case 28: GlobalVar.fish1B = 1; break;
			case 29: GlobalVar.fish1C = 1; break;
			case 30: GlobalVar.fish1D = 1; break;
			case 31: GlobalVar.fish1E = 1; break;
			case 32: GlobalVar.fish1F = 1; break;
			case 33: GlobalVar.fish20 = 1; break;
			case 34: GlobalVar.fish21 = 1; break;
			case 35: GlobalVar.fish22 = 1; break;
			case 36: GlobalVar.fish23 = 1; break;
			case 37: GlobalVar.fish24 = 1; break;
			case 38: GlobalVar.fish25 = 1; break;
			case 39: GlobalVar.fish26 = 1; break;
			case 40: GlobalVar.fish27 = 1; break;
			case 41: GlobalVar.fish28 = 1; break;
			case 42: GlobalVar.fish29 = 1; break;
			case 43: GlobalVar.fish2A = 1; break;
			case 44: GlobalVar.fish2B = 1; break;
		}
	}
}
