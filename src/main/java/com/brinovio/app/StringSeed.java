/*
 * Collects the game's text as package-private string constants: names and descriptions for bait,
 * crew, fish, items and contacts, settings labels, and longer dialogue. There are no methods or
 * mutable state, so nothing here depends on call order, and only classes in com.brinovio.app can
 * read these fields. Name and description constants come in pairs that share a suffix, such as
 * BAIT_NAME_WORM and BAIT_DESC_WORM, so a thing's text can be found from one key. In the prose,
 * '<' sits wherever English would place an apostrophe, and '#' sits between sentences.
 */
package com.brinovio.app;

public class StringSeed
{
	//bait
	static final String BAIT_NAME_WORM = "Worm";
	/**
	 * Seven bait names in total, each matched by a BAIT_DESC constant below in the same order;
	 * bait names use mixed case, unlike the all-capitals fish names.
	 */
	static final String BAIT_NAME_BREAD = "Bread";
	static final String BAIT_NAME_CANDY = "Candy";
	static final String BAIT_NAME_BITTER_GUM = "Bitter Gum";
	static final String BAIT_NAME_STEAK = "Steak";
	static final String BAIT_NAME_RAINBOWORM = "Rainboworm";
	static final String BAIT_NAME_X = "Bait X";
	static final String BAIT_DESC_WORM = "The best friend of a fisherman.";
	static final String BAIT_DESC_BREAD = "A waterproof bread.";
	static final String BAIT_DESC_CANDY = "A candy suited to the taste of the sea creatures.";
	static final String BAIT_DESC_BITTER_GUM = "Did you know that some sea creatures like to chew a gum?";
	static final String BAIT_DESC_STEAK = "A delicious steak used to lure sharks.";
	static final String BAIT_DESC_RAINBOWORM = "A very special bait. Some says it lures an amazing fish.";
	static final String BAIT_DESC_X = "A unique bait that lures all sea creatures.";
	
	//crew
	static final String CREW_NAME_CID = "   Cid";
	/**
	 * Each crew name is padded with leading spaces to exactly six characters: "   Cid" has three
	 * spaces before three letters, the four-letter names have two, and "Shadow" has none. A new
	 * crew name needs the same six-character width to line up with these.
	 */
	static final String CREW_NAME_FRAN = "  Fran";
	static final String CREW_NAME_LEON = "  Leon";
	static final String CREW_NAME_SAZH = "  Sazh";
	static final String CREW_NAME_ROSA = "  Rosa";
	static final String CREW_NAME_SHADOW = "Shadow";
	
	//fish
	static final String FISH_NAME_SIRIRIDINE = "SIRIRIDINE";
	/**
	 * Fish names are all capitals, and the 43 names run in the same order as the 43 FISH_DESC
	 * constants below, one description per name with the same suffix. BOOT, CAN and PLASTIC BAG
	 * are junk rather than creatures, and their descriptions each ask for it to be discarded
	 * properly.
	 */
	static final String FISH_NAME_DRAGFISH = "DRAGFISH";
	static final String FISH_NAME_BOOT = "BOOT";
	static final String FISH_NAME_CAN = "CAN";
	static final String FISH_NAME_PLASTIC_BAG = "PLASTIC BAG";
	static final String FISH_NAME_BLEH = "BLEH";
	static final String FISH_NAME_CLOWNFISH = "CLOWNFISH";
	static final String FISH_NAME_BAFU = "BAFU";
	static final String FISH_NAME_HUNDAIA = "HUNDAIA";
	static final String FISH_NAME_UMADBRO = "UMADBRO";
	static final String FISH_NAME_ANGELINE = "ANGELINE";
	static final String FISH_NAME_GREENKISSER = "GREENKISSER";
	static final String FISH_NAME_BLUEKISSER = "BLUEKISSER";
	static final String FISH_NAME_YELLOWKISSER = "YELLOWKISSER";
	static final String FISH_NAME_ANONSTAR = "ANONSTAR";
	static final String FISH_NAME_FUBA = "FUBA";
	static final String FISH_NAME_SLIMEFISH = "SLIMEFISH";
	static final String FISH_NAME_GRABCRAB = "GRABCRAB";
	static final String FISH_NAME_WHITESTRIPE = "WHITESTRIPE";
	static final String FISH_NAME_LEAFISH = "LEAFISH";
	/**
	 * The suffix ILLEEL drops the hyphen that the value keeps, just as BABY_EYEGG and BABY_UNICUDA
	 * use underscores where their values have spaces, so searching for the displayed text will not
	 * find the constant name.
	 */
	static final String FISH_NAME_ILLEEL = "ILL-EEL";
	static final String FISH_NAME_SHRAMP = "SHRAMP";
	static final String FISH_NAME_LAMBARI = "LAMBARI";
	static final String FISH_NAME_PUG = "PUG";
	static final String FISH_NAME_SHELLIPOP = "SHELLIPOP";
	static final String FISH_NAME_BABY_EYEGG = "BABY EYEGG";
	static final String FISH_NAME_EYEGG = "EYEGG";
	static final String FISH_NAME_LARVA = "LARVA";
	static final String FISH_NAME_CONDOM = "CONDOM";
	static final String FISH_NAME_NOTTODAY = "NOTTODAY";
	static final String FISH_NAME_BURP = "BURP";
	static final String FISH_NAME_SIXTOPUS = "SIXTOPUS";
	static final String FISH_NAME_TROLLSHARK = "TROLLSHARK";
	static final String FISH_NAME_NUMKITE = "NUMKITE";
	static final String FISH_NAME_NUMEART = "NUMEART";
	static final String FISH_NAME_STAREXIC = "STAREXIC";
	static final String FISH_NAME_SHARK = "SHARK";
	static final String FISH_NAME_PINKSHARK = "PINKSHARK";
	static final String FISH_NAME_HAMMERHEAD = "HAMMERHEAD";
	static final String FISH_NAME_BABY_UNICUDA = "BABY UNICUDA";
	static final String FISH_NAME_UNICUDA = "UNICUDA";
	static final String FISH_NAME_SYNAMELL = "SYNAMELL";
	static final String FISH_NAME_CRYSTALINE = "CRYSTALINE";

