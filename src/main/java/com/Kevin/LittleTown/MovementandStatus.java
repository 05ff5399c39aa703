/*
 * Moves every sprite in the town and updates its life and building state, one shared Point at a
 * time. Move takes a Point owned by GameView and finds which sprite it is by reference identity
 * against GameView's position fields. infoGrab copies that sprite's saved direction, status and
 * death time into the static working fields, and getSpriteStatus and killBox update them. A
 * direction is then chosen by repulse or randomMovementDecide, changePos steps the point, and
 * infoPlace writes the status and time back. Because the working fields hold one sprite at a time,
 * each Move call must finish before the next starts.
 */
package com.Kevin.LittleTown;

import android.graphics.Point;

public class MovementandStatus {
	/**
	 * Working vertical direction of the sprite being processed, loaded by infoGrab; when it is
	 * null, changePos leaves y unchanged.
	 */
	private static VerticalDirection myYDirection;
	/**
	 * Saved vertical directions per sprite, read by infoGrab; the numbered ones pair with
	 * GameView.mySpritePos1 to mySpritePos8 and the named ones with the matching boss positions.
	 */
	public static VerticalDirection myYDirection1;
	public static VerticalDirection myYDirection2;
	public static VerticalDirection myYDirection3;
	public static VerticalDirection myYDirection4;
	public static VerticalDirection myYDirection5;
	public static VerticalDirection myYDirection6;
	public static VerticalDirection myYDirection7;
	public static VerticalDirection myYDirection8;
	public static VerticalDirection myYDirectionMonster1;
	public static VerticalDirection myYDirectionWizard1;
	public static VerticalDirection myYDirectionHoard1;
	public static VerticalDirection myYDirectionHoard2;
	public static VerticalDirection myYDirectionHoard3;
	/**
	 * Working status of the sprite being processed; every status test in this class reads this
	 * field, not the per-sprite fields.
	 */
	private static GameView.SpriteStatus mySpriteStatus = GameView.SpriteStatus.ALIVE;
	/**
	 * Distance on each axis, in canvas units, within which a standing house blocks a new one in
	 * NotOnTopOfAnotherBuilding.
	 */
	public static int onTopOf = 90;
	
	public enum VerticalDirection {
		DOWN,
		UP
	};
	
	/**
	 * Working horizontal direction; null leaves x unchanged in changePos.
	 */
	private static HorizontalDirection myXDirection;
	protected static HorizontalDirection myXDirection1;
	protected static HorizontalDirection myXDirection2;
	protected static HorizontalDirection myXDirection3;
	protected static HorizontalDirection myXDirection4;
	protected static HorizontalDirection myXDirection5;
	protected static HorizontalDirection myXDirection6;
	protected static HorizontalDirection myXDirection7;
	protected static HorizontalDirection myXDirection8;
	protected static HorizontalDirection myXDirectionMonster1;
	protected static HorizontalDirection myXDirectionWizard1;
	protected static HorizontalDirection myXDirectionHoard1;
	protected static HorizontalDirection myXDirectionHoard2;
	protected static HorizontalDirection myXDirectionHoard3;
	
	protected enum HorizontalDirection {
		LEFT,
		RIGHT
	};
	
	/**
	 * Working timestamp in milliseconds, set to now by killBox on every hit; getSpriteStatus runs
	 * its timed transitions once it is more than 5000 ms old.
	 */
	public static long timeOfDeath;
	/**
	 * Saved statuses per villager, copied in by infoGrab and back by infoPlace.
	 */
	protected static GameView.SpriteStatus mySpriteStatus1 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus2 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus3 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus4 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus5 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus6 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus7 = GameView.SpriteStatus.ALIVE;
	protected static GameView.SpriteStatus mySpriteStatus8 = GameView.SpriteStatus.ALIVE;
	/**
	 * Houses 1 to 3 start standing and 4 to 6 start as DEADHOUSE, which marks a slot free for a
	 * villager to build in.
	 */
	protected static GameView.SpriteStatus myHouseStatus1 = GameView.SpriteStatus.HOUSE;
	protected static GameView.SpriteStatus myHouseStatus2 = GameView.SpriteStatus.HOUSE;
	protected static GameView.SpriteStatus myHouseStatus3 = GameView.SpriteStatus.HOUSE;
	protected static GameView.SpriteStatus myHouseStatus4 = GameView.SpriteStatus.DEADHOUSE;
	protected static GameView.SpriteStatus myHouseStatus5 = GameView.SpriteStatus.DEADHOUSE;
	protected static GameView.SpriteStatus myHouseStatus6 = GameView.SpriteStatus.DEADHOUSE;
	/**
	 * All five bosses start ALIVEBOSS.
	 */
	protected static GameView.SpriteStatus myMonsterStatus1 = GameView.SpriteStatus.ALIVEBOSS;
	protected static GameView.SpriteStatus myWizardStatus1 = GameView.SpriteStatus.ALIVEBOSS;
	protected static GameView.SpriteStatus myHoardStatus1 = GameView.SpriteStatus.ALIVEBOSS;
	protected static GameView.SpriteStatus myHoardStatus2 = GameView.SpriteStatus.ALIVEBOSS;
	protected static GameView.SpriteStatus myHoardStatus3 = GameView.SpriteStatus.ALIVEBOSS;
	
