/*
 * Models one catchable fish: the constructor turns a force tier into strength, stamina, a rest
 * threshold and a rest budget. lure is polled to decide when the fish bites, and on a bite it
 * publishes its stats, reward and message through static fields of GameFishing, Bait and
 * DialogBox. After that, inLine is polled each tick to drain or recover stamina and lower or
 * restore GameFishing.fishSTR.
 */
package com.brinovio.app;

public class Fish 
{
	static final int OBJECT = 0, WEAK = 1, NORMAL = 2, STRONG = 3, VERYSTRONG = 4;
	
	int timer, restTicks,
	STA, STR, criticalSTA, restCount,
	currentSTA, currentRestCount;
	
	int number, bait, movement, distance, spriteNumber;
	String name;
	
	int money;
	
	boolean rest;
	
	public Fish(String name, int number, int force, int bait, int movement, int distance, int spriteNumber, int money)
	{
		this.name = name;
		this.number = number;
		
		// A force value outside these five tiers leaves all four stats at 0.
		if (force == OBJECT)
		{
			STR = 4;
			STA = 1;
			criticalSTA = 1;
			restCount = 0;
		}
		if (force == WEAK)
		{
			STR = 7;
			STA = 600;
			criticalSTA = 150;
			restCount = 3;
		}
		if (force == NORMAL)
		{
			STR = 8;
			STA = 700;
			criticalSTA = 200;
			restCount = 4;
		}
		if (force == STRONG)
		{
			STR = 9;
			STA = 1000;
			criticalSTA = 250;
			restCount = 6;
		}
		if (force == VERYSTRONG)
		{
			STR = 10;
			STA = 1200;
			criticalSTA = 300;
			restCount = 8;
		}
		
		this.bait = bait;
		this.movement = movement;
		this.distance = distance;
		this.spriteNumber = spriteNumber;
		
		this.money = money;
		
		restTicks = 0;
		rest = false;
	}
	
	public void lure()
	{
		boolean okBait = false;
		
		if (Bait.equipedBait == bait)
			okBait = true;
		
		// Equipped Bait X lures any fish; a fish with bait ANY takes any bait
		if (Bait.equipedBait == Bait.BAIT_X)
			okBait = true;
		
		if (bait == Bait.ANY)
			okBait = true;
		
		if (okBait && Bait.movementType == movement)
		{
			// The bite needs ten matching ticks in a row; any failing tick resets the count.
			if (GameFishing.lineDistance > distance)
				timer++;
			else timer = 0;
		}
		else timer = 0;
		
		// Fires only when timer equals exactly 10, so later ticks with timer at 11 or more do not
		// re-hook.
		if (timer == 10)
		{
			GameFishing.fishOnline = true;
			
			GameFishing.inLine = number;
			GameFishing.fishSTR = STR;
			currentSTA = STA;
			currentRestCount = restCount;
			
			Bait.spriteNumber = spriteNumber;
			
			GameFishing.reward = money;
			DialogBox.text = (name + StringSeed.CATCH_MESSAGE_PREFIX + GameFishing.reward + StringSeed.PRICE_SUFFIX);
			GameFishing.ticks = 0;
		}
	}
	
	public void inLine()
	{
		if(currentSTA == 0)
			GameFishing.fishSTR = STR - 3;
		else
			if(rest == true)
			{
				restTicks++;
				
				currentSTA++;
				if(currentSTA > STA)
				{
					currentSTA = STA;
					
					GameFishing.fishSTR = STR;
					rest = false;
					restTicks = 0;
				}
				
				// A rest also ends early once the line is within 80 of distance and more than 160
				// rest ticks have passed.
				if(GameFishing.lineDistance < distance + 80 && restTicks > 80 * 2)
				{
					GameFishing.fishSTR = STR;
					rest = false;
					restTicks = 0;
				}
			}
			else
			{
				currentSTA--;
				
				if(currentSTA < 0)
					currentSTA = 0;
				
				// With NORMAL (STA 700, critical 200), the 501st draining tick drops stamina to
				// 199, fishSTR falls from 8 to 5 and three rests remain.
				if(currentRestCount > 0)
					if(currentSTA < criticalSTA)
					{
						rest = true;
						
						GameFishing.fishSTR = STR - 3;
						currentRestCount--;
					}
			}
	}
}