	/**
	 * This entry sits outside the 43 named fish and pairs with FISH_DESC_UNKNOWN. Its value "???"
	 * equals PLACEHOLDER_TEXT_1 and PLACEHOLDER_TEXT_2, but the three are separate constants, so
	 * editing one leaves the other two as they are.
	 */
	static final String FISH_NAME_UNKNOWN = "???";
	static final String FISH_DESC_SIRIRIDINE = "A kind of sardine.";
	static final String FISH_DESC_DRAGFISH = "This fish likes heavy makeup.";
	static final String FISH_DESC_BOOT = "An old boot. Please, discard it properly.";
	static final String FISH_DESC_CAN = "An empty can. Please, discard it properly.";
	static final String FISH_DESC_PLASTIC_BAG = "A plastic bag. Please, discard it properly.";
	static final String FISH_DESC_BLEH = "People often say its name after eating it for the first time.";
	static final String FISH_DESC_CLOWNFISH = "It uses its big red nose to eat.";
	static final String FISH_DESC_BAFU = "Fuba<s brother.";
	static final String FISH_DESC_HUNDAIA = "A hundred feet lacraia.";
	static final String FISH_DESC_UMADBRO = "Don<t you?";
	static final String FISH_DESC_ANGELINE = "Legend says this fish feel from the heavens.";
	static final String FISH_DESC_GREENKISSER = "It likes to kiss woman.";
	static final String FISH_DESC_BLUEKISSER = "It likes to kiss man.";
	static final String FISH_DESC_YELLOWKISSER = "It likes to kiss children.";
	static final String FISH_DESC_ANONSTAR = "A starfish that likes anonymity.";
	static final String FISH_DESC_FUBA = "Bafu<s brother.";
	static final String FISH_DESC_SLIMEFISH = "A Slime that make its way into the ocean.";
	static final String FISH_DESC_GRABCRAB = "This crab grabs anything in its way.";
	static final String FISH_DESC_WHITESTRIPE = "A delicious fish, used in many cocktails.";
	static final String FISH_DESC_LEAFISH = "A fish that resembles a leaf.";
	static final String FISH_DESC_ILLEEL = "Its color make it looks sick.";
	static final String FISH_DESC_SHRAMP = "A Shrimp with a sound amp.";
	static final String FISH_DESC_LAMBARI = "A common Lambari.";
	static final String FISH_DESC_PUG = "Also know as ghost fish.";
	static final String FISH_DESC_SHELLIPOP = "Lick it! It<s sweet!";
	static final String FISH_DESC_BABY_EYEGG = "A baby of a peculiar sea creature.";
	static final String FISH_DESC_EYEGG = "A very weird sea creature. It is said that it monitors the sea life.";
	static final String FISH_DESC_LARVA = "Not much is known about this creature.";
	static final String FISH_DESC_CONDOM = "This fish<s scale is used to make condoms.";
	static final String FISH_DESC_NOTTODAY = "Nor tomorrow...";
	static final String FISH_DESC_BURP = "It does all the time.";
	static final String FISH_DESC_SIXTOPUS = "A six legged sea creature.";
	static final String FISH_DESC_TROLLSHARK = "A shark that mocks all the sea creatures.";
	static final String FISH_DESC_NUMKITE = "A numb fish shaped as a kite.";
	static final String FISH_DESC_NUMEART = "A numb fish shaped as a heart.";
	static final String FISH_DESC_STAREXIC = "An anorexic starfish.";
	static final String FISH_DESC_SHARK = "A common shark. It seems short, but very ferocious.";
	static final String FISH_DESC_PINKSHARK = "People are uncertain of its sexual alignment.";
	static final String FISH_DESC_HAMMERHEAD = "A very danger shark.";
	static final String FISH_DESC_BABY_UNICUDA = "The baby of an amazing fish.";
	static final String FISH_DESC_UNICUDA = "The amazing unicorn fish!";
	static final String FISH_DESC_SYNAMELL = "A caramel stoned fish. You cool?";
	static final String FISH_DESC_CRYSTALINE = "An enchanted fish that habits the deeps of a cavern.";
	
