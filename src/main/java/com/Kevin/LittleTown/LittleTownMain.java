package com.Kevin.LittleTown;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.admob.android.ads.AdView;

public class LittleTownMain extends Activity
{
    /** The view responsible for drawing the window. */
    private GameView mGameView;

    /** The thread that actually draws the animation. */
    private GameView.GameThread mGameThread;
    private TextView example_message;
    private AdView example_adview;
    static int savedlevel;


    /** Menu item for exiting the app */
    private static final int MENU_Exit = Menu.FIRST + 3;

    /**
     * These ids must stay distinct because onOptionsItemSelected switches on them.
     */
    private static final int MENU_Meteor = Menu.FIRST +1;

    private static final int MENU_Light = Menu.FIRST +0;

    private static final int MENU_Norm = Menu.FIRST +4;

    private static final int MENU_Monster = Menu.FIRST +2;

    private static final int MENU_Bees = Menu.FIRST + 6;

    private static final int MENU_Wizard = Menu.FIRST + 5;

    /** Name of the preferences file holding the saved level */
    public static final String PREFS_NAME = "MyPrefsFile";

    /** Called when the menu is opened */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // onPrepareOptionsMenu runs every time the menu opens; without clearing, items would be
        // added again each time.
        menu.clear();

        menu.add(0, LittleTownMain.MENU_Exit, 0, "Exit Game");
        menu.add(0, LittleTownMain.MENU_Meteor, 0, "Meteor");
        menu.add(0, LittleTownMain.MENU_Light, 0, "Lightning Mode");
        menu.add(0, LittleTownMain.MENU_Norm, 0, "Normal Mode");


        // The menu is rebuilt on each opening, so options unlock with level: Monster from level 2,
        // Bees from 3, Wizard from 4.
        if(mGameView.level>1)
        {
        menu.add(0, LittleTownMain.MENU_Monster, 0, "Monster");
        }

        if(mGameView.level>2)
        {
        menu.add(0, LittleTownMain.MENU_Bees, 0, "Bees");
        }

        if(mGameView.level>3)
        {
            menu.add(0, LittleTownMain.MENU_Wizard, 0, "Wizard");
        }
        return true;

    }

    /** Called when a menu item is selected */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Meteor, Monster and Normal switch lightning mode off; Bees and Wizard leave it as it is.
        switch (item.getItemId()) {
         case MENU_Light:
             mGameView.lightningmode=true;
             return true;


            case MENU_Exit:
                finish();
                return true;

            case MENU_Meteor:
                mGameView.lightningmode=false;
                mGameView.throwingMeteor=true;
                return true;

            case MENU_Norm:
                mGameView.lightningmode=false;
                return true;

            case MENU_Monster:
                mGameView.lightningmode=false;
                mGameView.monsterPresent=true;
                return true;

            case MENU_Bees:
                mGameView.beesPresent=true;
                return true;

            case MENU_Wizard:
                mGameView.wizard=true;
                mGameView.bossBattle=true;
                return true;
        }

        // Ids not handled here return false so the framework's default handling applies.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        SharedPreferences settingsLevel = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
         // A first run with nothing saved starts at level 1.
         savedlevel = settingsLevel.getInt("savedlevel", 1);
         mGameView.level=savedlevel;

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        //Retrieve the layout from the xml
        setContentView(R.layout.main);

        example_message = findViewById(R.id.example_message);
        example_message.setText("");

        //here is how to set the ad visibility
        example_adview = findViewById(R.id.ad);
        example_adview.setVisibility(View.VISIBLE);


        //grab a handle to the game view declared in main.xml
        mGameView = findViewById(R.id.game);

        //the view provides the link to its drawing thread
        mGameThread = mGameView.getThread();


        mGameThread.setState(GameView.GameThread.STATE_READY);

        Log.w(getClass().getName(), "SIS is null");
        mGameThread.doStart();



    }

    /**
     * Ends the activity as soon as it is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The activity finishes whenever it is paused, so a return to the game goes through
        // onCreate and starts from the saved level.
        finish();


    }

    /**
     * Restarts the game thread when the app is resumed.
     */
    @Override
    protected void onResume() {
        mGameThread.doStart();
        super.onResume();

    }


    /**
     * App is being stopped. Save the current level.
     */
    @Override
    protected void onStop() {


        super.onStop();

        // We need an Editor object to make preference changes.
        // All objects are from android.context.Context
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // This key must match the one read in onCreate, or the saved level is lost.
        editor.putInt("savedlevel", mGameView.level);

        // Commit the edits!
        editor.commit();

         onDestroy();


    }

    @Override
    public void finish()
    {
        super.finish();
        // First: setState waits for a running frame to end, and no later frame starts a track.
        mGameView.getThread().setState(GameView.GameThread.STATE_LOSE);

        // A player is null until its first track, and again once a finish has released it, as
        // onPause finishes once more after Exit Game.
        if (mGameView.mMediaPlayer != null) {
            mGameView.mMediaPlayer.stop();
            mGameView.mMediaPlayer.release();
        }
        if (mGameView.mMediaPlayer2 != null) {
            mGameView.mMediaPlayer2.stop();
            mGameView.mMediaPlayer2.release();
        }
        mGameView.mMediaPlayer = mGameView.mMediaPlayer2 = null;
        // The players are static, so the next launch starts its music anew.
        mGameView.currentlyPlaying = 0;
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("savedlevel", mGameView.level);

        // Commit the edits!
        editor.commit();
        mGameView.k=1;
        mGameView.a=1;



        onDestroy();


    }

    public final void Notify()
    {
        Toast.makeText(this, "Wizard Ability Available",  Toast.LENGTH_SHORT).show();
    }

}
