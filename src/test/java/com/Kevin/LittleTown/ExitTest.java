package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Job 9: Exit Game and leaving the app (finish). */
public class ExitTest extends GameTest
{
    @Test
    public void exitGameStopsTheMusicSavesTheLevelAndEndsTheActivity() throws Exception
    {
        start();
        game.frames(1);
        game.touch(ACTION_DOWN, GameView.mySpritePos1.x + 25, GameView.mySpritePos1.y + 50);
        game.frames(2);
        assertNotNull(GameView.mMediaPlayer2); // a sound effect has played
        GameView.level = 2;

        game.click("Exit Game");
        assertTrue(game.activity.isFinishing());
        assertEquals(State.END, shadowOf(GameView.mMediaPlayer).getState());
        assertEquals(State.STOPPED, shadowOf(GameView.mMediaPlayer2).getState());
        assertEquals(2, game.activity.getSharedPreferences(LittleTownMain.PREFS_NAME, 0).getInt("savedlevel", 0));
        assertEquals(GameView.GameThread.STATE_LOSE, game.view.getThread().mMode);

        game.controller.pause().stop().destroy();
    }
}