	/**
	 * Saved timestamps per sprite; they start at 0, so the first five-second check in
	 * getSpriteStatus passes at once.
	 */
	public static long timeOfDeath1, timeOfDeath2, timeOfDeath3, timeOfDeath4, 
	timeOfDeath5, timeOfDeath6, timeOfDeath7, timeOfDeath8, timeOfDeathM1, timeOfDeathWizard1, timeOfDeathHoard1,
	timeOfDeathHoard2, timeOfDeathHoard3;
	public static long timeOfDeathHouse1, timeOfDeathHouse2, timeOfDeathHouse3, timeOfDeathHouse4, timeOfDeathHouse5, timeOfDeathHouse6;
	
	/**
	 * Step applied on each moving axis per changePos call, so a diagonal move shifts both x and y
	 * by 12.
	 */
	static int MovementAmount = 12;
	
	
	/**
	 * Runs one frame for a single sprite and returns the same Point object, changed in place.
	 */
	public static Point Move(Point mySpritePos){
		// infoGrab must run first: getSpriteStatus and killBox read the working fields it loads.
		infoGrab(mySpritePos);
		getSpriteStatus(mySpritePos);

		// Dead sprites, bosses awaiting revival and every house state stay put; only the working
		// fields are updated for them.
		if (mySpriteStatus != GameView.SpriteStatus.DEAD
			&& mySpriteStatus != GameView.SpriteStatus.DEADBOSS
			&& mySpriteStatus != GameView.SpriteStatus.HOUSE
			&& mySpriteStatus != GameView.SpriteStatus.BURNING
			&& mySpriteStatus != GameView.SpriteStatus.CONSTRUCTION 
			&& mySpriteStatus != GameView.SpriteStatus.DEADHOUSE
			){

			// While the monster is out and the finger is absent, the monster wanders and everyone
			// else is pushed by it; sprites are told apart by ==, not by coordinates.
			if (GameView.monsterPresent == true 
				&& GameView.fingerPresent == false 
				){
				
				if (mySpritePos == GameView.myMonsterPos1){
					randomMovementDecide(mySpritePos);
				} else {
					repulse (mySpritePos, GameView.myMonsterPos1);
				}

			}

			// If both monster and wizard are out, both repulse calls run and the wizard's result
			// overrides on any axis within its range.
			if (GameView.wizard == true 
				&& GameView.fingerPresent == false 
				){
				
				if (mySpritePos == GameView.myWizardPos1){
					randomMovementDecide(mySpritePos);
				} else {
					repulse (mySpritePos, GameView.myWizardPos1);
				}
			}

			// The finger takes priority: the monster and wizard branches above are skipped
			// whenever it is present.
			if (GameView.fingerPresent == true
				){
				repulse (mySpritePos, GameView.myFingerOfGodPos);
			}

			// With no threat at all, every moving sprite picks a random direction.
			if (GameView.monsterPresent == false 
				&& GameView.wizard == false
				&& GameView.fingerPresent == false
				){
				randomMovementDecide(mySpritePos);
			}
			
			// Any boss rolls a fresh random direction here, replacing whatever repulse chose, so
			// bosses never flee.
			if (mySpriteStatus == GameView.SpriteStatus.ALIVEBOSS
				){
				randomMovementDecide(mySpritePos);
			}
			
			// Only the direction fields were set above; this call applies the step and the edge
			// bounces.
			changePos(mySpritePos);
		}
		// Runs for non-moving sprites too, so revivals, burnt-out houses and finished construction
		// from getSpriteStatus are saved.
		infoPlace(mySpritePos);
		// Checked on every Move call, whichever sprite it is, so the bee flag clears as soon as
		// all three hoard members are DEADBOSS.
		if (myHoardStatus1 == GameView.SpriteStatus.DEADBOSS
			&& myHoardStatus2 == GameView.SpriteStatus.DEADBOSS
			&& myHoardStatus3 == GameView.SpriteStatus.DEADBOSS
			){
			GameView.beesPresent = false;
		}
		return mySpritePos;
	
	}

