/*
 * Checks that stopping the activity saves the static level to shared preferences and that the next
 * launch reads it back into GameView.level.
 */
package com.Kevin.LittleTown;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The level is saved and the next launch starts from it. */
public class SaveTest extends GameTest
{
    @Test
    public void levelSavedOnStopIsWhereTheNextLaunchStarts() throws Exception
    {
        start();
        game.frames(1);
        GameView.level = 3;
        game.controller.stop();
        assertEquals(3, game.activity.getSharedPreferences(LittleTownMain.PREFS_NAME, 0).getInt("savedlevel", 0));

        game.stop();
        // The level goes back to 1, so a 3 after launch can only come from the saved value.
        GameView.level = 1;
        start();
        assertEquals(3, GameView.level);
    }
}
