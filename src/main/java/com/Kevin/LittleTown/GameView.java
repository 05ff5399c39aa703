/*
 * Runs a small town game on a SurfaceView: a background GameThread repeatedly locks the canvas
 * and, while in the running state, waits for the next frame at about 15 per second. Each frame it
 * advances the level and boss-battle logic, moves every villager, house and boss through
 * MovementandStatus.Move, picks music, ticks the boss clock and draws the scene with its HUD.
 * Touch events arrive on the UI thread and write the static finger position and mode flags, which
 * the loop reads on its next frame. Surface callbacks start the thread, rebuild it after it has
 * ended, and stop it by joining. Finishing level 3 posts a message that runs LittleTownMain.Notify
 * on the UI thread.
 */
package com.Kevin.LittleTown;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Manages a SurfaceView and the gameThread that updates it
 */

class GameView extends SurfaceView implements SurfaceHolder.Callback {
	long mlastime;
	/**
	 * Starts 40 ms in the future, so the run loop's wait holds off the first running frame until
	 * at least 40 ms after the view is built.
	 */
	long lastdrawn = System.currentTimeMillis() + 40;
	/**
	 * Zeroed by doStart.
	 */
	static int scoreCount=0;
	// set by LittleTownMain.finish()
	int k, a;
	
	//drawable bitmaps
	protected Bitmap myEffect1, myEffect2,myEffect3,myEffect4,myEffect5,myEffectlight1,myEffectlight2,myEffectlight3,myEffectlight4,myEffectlight5,myEffectlight6, myEffectBuild1,myEffectBuild2,myEffectBuild3;
	/**
	 * Current frame of each effect, chosen by getFireImageFrame just before doDraw draws it.
	 */
	Bitmap myEffectPIC1,myEffectPIC2,myEffectPIC3,myEffectPIC4,myEffectPIC5;
	/**
	 * Per-frame guards: doDraw clears all five, and getFireImageFrame sets one after advancing its
	 * counter. A counter therefore moves at most once per frame, even when several houses or the
	 * wizard ask for the same effect.
	 */
	int effect1Reset=0;
	int effect2Reset=0;
	int effect3Reset=0;
	int effect4Reset=0;
	int effect5Reset=0;
	// current animation frame of each effect
	public int EffectCount1=1;
	/**
	 * Counters 1 to 3 cycle 0 to 4, counter 4 cycles 0 to 6 and counter 5 cycles 0 to 3. The
	 * differing start values put each effect at a different point in its cycle.
	 */
	public int EffectCount2=3;
	public int EffectCount3=3;
	public int EffectCount4=4;
	public int EffectCount5=1;
	static Bitmap mySprite1,mySprite2,mySprite1Scared,mySprite2Scared,mySprite1Down,mySprite2Down,mySprite3Down,mySprite3Scared,mySprite4Down,mySprite4Scared,mySprite5Down,mySprite5Scared;
	/**
	 * doDraw chooses a bitmap for each character or house by comparing its status to these values.
	 * A status that no branch handles draws nothing.
	 */
	protected enum SpriteStatus {
		ALIVE, DEAD, SCARED, ALIVEBOSS, DEADBOSS, CONSTRUCTION, HOUSE, DEADHOUSE, BURNING 
		};
	/**
	 * Set from the view's size when the thread is constructed, then replaced by setSurfaceSize on
	 * every surfaceChanged. The HUD and the boss-battle button area are measured from the right
	 * edge of mcanvaswidth.
	 */
	public static int mcanvaswidth,  mcanvasheight;
	 static int level=1;
	 static int fingerWidth=35;
	 private long gameClock,gameClockMinutes,gameClockSeconds;
	 public Drawable myFingerOfGod;
	 protected final Paint Score = new Paint();
	/**
	 * Set true by every touch event and false on ACTION_UP. The meteor effect is drawn only while
	 * it is true.
	 */
	public static Boolean fingerPresent=false;
	public static Boolean monsterPresent=false;
	public static Boolean beesPresent=false;
	public static boolean throwingMeteor=false;
	public static boolean flood=false;
	public static boolean bossBattle=false;
	public static boolean bossBattleInitiated=false;
	public static boolean wizard=false;
	/**
	 * doDraw shows notifyMessage until System.currentTimeMillis() passes notifylength, which is
	 * set 6000 ms ahead when a level is won.
	 */
	public static String notifyMessage="";
	public static long notifylength;
	 /**
	  * (-500,-500) lies off the canvas. onTouchEvent returns the finger here on ACTION_UP, so
	  * finger effects drawn at it stay out of view.
	  */
	 public static Point myFingerOfGodPos= new Point(-500,-500);
	 public static Point myMonsterPos1= new Point(250,100);
	 private float mX, mY;
	 public static Point mySpritePos1= new Point(0,0);
	 public static Point mySpritePos2= new Point(0,0);
	 public static Point mySpritePos3= new Point(0,0);
	 public static Point mySpritePos4= new Point(0,0);
	 public static Point mySpritePos5= new Point(0,0);
	 public static Point mySpritePos6= new Point(0,0);
	 public static Point mySpritePos7= new Point(0,0);
	 public static Point mySpritePos8= new Point(0,0);
	 public static Point myHousePos1= new Point(50,100);
	 public static Point myHousePos2= new Point(200,150);
	 public static Point myHousePos3= new Point(350,100);
	 public static Point myHousePos4= new Point(-500,-500);
	 public static Point myHousePos5= new Point(-500,-500);
	 public static Point myHousePos6= new Point(-500,-500);
	 /**
	  * Evaluated when the class loads, before anything has set the canvas size, so both halves are
	  * 0 and the wizard starts at (0,0).
	  */
	 public static Point myWizardPos1= new Point(mcanvaswidth/2,mcanvasheight/2);
	 public static Point myHoardPos1= new Point(0,0);
	 public static Point myHoardPos2= new Point(0,0);
	 public static Point myHoardPos3= new Point(0,0);
	 
	 