	static final String FISH_DESC_UNKNOWN = "It seems to be a glitch in the game...";
	
	//item
	static final String ITEM_NAME_PRO_ROD = "Pro Rod";
	/**
	 * Six item names, matched by the ITEM_DESC constants further down in the same order.
	 */
	static final String ITEM_NAME_NOVA_ROD = "Nova Rod";
	static final String ITEM_NAME_OLD_BOAT = "Old Boat";
	static final String ITEM_NAME_CLUB_CARD = "Club card";
	static final String ITEM_NAME_ANCIENT_MAP = "Ancient Map";
	static final String ITEM_NAME_CATALOG = "Catalog";
	
	//contact
	static final String CONTACT_NAME_LEON = "Leon";
	/**
	 * Contact names cover four of the six crew members (Leon, Sazh, Rosa and Shadow), carry no
	 * padding, and give Sazh a title, so they are not interchangeable with the CREW_NAME values.
	 */
	static final String CONTACT_NAME_SAZH = "SGT Sazh";
	static final String CONTACT_NAME_ROSA = "Rosa";
	static final String CONTACT_NAME_SHADOW = "Shadow";
	
	//item
	static final String ITEM_DESC_PRO_ROD = "The rod used by many professionals.";
	/**
	 * Item descriptions follow the item names above in the same order; the Old Boat and Club card
	 * texts are written in the first person.
	 */
	static final String ITEM_DESC_NOVA_ROD = "A brand new high tech rod!";
	static final String ITEM_DESC_OLD_BOAT = "My old boat. Good times, when I used to fish in the ocean.";
	static final String ITEM_DESC_CLUB_CARD = "Mari-Mari Fisherman<s Club card. You need to become a member to fish in the river.";
	static final String ITEM_DESC_ANCIENT_MAP = "A copy of an ancient map that reveals a secret fishing spot.";
	static final String ITEM_DESC_CATALOG = "Keep record of the sea creatures you catch.";
	
	//contact
	static final String CONTACT_DESC_LEON = "This is Leon. He has his ups and downs, but he<s a nice pal. He<ll be glad to fish with you!";
	/**
	 * Contact descriptions follow the contact names above in the same order, one per name.
	 */
	static final String CONTACT_DESC_SAZH = "This is an old friend of mine, STG. Sazh. He<ll be glad to fish with you!";
	static final String CONTACT_DESC_ROSA = "This is Rosa, my granddaughter. She<ll be glad to fish with you!";
	static final String CONTACT_DESC_SHADOW = "This is Shadow, I don<t know him very well...";
	
	static final String MESSAGE_LINE_BROKE = "The line broke...";
	
	static final String PLACEHOLDER_TEXT_1 = "???";
	static final String SEPARATOR_DASH = "-";
	static final String TOGGLE_ON_TEXT = "on";
	static final String TOGGLE_OFF_TEXT = "off";
	/**
	 * The leading spaces are part of each label: "  original" is ten characters and "   half" is
	 * seven, so trimming either one changes its length.
	 */
	static final String SIZE_ORIGINAL_LABEL = "  original";
	static final String SIZE_HALF_LABEL = "   half";
	static final String STRETCH_LABEL = "stretched";
	static final String NORMAL_LABEL = "normal";
	static final String SPEED_FAST_LABEL = "fast";
	static final String SPEED_SLOW_LABEL = "slow";

	static final String PLACEHOLDER_TEXT_2 = "???";
	/**
	 * Begins and ends with a space, so text joined directly on either side stays separated. For
	 * example, "SHARK" + this + "50" + PRICE_SUFFIX gives "SHARK was caught!#You got 50$!", with
	 * '#' between the two sentences.
	 */
	static final String CATCH_MESSAGE_PREFIX = " was caught!#You got ";
	static final String PRICE_SUFFIX = "$!";
	/**
	 * The long dialogue uses '#' between sentences and '##' between groups of sentences; both are
	 * part of the value, and editing them changes where one sentence ends and the next begins.
	 */
	static final String SHOPKEEPER_INTRO_TEXT = "Hya! I<m Cecil!##Welcome to Mari-Mari!##Here you<ll find the most weird sea creatures in the world!#You know, fishing is pretty simple.#I hope you enjoy your time around here!#If you need anything, come visit me at the shop!#See ya!";
	static final String SHOP_TITLE = "Mari-Mari Shop";
	static final String CATALOG_TITLE = "Catalog";
	/**
	 * Uses the same '#' and '##' separators as SHOPKEEPER_INTRO_TEXT, but here some separators are
	 * followed by a space, as in "doing?!## WOW!", while the intro's are not.
	 */
	static final String ENDING_TEXT = "Hya! How are you doing?!## WOW! You caught all the known sea creatures of Mari-Mari!# That<s amazing!##I hope you enjoyed your time here.#Thanks for playing!##See ya!";
}
