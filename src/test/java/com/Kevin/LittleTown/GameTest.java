package com.Kevin.LittleTown;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the game's tests: each starts from the game's first state and ends its thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest
{
    Host game;

    @Before
    public void resetGame()
    {
        Host.reset();
    }

    @After
    public void stopGame() throws InterruptedException
    {
        if (game != null) game.stop();
    }

    Host start()
    {
        return game = new Host();
    }
}