	 /**
	  * While true, doDraw draws the lightning frames at the finger position each frame.
	  */
	 public static boolean lightningmode=false;
	 private Bitmap mySprite3,mySprite4,mySprite5;
	 private Bitmap myHouse1,myHouse2, myHouse3,myHouse1down, myHouse2down,myHouse3down;
	 //MUSIC SOUND EFFECT FLAGS
	 public static boolean playSound=false; //turn on playSound to play effect, set playThisSoundEffect to the R.raw id of the effect
     public static boolean turnonMusic=true;// turn on music, set playthis with track R.raw.id for music
	 /**
	  * True means the next boss-battle setup in checkGameObjective still has to run. The setup
	  * clears it, and winning a level sets it again for the next level.
	  */
	 public static boolean levelup=true;
	 /**
	  * Resource id of the requested track. The run loop and onTouchEvent change it together with
	  * turnonMusic, and turnOnMusic only switches players when it differs from currentlyPlaying.
	  */
	 public static int playthis=R.raw.peaceful;
	 public static int playThisSoundEffect=R.raw.begin;
 
	 private final static String TAG = "LittleTow";
	 private static final float TOUCH_TOLERANCE = 4;
	 private Context mContext;
	 static boolean playSoundEffect = true;
	 
	 // game loop thread
	 GameThread thread;

	 // the thread that actually draws the animation
	 class GameThread extends Thread {

		 /** The drawable to use as the background of the animation canvas */
		 private Bitmap background, introPic, myBossBattleInitPic;

		 /**
		  * Boss bitmaps, each with a down variant that doDraw uses once that boss's status is
		  * DEADBOSS.
		  */
		 private Bitmap myMonster1, myWizard1,myWizard1down,myHoard1, myMonster1down, myHoardDown1;
		 /**
		  * Holds one of the STATE_ constants. run reads it on every iteration, and only
		  * STATE_RUNNING advances the game.
		  */
		 public int mMode;
		 
	
		 private Bitmap myFingerofGod;
		 /**
		  * Current mode of application: READY to run, RUNNING, PAUSE, or you have already lost.
		  */
		 public static final int STATE_LOSE = 1;
		 
		 public static final int STATE_PAUSE = 2;
		 
		 public static final int STATE_READY = 3;
		 
		 public static final int STATE_RUNNING = 4;
		 
		 /**
		  * Handle to the surface manager object we interact with
		  */
		 private SurfaceHolder mSurfaceHolder;
		 /**
		  * Message handler passed in by the view
		  */
		 private Handler mHandler;
		 /**
		  * Whether the game loop should keep running
		  */
		 private boolean mRun = false;
		 
         /**
          * doDraw uses this Paint, not the view's field of the same name, for all HUD text.
          */
         protected final Paint Score = new Paint();
         





	//------------------------------------------------------------------------------------------------------------------------------
		 public GameThread(SurfaceHolder surfaceHolder, Context context,
				 Handler handler) {
			 // get handles to some important objects
			 mSurfaceHolder = surfaceHolder;
			 // Kept so surfaceCreated can give the same handler to a rebuilt thread.
			 mHandler = handler;
			 // Stored in the enclosing view, where turnOnMusic and playSound use it to create
			 // their players.
			 mContext = context;
			     	 
			 // These call the view's getWidth and getHeight, since Thread has no such methods.
			 // Before layout they can be 0, and setSurfaceSize overwrites them once the surface
			 // reports its size.
			 mcanvaswidth= getWidth();
			 mcanvasheight= getHeight();
			 //load up all bitmap assets used to draw map
			
			 introPic = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.title);
			 // Drawn at (0,0) without scaling, so it covers only as much of the canvas as its own
			 // pixel size.
			 background = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.background);
			 
