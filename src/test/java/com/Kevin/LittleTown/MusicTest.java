/*
 * Follows which music and sound effects the game plays, read from the static media players and
 * their Robolectric shadows. Tests change the game's state by menu clicks or touches, then let
 * frames run so the game thread can react. Timed checks compare wall-clock time, because the
 * assertions are about real elapsed time while the host holds frames back.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** turnOnMusic and playSound. */
public class MusicTest extends GameTest
{
    @Test
    public void musicIsPeacefulThenPanicWithTheMonsterAndBossBattleInABattle() throws Exception
    {
        start();
        game.frames(1);
        // The shadow is kept so the first player's state can still be read after the game replaces
        // it.
        ShadowMediaPlayer peaceful = shadowOf(GameView.mMediaPlayer);
        assertEquals(R.raw.peaceful, peaceful.getSourceResId());
        assertEquals(State.STARTED, peaceful.getState());
        assertTrue(GameView.mMediaPlayer.isLooping());

        // At level 4 the menu offers both Monster and Wizard.
        GameView.level = 4;
        game.click("Monster");
        game.frames(1);
        assertEquals(R.raw.panic, shadowOf(GameView.mMediaPlayer).getSourceResId());
        // Switching to panic ends the peaceful player rather than leaving it paused.
        assertEquals(State.END, peaceful.getState());
        game.click("Wizard");
        game.frames(1);
        assertEquals(R.raw.bossbattle, shadowOf(GameView.mMediaPlayer).getSourceResId());
    }

    @Test
    public void touchesPlayPanicForSixSeconds() throws Exception
    {
        start();
        game.frames(1);
        long touched = System.currentTimeMillis();
        // Down, move and up all go in near the bottom edge before any frame runs.
        game.touch(ACTION_DOWN, 100, 300);
        game.touch(ACTION_MOVE, 100, 300);
        game.touch(ACTION_UP, 100, 300);
        game.frames(1);
        assertEquals(R.raw.panic, GameView.currentlyPlaying);
        game.waitFor("peaceful again", () -> GameView.currentlyPlaying == R.raw.peaceful);
        // Peaceful returns no sooner than 6000 ms after the touch, within the 300 frames waitFor
        // allows.
        assertTrue(System.currentTimeMillis() - touched >= 6000);
    }

    @Test
    public void aNewSoundEffectEndsThePreviousOne() throws Exception
    {
        start();
        game.frames(1);
        // Villager 1 at (200, 40) has its kill-box centre at (225, 90), where the touch goes.
        GameView.mySpritePos1.set(200, 40);
        game.touch(ACTION_DOWN, 225, 90);
        game.frames(2);
        ShadowMediaPlayer wack = shadowOf(GameView.mMediaPlayer2);
        assertEquals(R.raw.wack, wack.getSourceResId());
        game.touch(ACTION_DOWN, 75, 150); // house 1
        game.frames(2);
        assertEquals(R.raw.fire, shadowOf(GameView.mMediaPlayer2).getSourceResId());
        assertEquals(State.STARTED, shadowOf(GameView.mMediaPlayer2).getState());
        // The wack player's shadow, kept from before, has ended once the fire effect is playing.
        assertEquals(State.END, wack.getState());
    }
}
