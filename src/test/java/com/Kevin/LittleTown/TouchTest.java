/*
 * Sends touches straight to the view and checks their effect on the game's statics and on the
 * drawn frame: a finger kills the villager and burns the house beneath it, and a tap at the
 * top-right corner begins the boss battle.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import com.Kevin.LittleTown.GameView.SpriteStatus;
import org.junit.Test;

/** GameView.onTouchEvent. */
public class TouchTest extends GameTest
{
    @Test
    public void fingerKillsTheVillagerAndBurnsTheHouseUnderIt() throws Exception
    {
        start();
        game.frames(1);
        // Villager 1 at (50, 100) shares house 1's position, so the touch at (75, 150) is the
        // kill-box centre of both.
        GameView.mySpritePos1.set(50, 100); // at house 1
        game.touch(ACTION_DOWN, 75, 150);
        game.frames(1);
        assertEquals(SpriteStatus.DEAD, MovementandStatus.mySpriteStatus1);
        assertEquals(SpriteStatus.BURNING, MovementandStatus.myHouseStatus1);
        // House 2, at (200, 150), lies away from the touch and stays standing.
        assertEquals(SpriteStatus.HOUSE, MovementandStatus.myHouseStatus2);
        assertFalse(GameView.bossBattleInitiated);
    }

    @Test
    public void tapOnTheTopRightButtonStartsTheBossBattle() throws Exception
    {
        start();
        game.frames(1);
        game.touch(ACTION_DOWN, 470, 10);
        game.touch(ACTION_UP, 470, 10);
        // The touches alone set the flag, before any frame runs.
        assertTrue(GameView.bossBattleInitiated);
        game.frames(1);
        assertNotEquals(Color.rgb(0x7a, 0x10, 0x10), game.screen.bitmap.getPixel(310, 20)); // button gone
    }
}
