/*
 * Checks the ways of leaving the game: the Exit Game menu item, pausing and stopping the activity
 * through its Robolectric controller while the thread runs, and leaving and then launching again.
 * Players are read from GameView's statics or from the host's list of every player made, and their
 * states come from ShadowMediaPlayer. Each test can therefore tell whether music or a sound effect
 * is still playing once the activity has gone.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Exit Game and leaving the app (finish). */
public class ExitTest extends GameTest
{
    @Test
    public void exitGameStopsTheMusicSavesTheLevelAndEndsTheActivity() throws Exception
    {
        start();
        game.frames(1);
        // Touching villager 1 at its kill-box centre plays a sound effect, so a second player
        // exists for Exit Game to end.
        game.touch(ACTION_DOWN, GameView.mySpritePos1.x + 25, GameView.mySpritePos1.y + 50);
        game.frames(2);
        assertNotNull(GameView.mMediaPlayer2); // a sound effect has played
        // Set after the touch, level 2 is the value Exit Game must save under "savedlevel".
        GameView.level = 2;
        // Both players are held here so their states can still be read after the exit.
        MediaPlayer music = GameView.mMediaPlayer, sound = GameView.mMediaPlayer2;

        game.click("Exit Game");
        assertTrue(game.activity.isFinishing());
        assertEquals(State.END, shadowOf(music).getState());
        assertEquals(State.END, shadowOf(sound).getState());
        assertEquals(2, game.activity.getSharedPreferences(LittleTownMain.PREFS_NAME, 0).getInt("savedlevel", 0));
        assertEquals(GameView.GameThread.STATE_LOSE, game.view.getThread().mMode);

        // onPause finishes once more; a released player throws there, as on a phone
        shadowOf(music).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        // Running pause, stop and destroy after the exit shows the later lifecycle calls cope with
        // players that have already ended.
        game.controller.pause().stop().destroy();
    }

    @Test
    public void leavingWhileTheGameRunsLeavesNoPlayerPlaying() throws Exception
    {
        start();
        game.screen.release(); // frames run freely, as on a phone
        // The game thread runs on its own for 300 ms while the activity is still resumed.
        Thread.sleep(300);
        game.controller.pause();
        // Destroying the surface ends the game thread before the activity is stopped and
        // destroyed.
        game.stop();
        game.controller.stop().destroy();
        // Each player the game made is checked, music and sound effects alike.
        for (ShadowMediaPlayer player : game.players) assertNotEquals(State.STARTED, player.getState());
    }

    @Test
    public void leavingBeforeAnySoundAndComingBackStartsTheMusicAgain() throws Exception
    {
        start();
        game.frames(1);
        game.controller.pause().stop().destroy();
        assertTrue(game.activity.isFinishing());

        // The old thread is ended first so that start() builds a fresh activity with its own
        // surface, as a new launch does.
        game.stop();
        start();
        game.frames(1);
        // The music player after the relaunch must again hold the peaceful track and be playing.
        assertEquals(R.raw.peaceful, shadowOf(GameView.mMediaPlayer).getSourceResId());
        assertEquals(State.STARTED, shadowOf(GameView.mMediaPlayer).getState());
    }
}