	/**
	 * Picks a direction from which half of the canvas the threat is in, not from the threat's
	 * position relative to the sprite, and only on axes where the two are under 500 apart.
	 * Example: width 1000, threat x 700 gives 1400 > 1000, so LEFT; a threat exactly at the centre
	 * matches neither test and leaves the direction as it was. Vertically, a threat in the upper
	 * half sends the sprite DOWN and one in the lower half sends it UP.
	 */
	private static void repulse(Point mySpritePos, Point StinkyThing) {
		if (Math.abs(mySpritePos.x - StinkyThing.x) < 500){
			if ((StinkyThing.x * 2) > GameView.mcanvaswidth){
				myXDirection = HorizontalDirection.LEFT;
			}
			if ((StinkyThing.x * 2) < GameView.mcanvaswidth){
				myXDirection = HorizontalDirection.RIGHT;
			}
		}
		
		if (Math.abs(mySpritePos.y - StinkyThing.y) < 500){
			if (StinkyThing.y * 2 < GameView.mcanvasheight){
				myYDirection = VerticalDirection.DOWN;
			}
			if (StinkyThing.y * 2 > GameView.mcanvasheight){
				myYDirection = VerticalDirection.UP;
			}
		}
	}
	
	/**
	 * Applies hits, fear, timed revivals and house building to the working status; killBox is
	 * called several times and each true result resets timeOfDeath to now.
	 */
	private static void getSpriteStatus(Point mySpritePos) {
		
		// A villager in kill range dies and a sound is queued for GameView to play.
		if (killBox(mySpritePos) 
			&& (mySpriteStatus == GameView.SpriteStatus.ALIVE ||
			mySpriteStatus == GameView.SpriteStatus.SCARED)
			){
			mySpriteStatus = GameView.SpriteStatus.DEAD;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.wack;
		}
		
		// A house in kill range starts burning; killBox has just set timeOfDeath, so the burn
		// lasts about five seconds.
		if (killBox(mySpritePos) && mySpriteStatus == GameView.SpriteStatus.HOUSE){
			mySpriteStatus = GameView.SpriteStatus.BURNING;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.fire;
		}
		
		// Bosses in kill range die only if their Point is the monster or one of the hoard members.
		if (killBox(mySpritePos) 
			&& mySpriteStatus == GameView.SpriteStatus.ALIVEBOSS
			){
			if (mySpritePos == GameView.myMonsterPos1){
				GameView.monsterPresent = false;
				mySpriteStatus = GameView.SpriteStatus.DEADBOSS;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.wack;
			}
			// Re-tested because the monster branch may already have set DEADBOSS, which skips this
			// block for that call.
			if (killBox(mySpritePos) && mySpriteStatus == GameView.SpriteStatus.ALIVEBOSS){
				if (mySpritePos == GameView.myHoardPos1){
				mySpriteStatus = GameView.SpriteStatus.DEADBOSS;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.wack;
				}
				if (mySpritePos == GameView.myHoardPos2){

				mySpriteStatus = GameView.SpriteStatus.DEADBOSS;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.wack;
				}
				if (mySpritePos == GameView.myHoardPos3){

				mySpriteStatus = GameView.SpriteStatus.DEADBOSS;
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.wack;
				}
				
			}
			
			// The wizard dies only when the monster is within fingerWidth of it on both axes; both
			// bosses are killed together, and the monster's saved status and time are written
			// directly because the working fields belong to the wizard.
			if (mySpritePos == GameView.myWizardPos1 
				&& GameView.monsterPresent == true
				&& mySpritePos != GameView.myMonsterPos1
				&& GameView.fingerWidth > Math.abs(GameView.myMonsterPos1.x - mySpritePos.x)
				&& GameView.fingerWidth > Math.abs(GameView.myMonsterPos1.y - mySpritePos.y)
				){
				GameView.wizard = false;
				GameView.bossBattle = false;
				timeOfDeath = System.currentTimeMillis();
				mySpriteStatus = GameView.SpriteStatus.DEADBOSS;

				GameView.monsterPresent = false;
				myMonsterStatus1 = GameView.SpriteStatus.DEADBOSS;
				timeOfDeathM1 = System.currentTimeMillis();
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.begin;
			}
		}
		
		// Fear is recomputed each frame: with the finger or monster out, everyone but the monster
		// is SCARED; with only the wizard out, the same; otherwise ALIVE.
		if (mySpriteStatus == GameView.SpriteStatus.ALIVE || 
			mySpriteStatus == GameView.SpriteStatus.SCARED ){
			if (GameView.fingerPresent == true || GameView.monsterPresent == true){
				
				if (mySpritePos == GameView.myMonsterPos1){
					
					mySpriteStatus = GameView.SpriteStatus.ALIVE;
				} else {
					
					mySpriteStatus = GameView.SpriteStatus.SCARED;
				}
				
			} else {
				
				if (GameView.wizard == true && mySpritePos != GameView.myMonsterPos1){
					
					mySpriteStatus = GameView.SpriteStatus.SCARED;
				} else {
					
					mySpriteStatus = GameView.SpriteStatus.ALIVE;
				}
			}
		}
	
	
		
		// Timed transitions fire once timeOfDeath is over 5000 ms old; example, death at t,
		// revival on the first call after t plus 5000. Staying in kill range keeps resetting the
		// timer.
		if (timeOfDeath < ((System.currentTimeMillis()) - 5000)){
			
			if (mySpriteStatus == GameView.SpriteStatus.DEAD){
				mySpriteStatus = GameView.SpriteStatus.ALIVE;
				// A revived villager reappears just off the left or right edge at mid height; a
				// roll of 50 or less picks the left. The monster revives silently.
				if (RandomCreator.getRandomInt(0, 100, System.currentTimeMillis()) <= 50){
								mySpritePos.x = (-50);	
								} else {
									mySpritePos.x = GameView.mcanvaswidth + 50; 
								}
				mySpritePos.y = (GameView.mcanvasheight / 2);
				if (mySpritePos != GameView.myMonsterPos1){
		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.heal;	
				}
			}

			if (mySpriteStatus == GameView.SpriteStatus.DEADBOSS){
				mySpriteStatus = GameView.SpriteStatus.ALIVEBOSS;
			}
			
			// A burnt house becomes a free slot again and is parked at (-500, -500), off the
			// canvas.
			if (mySpriteStatus == GameView.SpriteStatus.BURNING){
				mySpriteStatus = GameView.SpriteStatus.DEADHOUSE;
					mySpritePos.x = (-500);
					mySpritePos.y = (-500);	
			}
			
			// Construction finishes five seconds after timeOfDeathHouseN was stamped when building
			// began.
			if (mySpriteStatus == GameView.SpriteStatus.CONSTRUCTION){
				mySpriteStatus = GameView.SpriteStatus.HOUSE;
			}
		}
		
		// An ALIVE villager inside the build area builds on a roll under 5. The else-if chain
		// fills at most one free slot per call, the first DEADHOUSE in order 1 to 6. Coordinates
		// are copied into the house Point rather than sharing the villager's Point, which keeps
		// identity lookups distinct.
		if (mySpriteStatus == GameView.SpriteStatus.ALIVE
			&& mySpritePos.x >=0 
			&& mySpritePos.x <= GameView.mcanvaswidth - 125
			&& mySpritePos.y >= 20
			&& mySpritePos.y < GameView.mcanvasheight - 200
			&& 5 > RandomCreator.getRandomInt(0, 100, System.currentTimeMillis())){
			if (myHouseStatus1 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){

					GameView.myHousePos1.x = mySpritePos.x;
					GameView.myHousePos1.y = mySpritePos.y;

					myHouseStatus1 = GameView.SpriteStatus.CONSTRUCTION;

		GameView.playSound = true;
		GameView.playThisSoundEffect = R.raw.housebuild;
					// Starts the five-second construction timer checked above when the house's own
					// Move call runs.
					timeOfDeathHouse1 = System.currentTimeMillis();
			} else 
				if (myHouseStatus2 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){
					GameView.myHousePos2.x = mySpritePos.x;
					GameView.myHousePos2.y = mySpritePos.y;
					myHouseStatus2 = GameView.SpriteStatus.CONSTRUCTION;

			GameView.playSound = true;
			GameView.playThisSoundEffect = R.raw.housebuild;
					timeOfDeathHouse2 = System.currentTimeMillis();
			} else 
				if (myHouseStatus3 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){
					GameView.myHousePos3.x = mySpritePos.x;
					GameView.myHousePos3.y = mySpritePos.y;
					myHouseStatus3 = GameView.SpriteStatus.CONSTRUCTION;

			GameView.playSound = true;
			GameView.playThisSoundEffect = R.raw.housebuild;
					timeOfDeathHouse3 = System.currentTimeMillis();
			} else 
				if (myHouseStatus4 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){

					GameView.myHousePos4.x = mySpritePos.x;
					GameView.myHousePos4.y = mySpritePos.y;

					myHouseStatus4 = GameView.SpriteStatus.CONSTRUCTION;
			GameView.playSound = true;
			GameView.playThisSoundEffect = R.raw.housebuild;
					

					timeOfDeathHouse4 = System.currentTimeMillis();
			} else 
				if (myHouseStatus5 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){

					GameView.myHousePos5.x = mySpritePos.x;
					GameView.myHousePos5.y = mySpritePos.y;

					myHouseStatus5 = GameView.SpriteStatus.CONSTRUCTION;

			GameView.playSound = true;
			GameView.playThisSoundEffect = R.raw.housebuild;
					timeOfDeathHouse5 = System.currentTimeMillis();
			} else 
				if (myHouseStatus6 == GameView.SpriteStatus.DEADHOUSE && NotOnTopOfAnotherBuilding(mySpritePos)){

					GameView.myHousePos6.x = mySpritePos.x;
					GameView.myHousePos6.y = mySpritePos.y;

					myHouseStatus6 = GameView.SpriteStatus.CONSTRUCTION;
			GameView.playSound = true;
			GameView.playThisSoundEffect = R.raw.housebuild;
					timeOfDeathHouse6 = System.currentTimeMillis();
			}
		}
			
		
	}