			 mySprite1 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl1);
			 mySprite1Scared = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl1scared);
			 mySprite1Down  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl1down);
			 
			 mySprite2 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl2);
			 mySprite2Scared  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl2scared);
			 mySprite2Down  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.girl2down);
			 mySprite3 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2);
			 mySprite3Scared  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2scared);
			 mySprite3Down  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2down);
			 // Villager 4 uses the same three pictures as villager 3.
			 mySprite4 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2);
			 mySprite4Scared  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2scared);
			 mySprite4Down  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.boy2down);
			 mySprite5 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.king1);
			 mySprite5Scared  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.king1scared);
			 mySprite5Down  = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.king1down);
			 //loading up all the images for houses and enemies
			  myHouse1 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.place);
			  myHouse1down = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.placeburning);
			  myHouse2 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.place2);
			  myHouse2down = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.place2burning);
			  myHouse3 = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.place3);
			  myHouse3down = BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.place3burning);
			  myMonster1= BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.monster1);
			  myMonster1down = BitmapFactory.decodeResource(mContext.getResources(),
						 R.drawable.monster1down);
			  myWizard1 =BitmapFactory.decodeResource(mContext.getResources(),
					 R.drawable.mage1);
			  myWizard1down = BitmapFactory.decodeResource(mContext.getResources(),
						 R.drawable.mage1down);
			  myHoard1 =BitmapFactory.decodeResource(mContext.getResources(),
			    R.drawable.bees);
			  myHoardDown1 = BitmapFactory.decodeResource(mContext.getResources(),
						 R.drawable.beesdown); 
			 //bitmaps for effects
			  myEffect1 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.explos1); 
			  myEffect2 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.explos2); 
			  myEffect3 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.explos3); 
			  myEffect4 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.explos4); 
			  myEffect5 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.explos1); 
			  myEffectlight1 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light1); 
			  myEffectlight2 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light2); 
			  myEffectlight3 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light3); 
			  myEffectlight4 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light4);
			  myEffectlight5 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light5);
			  myEffectlight6 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.light6);
			  myEffectBuild1 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.build1); 
			  myEffectBuild2 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.build2); 
			  myEffectBuild3 =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.build3); 
			  // The boss-battle button drawn in the top-right corner until a battle is started.
			  myBossBattleInitPic =BitmapFactory.decodeResource(mContext.getResources(),
					    R.drawable.startbossbattle); 
		 }

		 /**
		  * Pauses the physics update & animation.
		  */
		 public void pause() {
			 // Only a running game is moved to STATE_PAUSE. Calls in any other state leave the
			 // mode unchanged.
			 synchronized (mSurfaceHolder) {
				 if (mMode == STATE_RUNNING){ 

					 setState(STATE_PAUSE);
				 }
			 }
		 }

		 /**
		  * Used to signal the thread whether it should be running or not.
		  * Passing true allows the thread to run; passing false will shut it
		  * down if it's already running. Calling start() after this was most
		  * recently called with false will result in an immediate shutdown.
		  * 
		  * @param b
		  *            true to run, false to shut down
		  */
		 public void setRunning(boolean b) {
			 // The loop tests this only at the top of each iteration, so after false it still
			 // finishes the frame in progress before run returns.
			 mRun = b;
		 }

		 /**
		  * Sets the current animation mode: READY, RUNNING, PAUSE, LOSE
		  */
		 public void setState(int mode) {
			 synchronized (mSurfaceHolder) {
			

				 // The inner setState locks mSurfaceHolder again. Java monitors are reentrant, so
				 // this thread does not block on a lock it already holds.
				 setState(mode, null);
			 }
		 }

		 /**
		  * Sets the current animation mode: READY, RUNNING, LOSE, PAUSE
		  *
		  * @param message
		  *            unused
		  */
		 public void setState(int mode, CharSequence message) {
			 synchronized (mSurfaceHolder) {
				 mMode = mode;
			 }
		 }

		 /* Callback invoked when the surface dimensions change. */
		 public void setSurfaceSize(int width, int height) {
			 // synchronized to make sure these all change atomically
			 synchronized (mSurfaceHolder) {
				 // The loop draws while holding this lock, so a resize cannot change the two
				 // values partway through a frame.
				 mcanvaswidth= width;
				 mcanvasheight = height;
			 }
		 }

		 /**
		  * Unpause the physics update & animation.
		  */
		 public void unpause() {
			 // Move the real time clock up to now
			 synchronized (mSurfaceHolder) {
				 mlastime = System.currentTimeMillis() + 100;
			 }
			 // Called after the lock is released. setState takes it again on its own.
			 setState(STATE_RUNNING);
		 }

		 /**
		  * Zeroes the score and enters STATE_RUNNING, the only mode in which the run loop advances
		  * and draws each frame.
		  */
		 public void doStart() {
			 synchronized (mSurfaceHolder) {

				 // reset the score
				 scoreCount = 0;

				 // Set the state to "running" to start the animation
				 setState(STATE_RUNNING);

			 }

		 }

		/**
		 * Each iteration locks the canvas and updates under the holder lock, then always posts the
		 * canvas in the finally block. Paused or lost games redraw the last state without ticking.
		 */
		public void run() {
			 while (mRun) {
			 	
				 Canvas c = null;
				 try {
					 // lockCanvas can return null, for example when no surface is available. The
					 // finally block posts only a non-null canvas.
					 c = mSurfaceHolder.lockCanvas(null);
					 synchronized (mSurfaceHolder) {
						 if (mMode == STATE_RUNNING) {
							 
							 // wait until the next frame is due
							 while(lastdrawn>System.currentTimeMillis())
							 {
								 try {
									sleep(10);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								 
							 }
						
							// Runs before the moves, so a boss made present this frame is already
							// moved in the same frame.
							checkGameObjective();
							MovementandStatus.Move(mySpritePos1);
							MovementandStatus.Move(mySpritePos2);
							MovementandStatus.Move(mySpritePos3);
							MovementandStatus.Move(mySpritePos4);
							MovementandStatus.Move(mySpritePos5);
							MovementandStatus.Move(mySpritePos6);
							MovementandStatus.Move(mySpritePos7);
							MovementandStatus.Move(mySpritePos8);
							MovementandStatus.Move(myHousePos1);
							MovementandStatus.Move(myHousePos2);
							MovementandStatus.Move(myHousePos3);
							MovementandStatus.Move(myHousePos4);
							MovementandStatus.Move(myHousePos5);
							MovementandStatus.Move(myHousePos6);
							// A defeated boss keeps its DEADBOSS status after its presence flag is
							// cleared, so it is still passed to Move.
							if (monsterPresent || MovementandStatus.myMonsterStatus1==SpriteStatus.DEADBOSS){
								MovementandStatus.Move(myMonsterPos1);}
							if (wizard || MovementandStatus.myWizardStatus1==SpriteStatus.DEADBOSS){
								MovementandStatus.Move(myWizardPos1);}
							if (beesPresent || MovementandStatus.myHoardStatus1==SpriteStatus.DEADBOSS || MovementandStatus.myHoardStatus2==SpriteStatus.DEADBOSS|| MovementandStatus.myHoardStatus3==SpriteStatus.DEADBOSS){
								MovementandStatus.Move(myHoardPos1);
								MovementandStatus.Move(myHoardPos2);
								MovementandStatus.Move(myHoardPos3);}

							
							// onTouchEvent pushes musictCount1 6000 ms ahead on each touch. Once
							// it passes, every frame requests the peaceful track, and turnOnMusic
							// ignores the request while that track already plays.
							if (musictCount1 < System.currentTimeMillis()) {playthis = R.raw.peaceful; turnonMusic=true;}
							
							// Switches to panic music only from the peaceful track, so a track
							// already chosen is not replaced here.
							if ((monsterPresent==true || beesPresent==true)&& playthis == R.raw.peaceful){ 
								turnonMusic=true;
								playthis = R.raw.panic;}
							// Checked last, so during a boss battle the battle track wins over
							// both earlier choices.
							if (bossBattle == true){ 
								turnonMusic=true;
								playthis = R.raw.bossbattle;}
							
							// Plays a requested effect once, then clears the flag so it does not
							// repeat next frame.
							if (playSound) {
								 playSound(playThisSoundEffect);
								 playSound=false;
							}
							
							 if (turnonMusic) { turnOnMusic(playthis); turnonMusic=false; }
								
							//update states and positions
							 onTick(); 
							 //draw process
 							 doDraw(c);	
 							// Sets the due time of the next frame, measured from the end of this
 							// draw.
 							lastdrawn=System.currentTimeMillis()+(1000/15);
						 }
					 }
					
					
					// Reached after the lock is released. A paused or lost game is redrawn without
					// moving anything or ticking the clock.
					if (mMode == STATE_PAUSE)
						doDraw(c);
					if (mMode == STATE_LOSE)
						doDraw(c);
				 }
				  finally {
					 if (c != null) 
						 mSurfaceHolder.unlockCanvasAndPost(c);
				 }
			 }

		 }

		
		 /**
		  * Each level's block runs only after the boss-battle button has set bossBattleInitiated.
		  * Winning clears that flag, so a block that just raised the level does not trigger the
		  * next level's block in the same call.
		  */
		 private void checkGameObjective() {
			
			 
			 if (level==1 && bossBattleInitiated==true){
				 if (levelup==true){
					 // 500 at 10 per tick gives a 50-frame countdown before the boss appears. The
					 // HUD shows it as 0:05.
					 gameClock=500; 
					 MovementandStatus.myMonsterStatus1=SpriteStatus.ALIVEBOSS;
					 levelup=false;
					 }
				 // The clock stops at exactly 0 because 500 is a multiple of the 10 that onTick
				 // subtracts.
				 if (gameClock==0 ){
					 monsterPresent=true;
					 bossBattle=true;
				 }
				 // The monster's status becomes DEADBOSS outside this method. Seeing it during a
				 // battle ends level 1.
				 if (MovementandStatus.myMonsterStatus1==SpriteStatus.DEADBOSS && bossBattle){
					 bossBattle=false;
					 monsterPresent=false;
					 level++;
					 levelup=true;
					 bossBattleInitiated=false;
					 notifyMessage="New ability 'Monster' now available"; 
		             notifylength= System.currentTimeMillis()+6000;
					 }
				 }
			 if (level==2 && bossBattleInitiated==true){
				 if (levelup==true){
					 gameClock=500; 
					 MovementandStatus.myHoardStatus1=SpriteStatus.ALIVEBOSS;
					 MovementandStatus.myHoardStatus2=SpriteStatus.ALIVEBOSS;
					 MovementandStatus.myHoardStatus3=SpriteStatus.ALIVEBOSS;
					 levelup=false;
					 }
				 if (gameClock==0){ 
					 // The bees appear only if all three are still ALIVEBOSS when the clock runs
					 // out, but bossBattle is set either way.
					 if(MovementandStatus.myHoardStatus1==SpriteStatus.ALIVEBOSS && MovementandStatus.myHoardStatus2==SpriteStatus.ALIVEBOSS && MovementandStatus.myHoardStatus3==SpriteStatus.ALIVEBOSS) {beesPresent=true;}
					 bossBattle=true;
				 }
				 if (beesPresent==false&& bossBattle){ 
					 bossBattle=false;
					 monsterPresent=false;
					 level++;
					 levelup=true;
					 bossBattleInitiated=false;
					 notifyMessage="New ability 'Bees' is now available"; 
		             notifylength= System.currentTimeMillis()+6000;
					 }
				 }
				 
			 if (level==3 && bossBattleInitiated==true){
				 if (levelup==true){
					 // Same 50-frame countdown as the other levels before the wizard is made
					 // present.
					 gameClock=500; 
					 MovementandStatus.myWizardStatus1=SpriteStatus.ALIVEBOSS;
					 levelup=false;
					 }
				 if (gameClock==0 ){
					 wizard=true;
					 bossBattle=true;
				 }
				 // Level 3 ends with the wizard notice, which mHandler shows on the UI thread. level
				 // becomes 4, which no block here handles.
				 if (MovementandStatus.myWizardStatus1==SpriteStatus.DEADBOSS && bossBattle){
					 bossBattle=false;
					 wizard=false;
					 level++;
					 levelup=true;
					 bossBattleInitiated=false;
					 // The handler was created on the UI thread in the GameView constructor, so
					 // Notify runs there and not on this thread.
					 mHandler.sendEmptyMessage(0);
					 }
				 }
				 
			 
		 }
		
		 /**
		  * Subtracts 10 per frame and stops once the clock is no longer positive.
		  */
		 public void onTick() {
		       if (gameClock > 0)
		           gameClock -= 10;
		    } 
		 
		 /* Draws the actual game panels on the canvas and scales the images */
		 private void doDraw(Canvas canvas) {
			 canvas.drawARGB(255, 0, 0, 0);
			 canvas.drawBitmap(background,0, 0,new Paint());
			 
			 // Clearing the guards here lets each effect counter advance exactly once during this
			 // frame's draw.
			 effect1Reset = 0;
			 effect2Reset = 0;
			 effect3Reset = 0;
			 effect4Reset = 0;
			 effect5Reset = 0;
     		// For each house slot, HOUSE draws the house, BURNING draws the burned house with a
     		// fire frame on top, and CONSTRUCTION draws only the building-effect frame.
     		if(MovementandStatus.myHouseStatus1 == SpriteStatus.HOUSE){
			
				canvas.drawBitmap(myHouse1, myHousePos1.x, myHousePos1.y,new Paint());
			 }
				if(MovementandStatus.myHouseStatus1 == SpriteStatus.BURNING){
			 
				canvas.drawBitmap(myHouse1down, myHousePos1.x, myHousePos1.y,new Paint());
				getFireImageFrame(EffectCount1);
				canvas.drawBitmap(myEffectPIC1, myHousePos1.x, myHousePos1.y,new Paint());
		 	}
				
				if(MovementandStatus.myHouseStatus1 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos1.x, myHousePos1.y,new Paint());
			 	}
				
			if(MovementandStatus.myHouseStatus2 == SpriteStatus.HOUSE){
			
				canvas.drawBitmap(myHouse2, myHousePos2.x, myHousePos2.y,new Paint());
			 }
				if(MovementandStatus.myHouseStatus2 == SpriteStatus.BURNING){
			 
				canvas.drawBitmap(myHouse2down, myHousePos2.x, myHousePos2.y,new Paint());
				getFireImageFrame(EffectCount2);	
				canvas.drawBitmap(myEffectPIC2, myHousePos2.x, myHousePos2.y,new Paint());
 		 		}
				if(MovementandStatus.myHouseStatus2 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos2.x, myHousePos2.y,new Paint());
			 	}
			if(MovementandStatus.myHouseStatus3 == SpriteStatus.HOUSE){
			
				canvas.drawBitmap(myHouse3, myHousePos3.x, myHousePos3.y,new Paint());
			 }
				if(MovementandStatus.myHouseStatus3 == SpriteStatus.BURNING){
			 
				canvas.drawBitmap(myHouse3down, myHousePos3.x, myHousePos3.y,new Paint());
				getFireImageFrame(EffectCount1);	
				canvas.drawBitmap(myEffectPIC1, myHousePos3.x, myHousePos3.y,new Paint());
		 		}
				if(MovementandStatus.myHouseStatus3 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos3.x, myHousePos3.y,new Paint());
			 	}
			
			if(MovementandStatus.myHouseStatus4 == SpriteStatus.HOUSE){
				
				// Slots 4 to 6 reuse the pictures of houses 1 to 3.
				canvas.drawBitmap(myHouse1, myHousePos4.x, myHousePos4.y,new Paint());
			 }
				if(MovementandStatus.myHouseStatus4 == SpriteStatus.BURNING){
			 
				canvas.drawBitmap(myHouse1down, myHousePos4.x, myHousePos4.y,new Paint());
				getFireImageFrame(EffectCount1);	
				canvas.drawBitmap(myEffectPIC1, myHousePos4.x, myHousePos4.y,new Paint());
		 		}
				if(MovementandStatus.myHouseStatus4 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos4.x, myHousePos4.y,new Paint());
			 	}
			
			 if(MovementandStatus.myHouseStatus5 == SpriteStatus.HOUSE){
				
				canvas.drawBitmap(myHouse2, myHousePos5.x, myHousePos5.y,new Paint());
			 }
			 if(MovementandStatus.myHouseStatus5 == SpriteStatus.BURNING){
			 
				canvas.drawBitmap(myHouse2down, myHousePos5.x, myHousePos5.y,new Paint());
				getFireImageFrame(EffectCount2);	
				canvas.drawBitmap(myEffectPIC2, myHousePos5.x, myHousePos5.y,new Paint());
		 		}
			 if(MovementandStatus.myHouseStatus5 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos5.x, myHousePos5.y,new Paint());
			 	}
				
			if(MovementandStatus.myHouseStatus6 == SpriteStatus.HOUSE){
			
				canvas.drawBitmap(myHouse3, myHousePos6.x, myHousePos6.y,new Paint());
			 }
				if(MovementandStatus.myHouseStatus6 == SpriteStatus.BURNING){
			 	
				canvas.drawBitmap(myHouse3down, myHousePos6.x, myHousePos6.y,new Paint());
				getFireImageFrame(EffectCount1);	
				canvas.drawBitmap(myEffectPIC1, myHousePos6.x, myHousePos6.y,new Paint());
		 		}
				if(MovementandStatus.myHouseStatus6 == SpriteStatus.CONSTRUCTION){
					getFireImageFrame(EffectCount5);
					canvas.drawBitmap(myEffectPIC5, myHousePos6.x, myHousePos6.y,new Paint());
			 	}
				
				// Each villager is drawn with its normal, down or scared picture, depending on its
				// status.
				if (MovementandStatus.mySpriteStatus1==SpriteStatus.ALIVE ){
					
					canvas.drawBitmap(mySprite1, mySpritePos1.x ,mySpritePos1.y,new Paint());
			  }
				 if (MovementandStatus.mySpriteStatus1==SpriteStatus.DEAD ){
			     
					 canvas.drawBitmap(mySprite1Down, mySpritePos1.x ,mySpritePos1.y,new Paint());
					 }
				  if (MovementandStatus.mySpriteStatus1==SpriteStatus.SCARED ){
						
						canvas.drawBitmap(mySprite1Scared, mySpritePos1.x ,mySpritePos1.y,new Paint());
				  }
				if (MovementandStatus.mySpriteStatus2==SpriteStatus.ALIVE ){
						
				
						canvas.drawBitmap(mySprite2, mySpritePos2.x ,mySpritePos2.y,new Paint());
				  }
				 if (MovementandStatus.mySpriteStatus2==SpriteStatus.DEAD ){
				     
						 canvas.drawBitmap(mySprite2Down, mySpritePos2.x ,mySpritePos2.y,new Paint());
						 }
					  if (MovementandStatus.mySpriteStatus2==SpriteStatus.SCARED ){
							
							canvas.drawBitmap(mySprite2Scared, mySpritePos2.x ,mySpritePos2.y,new Paint());
					  }
					  if (MovementandStatus.mySpriteStatus3==SpriteStatus.ALIVE ){
							
						
							canvas.drawBitmap(mySprite3, mySpritePos3.x ,mySpritePos3.y,new Paint());
					  }
					 if (MovementandStatus.mySpriteStatus3==SpriteStatus.DEAD ){
					     
							 canvas.drawBitmap(mySprite3Down, mySpritePos3.x ,mySpritePos3.y,new Paint());
							 }
						  if (MovementandStatus.mySpriteStatus3==SpriteStatus.SCARED ){
								
								canvas.drawBitmap(mySprite3Scared, mySpritePos3.x ,mySpritePos3.y,new Paint());
						  }
						  if (MovementandStatus.mySpriteStatus4==SpriteStatus.ALIVE ){
								
								canvas.drawBitmap(mySprite4, mySpritePos4.x ,mySpritePos4.y,new Paint());
						  }
						 if (MovementandStatus.mySpriteStatus4==SpriteStatus.DEAD ){
						     
								 canvas.drawBitmap(mySprite4Down, mySpritePos4.x ,mySpritePos4.y,new Paint());
								 }
							  if (MovementandStatus.mySpriteStatus4==SpriteStatus.SCARED ){
									
									canvas.drawBitmap(mySprite4Scared, mySpritePos4.x ,mySpritePos4.y,new Paint());
							  } 
							  if (MovementandStatus.mySpriteStatus5==SpriteStatus.ALIVE ){
									
									canvas.drawBitmap(mySprite5, mySpritePos5.x ,mySpritePos5.y,new Paint());
							  }
							 if (MovementandStatus.mySpriteStatus5==SpriteStatus.DEAD ){
							     
									 canvas.drawBitmap(mySprite5Down, mySpritePos5.x ,mySpritePos5.y,new Paint());
									 }
								  if (MovementandStatus.mySpriteStatus5==SpriteStatus.SCARED ){
										
										canvas.drawBitmap(mySprite5Scared, mySpritePos5.x ,mySpritePos5.y,new Paint());
								  }
							// Villagers 6 to 8 reuse the pictures of villagers 1 to 3.
							if (MovementandStatus.mySpriteStatus6==SpriteStatus.ALIVE ){
								
							
								canvas.drawBitmap(mySprite1, mySpritePos6.x ,mySpritePos6.y,new Paint());
						  }
						 if (MovementandStatus.mySpriteStatus6==SpriteStatus.DEAD ){
						     
								 canvas.drawBitmap(mySprite1Down, mySpritePos6.x ,mySpritePos6.y,new Paint());
								 }
							  if (MovementandStatus.mySpriteStatus6==SpriteStatus.SCARED ){
									
									canvas.drawBitmap(mySprite1Scared, mySpritePos6.x ,mySpritePos6.y,new Paint());
							  }
							  if (MovementandStatus.mySpriteStatus7==SpriteStatus.ALIVE ){
									
									canvas.drawBitmap(mySprite2, mySpritePos7.x ,mySpritePos7.y,new Paint());
							  }
							 if (MovementandStatus.mySpriteStatus7==SpriteStatus.DEAD ){
							     
									 canvas.drawBitmap(mySprite2Down, mySpritePos7.x ,mySpritePos7.y,new Paint());
									 }
								  if (MovementandStatus.mySpriteStatus7==SpriteStatus.SCARED ){
										
										canvas.drawBitmap(mySprite2Scared, mySpritePos7.x ,mySpritePos7.y,new Paint());
								  }
								  if (MovementandStatus.mySpriteStatus8==SpriteStatus.ALIVE ){
										
									
										canvas.drawBitmap(mySprite3, mySpritePos8.x ,mySpritePos8.y,new Paint());
								  }
								 if (MovementandStatus.mySpriteStatus8==SpriteStatus.DEAD ){
								     
										 canvas.drawBitmap(mySprite3Down, mySpritePos8.x ,mySpritePos8.y,new Paint());
										 }
									  if (MovementandStatus.mySpriteStatus8==SpriteStatus.SCARED ){
											
											canvas.drawBitmap(mySprite3Scared, mySpritePos8.x ,mySpritePos8.y,new Paint());
									  }
										 
									  // A live monster is drawn only while monsterPresent is set,
									  // but its down picture is drawn whenever its status is
									  // DEADBOSS.
									  if (monsterPresent && MovementandStatus.myMonsterStatus1==SpriteStatus.ALIVEBOSS ){
									  canvas.drawBitmap(myMonster1, myMonsterPos1.x ,myMonsterPos1.y,new Paint());}
									  if (MovementandStatus.myMonsterStatus1==SpriteStatus.DEADBOSS ){
										  canvas.drawBitmap(myMonster1down, myMonsterPos1.x ,myMonsterPos1.y, new Paint());}

									  if (wizard && MovementandStatus.myWizardStatus1==SpriteStatus.ALIVEBOSS ){
										  // Three flame overlays sit above the wizard. The
										  // repeated call with EffectCount1 finds that counter
										  // already advanced this frame, so both flames show the
										  // same frame.
										  getFireImageFrame(EffectCount1);	

										  canvas.drawBitmap(myEffectPIC1, myWizardPos1.x ,myWizardPos1.y-25,new Paint());
											getFireImageFrame(EffectCount1);	

											  canvas.drawBitmap(myEffectPIC1, myWizardPos1.x-50 ,myWizardPos1.y-25,new Paint());
											  getFireImageFrame(EffectCount5);	

											  canvas.drawBitmap(myEffectPIC5, myWizardPos1.x-25 ,myWizardPos1.y-25,new Paint());

									  canvas.drawBitmap(myWizard1, myWizardPos1.x ,myWizardPos1.y,new Paint());}
									  if (MovementandStatus.myWizardStatus1==SpriteStatus.DEADBOSS ){
										  canvas.drawBitmap(myWizard1down, myWizardPos1.x ,myWizardPos1.y, new Paint());}

									  
									  if (beesPresent && MovementandStatus.myHoardStatus1==SpriteStatus.ALIVEBOSS ){
									  canvas.drawBitmap(myHoard1, myHoardPos1.x ,myHoardPos1.y,new Paint());}
									  if (MovementandStatus.myHoardStatus1==SpriteStatus.DEADBOSS ){
										  canvas.drawBitmap(myHoardDown1, myHoardPos1.x ,myHoardPos1.y, new Paint());}

									  if (beesPresent && MovementandStatus.myHoardStatus2==SpriteStatus.ALIVEBOSS ){
										  canvas.drawBitmap(myHoard1, myHoardPos2.x ,myHoardPos2.y,new Paint());}
										  if (MovementandStatus.myHoardStatus2==SpriteStatus.DEADBOSS ){
											  canvas.drawBitmap(myHoardDown1, myHoardPos2.x ,myHoardPos2.y, new Paint());}

									  if (beesPresent && MovementandStatus.myHoardStatus3==SpriteStatus.ALIVEBOSS ){
										  canvas.drawBitmap(myHoard1, myHoardPos3.x ,myHoardPos3.y,new Paint());}
										  if (MovementandStatus.myHoardStatus3==SpriteStatus.DEADBOSS ){
											  canvas.drawBitmap(myHoardDown1, myHoardPos3.x ,myHoardPos3.y, new Paint());}

									  //Touch screen effects.
									  if (fingerPresent&&throwingMeteor) {
										  
										  getFireImageFrame(EffectCount3);	
										  // The frame is scaled to 750 by 750, and the 375 offsets
										  // below are half of that, which centres the meteor on
										  // the finger.
										  myEffectPIC3=Bitmap.createScaledBitmap(  
												  						myEffectPIC3, 750, 750,  
												  						true);  
										canvas.drawBitmap(myEffectPIC3, myFingerOfGodPos.x-375 ,myFingerOfGodPos.y-375,new Paint());
								
									  }
									  if (lightningmode){
										  
										  getFireImageFrame(EffectCount4);	
				 							// The lightning frame is offset 75 left and 150 up
				 							// from the finger position.
				 							canvas.drawBitmap(myEffectPIC4, myFingerOfGodPos.x-75 ,myFingerOfGodPos.y-150,new Paint());
								
										  
									  }
									
								 
                      
									  Score.setARGB(250, 250, 250, 250);
									  Score.setTextSize(20);
									
									  // Reads gameClock as hundredths of a second. For example,
									  // 500 gives 500/6000 = 0 minutes and 500/100 - 0 = 5
									  // seconds, shown as 0:05.
									  gameClockMinutes=gameClock/6000;
									  gameClockSeconds=(gameClock/100)-(gameClockMinutes*60);
									  // Adds the leading zero so that 5 seconds shows as :05 and
									  // not :5.
									  if (gameClockSeconds<10){
									  canvas.drawText("BOSS BATTLE:  " + gameClockMinutes+":0"+gameClockSeconds, mcanvaswidth-175, 25, Score);                   
									  }else{
									  canvas.drawText("BOSS BATTLE:  " + gameClockMinutes+":"+gameClockSeconds, mcanvaswidth-175, 25, Score);
									  }
									  Score.setTextSize(10); 
									  canvas.drawText("Level:  "+level,mcanvaswidth-175, 40, Score);
									  // Shows the name of the boss for levels 1 to 3. Level 4
									  // shows none.
									  if(level==1) {Score.setTextSize(10); canvas.drawText("Monster", mcanvaswidth-55, 40, Score);
									  }
									  if(level==2) {Score.setTextSize(10); canvas.drawText("Bees", mcanvaswidth-55, 40, Score);
									  }
									  if(level==3) {Score.setTextSize(10); canvas.drawText("Wizard", mcanvaswidth-40, 40, Score);
									  }
									  // The button is drawn at x = width-175, matching the touch
									  // area x > width-175, y < 25 that onTouchEvent uses to start
									  // the battle.
									  if (bossBattleInitiated==false){
									  canvas.drawBitmap(myBossBattleInitPic, mcanvaswidth-175, -5,new Paint());}
									  if (notifylength>System.currentTimeMillis()){
									  Score.setARGB(200, 250, 250, 250);
									  Score.setTextSize(15); 
									  canvas.drawText(notifyMessage, mcanvaswidth/2-100, mcanvasheight-55, Score);
									  }
									  }
	 }
            
 	
			
		 /**
		  * Picks the counter whose current value equals the argument, advances it once per frame
		  * and maps it to a picture. A counter that matches no case, such as 5 for counter 1,
		  * keeps the previous picture. For example, counter 1 at 4 becomes 5, the picture stays
		  * myEffect4, and the counter resets to 0. Next frame it goes to 1 and shows myEffect1.
		  * When two counters hold the same value, each of them matches.
		  */
		 private void getFireImageFrame(int EffectCount) {
			 if (EffectCount==EffectCount1){ 
			         
				 if(effect1Reset==0){
					 EffectCount1++;
					 effect1Reset++;
				 }
					switch (EffectCount1){
						case 1: myEffectPIC1 = myEffect1; break;
						case 2: myEffectPIC1 = myEffect2; break;
						case 3: myEffectPIC1 = myEffect3; break;
						case 4: myEffectPIC1 = myEffect4; break;
					}
					if (EffectCount1>4)EffectCount1=0;
					}
			 if (EffectCount==EffectCount2){ 
		         
				 if(effect2Reset==0){
					 EffectCount2++;
					 effect2Reset++;
				 }
					switch (EffectCount2){
						case 1: myEffectPIC2 = myEffect1; break;
						case 2: myEffectPIC2 = myEffect2; break;
						case 3: myEffectPIC2 = myEffect3; break;
						case 4: myEffectPIC2 = myEffect4; break;
					}
					if (EffectCount2>4){EffectCount2=0;}
					}
			 if (EffectCount==EffectCount3){ 
		         
				 if(effect3Reset==0){
					 EffectCount3++;
					 effect3Reset++;

				 }
					switch (EffectCount3){
						case 1: myEffectPIC3 = myEffect1; break;
						case 2: myEffectPIC3 = myEffect2; break;
						case 3: myEffectPIC3 = myEffect3; break;
						case 4: myEffectPIC3 = myEffect4; break;
					}
					if (EffectCount3>4){EffectCount3=0;}
					}
			 if (EffectCount==EffectCount4){ 
		         
				 if(effect4Reset==0){
					 EffectCount4++;
					 effect4Reset++;
				 }
					switch (EffectCount4){
						case 1: myEffectPIC4 = myEffectlight1; break;
						case 2: myEffectPIC4 = myEffectlight2; break;
						case 3: myEffectPIC4 = myEffectlight3; break;
						case 4: myEffectPIC4 = myEffectlight4; break;
						case 5: myEffectPIC4 = myEffectlight5; break;
						case 6: myEffectPIC4 = myEffectlight6; break;
					}
					if (EffectCount4>6)EffectCount4=0;
					}
			 // The building effect has three pictures. At 4 it keeps build3 for a frame, then
			 // wraps to 0.
			 if (EffectCount==EffectCount5){ 
		         
				 if(effect5Reset==0){
					 EffectCount5++;
					 effect5Reset++;
				 }
					switch (EffectCount5){
						case 1: myEffectPIC5 = myEffectBuild1; break;
						case 2: myEffectPIC5 = myEffectBuild2; break;
						case 3: myEffectPIC5 = myEffectBuild3; break;
						
					}
					if (EffectCount5>3)EffectCount5=0;
					}

			
		}

				

		
	private void touch_start(float x, float y) {
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        }
      

    /**
     * Runs on the UI thread without the holder lock. Every event marks the finger present and
     * pushes the music deadline 6000 ms ahead, so panic music lasts until 6 s after the last
     * touch.
     */
    public  boolean onTouchEvent(MotionEvent event) {
        fingerPresent=true;
        // Tests the position stored by the previous event, before this event updates it. A touch
        // that began in the button corner therefore does not switch to panic music.
        if (!bossBattle && myFingerOfGodPos.x<=(mcanvaswidth-175)&&myFingerOfGodPos.y>=25 && playthis!= R.raw.panic)
        {
        	turnonMusic=true;
        	playthis=R.raw.panic;
        }
        musictCount1 = System.currentTimeMillis() + 6000;
 

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // During a meteor the finger width grows to 800. ACTION_UP sets it back to 25.
                if(throwingMeteor) fingerWidth=800;
                myFingerOfGodPos.x=(int) event.getX();
                myFingerOfGodPos.y=(int) event.getY();
                // touching the boss battle button starts the boss battle
                if (!bossBattleInitiated&&myFingerOfGodPos.x>(mcanvaswidth-175)&&myFingerOfGodPos.y<25){
                	bossBattleInitiated=true;
                	// A deadline of 0 makes the run loop's music timeout pass on the next frame.
                	musictCount1=0;
                	turnonMusic=true;
                	playthis=R.raw.peaceful;
                }
                
                break;
            case MotionEvent.ACTION_MOVE:
                myFingerOfGodPos.x=(int) event.getX();
                myFingerOfGodPos.y=(int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                
                fingerPresent=false;
                // The lifted finger goes back off the canvas, where it starts.
                myFingerOfGodPos.x=-500;
                myFingerOfGodPos.y=-500;
                // Meteor and flood last for one touch. Lifting the finger ends both.
                if (throwingMeteor || flood){
                	throwingMeteor=false;
                	flood=false;
                	fingerWidth=25;
           
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, so the view goes on receiving the MOVE and UP
        // events of the same gesture.
        return true;
    }

	 /**
	  * Constructor for the actual SurfaceView that the GameThread draws to
	  */
	 public GameView(Context context, AttributeSet attrs) {
		 // Creates the thread at once, loading every bitmap, but it is started only in
		 // surfaceCreated.
		 super(context, attrs);
		 // register our interest in hearing about changes to our surface
		 SurfaceHolder holder = getHolder();
		 holder.addCallback(this);

		 // create game loop thread
		 thread = new GameThread(holder, context, new Handler() {
			 // The no-argument Handler binds to the looper of the thread running the constructor.
			 // The context must be a LittleTownMain, or the cast fails when the message arrives.
			 public void handleMessage(Message m) {	 
				 ((LittleTownMain) context).Notify();
			 }

		 });

		 // make sure we get key events
		 setFocusable(true);
	 }

	 
		
	 /**
	  * Left empty, so focus changes neither pause nor resume the loop.
	  */
	 @Override
	 public void onWindowFocusChanged(boolean hasWindowFocus) {
		 
	 }


	

	 public GameThread getThread() {
		
		 return thread;
	 }

		/*
		 * Callback invoked when the Surface has been created and is ready to be used.
		 */
		public void surfaceCreated(SurfaceHolder holder) {
		    // start the thread here so that we don't busy-wait in run()
		    // waiting for the surface to be created
		    // A thread can be started only once. When the surface is created again, after
		    // surfaceDestroyed has ended the thread, a new one goes on in the same mode.
		    if (thread.getState() == Thread.State.TERMINATED) {
		        // Keeps the old mode and handler. The new thread decodes every bitmap again in its
		        // constructor.
		        int mode = thread.mMode;
		        thread = new GameThread(holder, mContext, thread.mHandler);
		        thread.setState(mode);
		    }
		    // Must come before start, since run exits at once when mRun is false.
		    thread.setRunning(true);
		    thread.start();
		}

		/*
		 * Callback invoked when the Surface has been destroyed and must no longer be
		 * touched. WARNING: after this method returns, the Surface/Canvas must
		 * never be touched again!
		 */
		public void surfaceDestroyed(SurfaceHolder holder) {
		    
		    // Stops the loop, then joins. Interrupts are swallowed and the join is retried, so
		    // this returns only after run has ended and no longer touches the surface.
		    boolean retry = true;
			thread.setRunning(false);
	
			
		    while (retry) {
		        try {
		            thread.join();
		            retry = false;
		        } catch (InterruptedException e) {
		        }
		    }
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,  int height) {
			// Both dimensions are stored under the holder lock, so a frame in progress sees either
			// the old pair or the new one.
			thread.setSurfaceSize(width,height); 
		}
		
	
		///MEDIA METHOD 1
		public static int musicFlag=1;
		public static int soundFlag=1;
		/**
		 * Time after which the run loop returns to the peaceful track.
		 */
		private long musictCount1=0;
		private long musictCount2,musictCount3;
		/**
		 * Id of the track last requested from turnOnMusic. Requests for the same id do nothing.
		 */
		static int currentlyPlaying;
		public static MediaPlayer mMediaPlayer,mMediaPlayer2;
		
//used to check for the first run of media player and helps to identify if trying to replacing current playing with  new music stream
		public void turnOnMusic(int playthis) {
			// The run loop asks for music on many frames, so this check keeps a track that is
			// already playing from restarting.
			if (playthis!=currentlyPlaying){
			if(musicFlag!=1) {try {
				mMediaPlayer.stop();
				mMediaPlayer.release();
			} catch (Exception e) {
				Log.e(TAG,"error: "+e.getMessage(),e);
			}
			}
			musicFlag=0;
			try{
	
				// The id is recorded before start, so if creating or starting fails, the error is
				// logged and the same id is not tried again until another track is requested.
				mMediaPlayer = MediaPlayer.create(mContext, playthis);
				currentlyPlaying=playthis;
				mMediaPlayer.start();
				// Music repeats until turnOnMusic replaces it with another track.
				mMediaPlayer.setLooping(true);
				mMediaPlayer.setVolume(.5f, .5f);
			} catch (Exception e){
				Log.e(TAG,"error: "+e.getMessage(),e);
			}
	}
		}
		
		/**
		 * Each call stops and releases the previous effect player, even if it is still playing, so
		 * only one sound effect is heard at a time.
		 */
		public void playSound(int playThisSoundEffect) {
			if(soundFlag!=1) {try {
				mMediaPlayer2.stop();
				mMediaPlayer2.release();
			} catch (Exception e) {
				Log.e(TAG,"error: "+e.getMessage(),e);
			}
			}
			soundFlag=0;
			try{
	
				mMediaPlayer2 = MediaPlayer.create(mContext, playThisSoundEffect);
				mMediaPlayer2.start();
				mMediaPlayer2.setLooping(false);
				mMediaPlayer2.setVolume(.4f, .4f);
			} catch (Exception e){
				Log.e(TAG,"error: "+e.getMessage(),e);
			}
			// Also cleared here, so a direct call leaves no pending effect for the run loop.
			playSound=false;
	}
}