	/**
	 * Returns false when any standing house, meaning any status but DEADHOUSE, lies within onTopOf
	 * on both axes after offsetting the sprite by 25 in x and 50 in y. Example: house at (200,
	 * 300), sprite at (150, 260): |200 - 150 - 25| = 25 and |300 - 260 - 50| = 10, both under 90,
	 * so false.
	 */
	private static boolean NotOnTopOfAnotherBuilding(Point mySpritePos) {
		if (myHouseStatus1 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos1.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos1.y - mySpritePos.y - 50)){
			return false;
		}	
		if (myHouseStatus2 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos2.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos2.y - mySpritePos.y - 50)){
			return false;
		}	
		if (myHouseStatus3 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos3.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos3.y - mySpritePos.y - 50)){
			return false;
		}	
		if (myHouseStatus4 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos4.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos4.y - mySpritePos.y - 50)){
			return false;
		}	
		if (myHouseStatus5 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos5.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos5.y - mySpritePos.y - 50)){
			return false;
		}	
		if (myHouseStatus6 != GameView.SpriteStatus.DEADHOUSE
			&& onTopOf > Math.abs(GameView.myHousePos6.x - mySpritePos.x - 25)
			&& onTopOf > Math.abs(GameView.myHousePos6.y - mySpritePos.y - 50)){
			return false;
		}
		
		return true;
	}

	/**
	 * Returns true if the sprite is in range of any threat and stamps timeOfDeath on each hit; it
	 * reads the working status, so infoGrab must run before it. The result is boxed and unboxes in
	 * the && tests that use it.
	 */
	public static Boolean killBox(Point mySpritePos) {
		
		// The finger test has no presence flag; it depends only on where myFingerOfGodPos is, with
		// the sprite offset by 25 and 50 as in NotOnTopOfAnotherBuilding.
		if (GameView.fingerWidth > Math.abs(GameView.myFingerOfGodPos.x - mySpritePos.x - 25)
			&& GameView.fingerWidth > Math.abs(GameView.myFingerOfGodPos.y - mySpritePos.y - 50)
			){
			timeOfDeath = System.currentTimeMillis();
			return true;
		} else if (GameView.monsterPresent == true
			&& mySpritePos != GameView.myMonsterPos1
			&& GameView.fingerWidth * 2 > Math.abs(GameView.myMonsterPos1.x - mySpritePos.x)
			&& GameView.fingerWidth * 2 > Math.abs(GameView.myMonsterPos1.y - mySpritePos.y)
			){
			timeOfDeath = System.currentTimeMillis();
			return true;
		} else {
			// Bosses, hoard members included, are never hit by the hoard; for others a hoard
			// member kills within twice fingerWidth in x but only fingerWidth in y.
			if (mySpriteStatus != GameView.SpriteStatus.ALIVEBOSS){
				
				if (myHoardStatus1 == GameView.SpriteStatus.ALIVEBOSS
					&& GameView.beesPresent == true
					&& mySpritePos != GameView.myHoardPos1
					&& GameView.fingerWidth * 2 > Math.abs(GameView.myHoardPos1.x - mySpritePos.x)
					&& GameView.fingerWidth > Math.abs(GameView.myHoardPos1.y - mySpritePos.y)
					){
					timeOfDeath = System.currentTimeMillis();
					return true;
				} else if (myHoardStatus2 == GameView.SpriteStatus.ALIVEBOSS
					&& GameView.beesPresent == true
					&& mySpritePos != GameView.myHoardPos2
					&& GameView.fingerWidth * 2 > Math.abs(GameView.myHoardPos2.x - mySpritePos.x)
					&& GameView.fingerWidth > Math.abs(GameView.myHoardPos2.y - mySpritePos.y)){
					timeOfDeath = System.currentTimeMillis();
					return true;
				}else if (myHoardStatus3 == GameView.SpriteStatus.ALIVEBOSS
					&& GameView.beesPresent == true
					&& mySpritePos != GameView.myHoardPos3
					&& GameView.fingerWidth * 2 > Math.abs(GameView.myHoardPos3.x - mySpritePos.x)
					&& GameView.fingerWidth > Math.abs(GameView.myHoardPos3.y - mySpritePos.y)){
					timeOfDeath = System.currentTimeMillis();
					return true;
				}
			}
			// The wizard kills anything but itself and the monster within twice fingerWidth on
			// both axes.
			if (mySpritePos != GameView.myMonsterPos1 
				&& GameView.wizard == true
				&& mySpritePos != GameView.myWizardPos1
				&& GameView.fingerWidth * 2 > Math.abs(GameView.myWizardPos1.x - mySpritePos.x)
				&& GameView.fingerWidth * 2 > Math.abs(GameView.myWizardPos1.y - mySpritePos.y)){
			timeOfDeath = System.currentTimeMillis();	
			return true;
			} else {
				return false;
			}
		}

	}
	
	/**
	 * Loads the working fields by matching the Point reference; every GameView position must be a
	 * distinct object. A Point that matches nothing leaves the previous sprite's values in place,
	 * and houses load no directions.
	 */
	public static void infoGrab(Point mySpritePos) {													
		if (mySpritePos == GameView.mySpritePos1){
	
			myYDirection = myYDirection1;
			myXDirection = myXDirection1;
			mySpriteStatus = mySpriteStatus1;
			timeOfDeath = timeOfDeath1;
		}
		
		if (mySpritePos == GameView.mySpritePos2){
			myYDirection = myYDirection2;
			myXDirection = myXDirection2;
			mySpriteStatus = mySpriteStatus2;
			timeOfDeath = timeOfDeath2;
		}
		
		if (mySpritePos == GameView.mySpritePos3){
			myYDirection = myYDirection3;
			myXDirection = myXDirection3;
			mySpriteStatus = mySpriteStatus3;	
			timeOfDeath = timeOfDeath3;
		}
		
		if (mySpritePos == GameView.mySpritePos4){
			myYDirection = myYDirection4;
			myXDirection = myXDirection4;
			mySpriteStatus = mySpriteStatus4;	
			timeOfDeath = timeOfDeath4;
		}
		
		if (mySpritePos == GameView.mySpritePos5){
			myYDirection = myYDirection5;
			myXDirection = myXDirection5;
			mySpriteStatus = mySpriteStatus5;
			timeOfDeath = timeOfDeath5;
		}
		
		if (mySpritePos == GameView.mySpritePos6){
			myYDirection = myYDirection6;
			myXDirection = myXDirection6;
			mySpriteStatus = mySpriteStatus6;
			timeOfDeath = timeOfDeath6;
		}
		
		if (mySpritePos == GameView.mySpritePos7){
			myYDirection = myYDirection7;
			myXDirection = myXDirection7;
			mySpriteStatus = mySpriteStatus7;	
			timeOfDeath = timeOfDeath7;
		}
		
		if (mySpritePos == GameView.mySpritePos8){
			myYDirection = myYDirection8;
			myXDirection = myXDirection8;
			mySpriteStatus = mySpriteStatus8;
			timeOfDeath = timeOfDeath8;
		}
		
		if (mySpritePos == GameView.myHousePos1){
			mySpriteStatus = myHouseStatus1;
			timeOfDeath = timeOfDeathHouse1;
		}
		
		if (mySpritePos == GameView.myHousePos2){
			mySpriteStatus = myHouseStatus2;
			timeOfDeath = timeOfDeathHouse2;
		}
		
		if (mySpritePos == GameView.myHousePos3){
			mySpriteStatus = myHouseStatus3;
			timeOfDeath = timeOfDeathHouse3;	
		}
		
		if (mySpritePos == GameView.myHousePos4){
			mySpriteStatus = myHouseStatus4;
			timeOfDeath = timeOfDeathHouse4;
		}
		
		if (mySpritePos == GameView.myHousePos5){
			mySpriteStatus = myHouseStatus5;
			timeOfDeath = timeOfDeathHouse5;	
		}

		if (mySpritePos == GameView.myHousePos6){
			mySpriteStatus = myHouseStatus6;
			timeOfDeath = timeOfDeathHouse6;	
		}
		
		if (mySpritePos == GameView.myMonsterPos1){
			myYDirection = myYDirectionMonster1;
			myXDirection = myXDirectionMonster1;
			mySpriteStatus = myMonsterStatus1;
			timeOfDeath = timeOfDeathM1;
		}
	
		if (mySpritePos == GameView.myHoardPos1){
			myYDirection = myYDirectionHoard1;	
			myXDirection = myXDirectionHoard1;
			mySpriteStatus = myHoardStatus1;
			timeOfDeath = timeOfDeathHoard1;
		}
		
		if (mySpritePos == GameView.myHoardPos2){
			myYDirection = myYDirectionHoard2;	
			myXDirection = myXDirectionHoard2;
			mySpriteStatus = myHoardStatus2;
			timeOfDeath = timeOfDeathHoard2;
		}
		
		if (mySpritePos == GameView.myHoardPos3){
			myYDirection = myYDirectionHoard3;	
			myXDirection = myXDirectionHoard3;
			mySpriteStatus = myHoardStatus3;
			timeOfDeath = timeOfDeathHoard3;
		}
	
		if (mySpritePos == GameView.myWizardPos1){
			myYDirection = myYDirectionWizard1;	
			myXDirection = myXDirectionWizard1;
			mySpriteStatus = myWizardStatus1;
			timeOfDeath = timeOfDeathWizard1;
		}
	}
	
	/**
	 * Writes back only status and death time, matched the same way as infoGrab; directions stay in
	 * the working fields.
	 */
	private static void infoPlace(Point mySpritePos) {
		if (mySpritePos == GameView.mySpritePos1){
		mySpriteStatus1 = mySpriteStatus;
		timeOfDeath1 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos2){
			mySpriteStatus2 = mySpriteStatus;	
			timeOfDeath2 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos3){
			mySpriteStatus3 = mySpriteStatus;
			timeOfDeath3 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos4){
			mySpriteStatus4 = mySpriteStatus;
			timeOfDeath4 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos5){
			mySpriteStatus5 = mySpriteStatus;
			timeOfDeath5 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos6){
			mySpriteStatus6 = mySpriteStatus;
			timeOfDeath6 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos7){
			mySpriteStatus7 = mySpriteStatus;
			timeOfDeath7 = timeOfDeath;
		}
		if (mySpritePos == GameView.mySpritePos8){
			mySpriteStatus8 = mySpriteStatus;
			timeOfDeath8 = timeOfDeath;
		}
		
		if (mySpritePos == GameView.myHousePos1){
			myHouseStatus1 = mySpriteStatus;	
			timeOfDeathHouse1 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHousePos2){
			myHouseStatus2 = mySpriteStatus;
			timeOfDeathHouse2 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHousePos3){
			myHouseStatus3 = mySpriteStatus;
			timeOfDeathHouse3 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHousePos4){
			myHouseStatus4 = mySpriteStatus;
			timeOfDeathHouse4 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHousePos5){
			myHouseStatus5 = mySpriteStatus;	
			timeOfDeathHouse5 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHousePos6){
			myHouseStatus6 = mySpriteStatus;	
			timeOfDeathHouse6 = timeOfDeath;
		}
		if (mySpritePos == GameView.myMonsterPos1){
			myMonsterStatus1 = mySpriteStatus;
			timeOfDeathM1 = timeOfDeath;
		}
		
		if (mySpritePos == GameView.myHoardPos1){
			myHoardStatus1 = mySpriteStatus;
			timeOfDeathHoard1 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHoardPos2){
			myHoardStatus2 = mySpriteStatus;
			timeOfDeathHoard2 = timeOfDeath;
		}
		if (mySpritePos == GameView.myHoardPos3){
			myHoardStatus3 = mySpriteStatus;
			timeOfDeathHoard3 = timeOfDeath;	
		}
		if (mySpritePos == GameView.myWizardPos1){
			myWizardStatus1 = mySpriteStatus;
			timeOfDeathWizard1 = timeOfDeath;
		}
	}
	
	/**
	 * Bounces at the edges before stepping, so a sprite beyond a bound turns first. Example: width
	 * 800, x 760 is at least 750, so LEFT and x becomes 748. A villager respawned at x -50 turns
	 * RIGHT on its first move.
	 */
	public static void changePos(Point mySpritePos) {
		 if (mySpritePos.x <= (0)){
			myXDirection = HorizontalDirection.RIGHT;
		}
		 if (mySpritePos.x >= (GameView.mcanvaswidth - 50)){
			myXDirection = HorizontalDirection.LEFT;
		}
		 if (mySpritePos.y <= (0)){
			myYDirection = VerticalDirection.DOWN;
		}
		 if (mySpritePos.y > (GameView.mcanvasheight - 100)){
			myYDirection = VerticalDirection.UP;
		} 
		
		 if (myYDirection == VerticalDirection.DOWN){
			mySpritePos.y += MovementAmount;
		}
		 if (myYDirection == VerticalDirection.UP){
			mySpritePos.y -= MovementAmount;
		}	
		
		 if (myXDirection == HorizontalDirection.RIGHT){
			mySpritePos.x += MovementAmount;
		}
		 if (myXDirection == HorizontalDirection.LEFT){
			mySpritePos.x -= MovementAmount;
		}	
	}	
	
	/**
	 * Two separate rolls set each axis: 30 or less gives UP or RIGHT, 31 to 60 gives DOWN or LEFT,
	 * and above 60 gives null, which stops motion on that axis.
	 */
	private static void randomMovementDecide(Point mySpritePos) {
		 int rand = RandomCreator.getRandomInt(0, 100, System.currentTimeMillis());
		if (rand <= 30){
			myYDirection = VerticalDirection.UP;
		}
		if (rand <= 60 && rand > 30){
			myYDirection = VerticalDirection.DOWN;
		}
		if (rand <= 100 && rand > 60){
			myYDirection = null;
		}
		rand = RandomCreator.getRandomInt(0, 100, System.currentTimeMillis());
		if (rand <= 30){
			myXDirection = HorizontalDirection.RIGHT;
		}
		if (rand <= 60 && rand > 30){
			myXDirection = HorizontalDirection.LEFT;
		}
		if (rand <= 100 && rand > 60){
			myXDirection = null;
		}
	}

}
