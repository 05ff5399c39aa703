/*
 * Lets the game run frame by frame and checks town life through its statics: villagers dying and
 * coming back, houses burning and being rebuilt, fear, and turning back at the edges. Sprites are
 * placed by setting GameView positions and are hit by sent touches. Timed checks compare
 * wall-clock time against delays of five and four seconds, and sounds are checked through the
 * host's record of every player made.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import com.Kevin.LittleTown.GameView.SpriteStatus;
import org.junit.Test;

/** Town life, as MovementandStatus.Move runs it on every sprite each frame. */
public class TownTest extends GameTest
{
    @Test
    public void villagerDiesInTheKillBoxAndComesBackAtASideEdgeAfterFiveSeconds() throws Exception
    {
        start();
        game.frames(1);
        // Villager 1 at (200, 40) has its kill-box centre at (225, 90).
        GameView.mySpritePos1.set(200, 40);
        game.touch(ACTION_DOWN, 225, 90);
        long killed = System.currentTimeMillis();
        // Two frames run with the finger down before the death and its sound are checked.
        game.frames(2);
        assertEquals(SpriteStatus.DEAD, MovementandStatus.mySpriteStatus1);
        assertTrue(game.played(R.raw.wack));

        game.touch(ACTION_UP, 225, 90);
        game.waitFor("villager 1 back", () -> MovementandStatus.mySpriteStatus1 != SpriteStatus.DEAD);
        assertTrue(System.currentTimeMillis() - killed >= 5000);
        // put 50 px past the left or right edge, then one step back in
        int x = GameView.mySpritePos1.x;
        // -50 + 12 = -38 and 480 + 50 - 12 = 518.
        assertTrue("x " + x, x == -50 + 12 || x == 480 + 50 - 12);
        game.frames(1);
        // The heal sound is expected one frame after the villager is back.
        assertTrue(game.played(R.raw.heal));
    }

    @Test
    public void burntHouseIsClearedAndItsSlotBuiltAgain() throws Exception
    {
        start();
        game.frames(1);
        game.touch(ACTION_DOWN, 75, 150);
        game.frames(2);
        assertEquals(SpriteStatus.BURNING, MovementandStatus.myHouseStatus1);
        assertTrue(game.played(R.raw.fire));

        game.touch(ACTION_UP, 75, 150);
        game.waitFor("house 1 cleared", () -> MovementandStatus.myHouseStatus1 != SpriteStatus.BURNING);
        assertEquals(SpriteStatus.DEADHOUSE, MovementandStatus.myHouseStatus1);
        // Both coordinates lie below -400, like the (-500, -500) that reset gives the empty slots
        // 4 to 6.
        assertTrue(GameView.myHousePos1.x < -400 && GameView.myHousePos1.y < -400); // sent off the canvas

        // the villagers by the top-left corner build in the first free slot, which is slot 1
        game.waitFor("a house built", () -> MovementandStatus.myHouseStatus1 == SpriteStatus.CONSTRUCTION);
        // The time is taken when construction is first seen, so the loop below measures four
        // seconds from then.
        long built = System.currentTimeMillis();
        game.frames(1);
        assertTrue(game.played(R.raw.housebuild));
        while (System.currentTimeMillis() - built < 4000) game.frames(1);
        // Four seconds in, the house is still being built, and the next wait shows it does get
        // finished.
        assertEquals(SpriteStatus.CONSTRUCTION, MovementandStatus.myHouseStatus1);
        game.waitFor("the house up", () -> MovementandStatus.myHouseStatus1 == SpriteStatus.HOUSE);
    }

    @Test
    public void villagersAreScaredWhileAFingerMonsterOrWizardIsAbout() throws Exception
    {
        start();
        game.frames(1);
        assertEquals(SpriteStatus.ALIVE, MovementandStatus.mySpriteStatus1);
        // The touch at (400, 300) is not aimed at villager 1, yet villager 1 turns scared.
        game.touch(ACTION_DOWN, 400, 300);
        game.frames(1);
        assertEquals(SpriteStatus.SCARED, MovementandStatus.mySpriteStatus1);
        game.touch(ACTION_UP, 400, 300);
        game.frames(1);
        assertEquals(SpriteStatus.ALIVE, MovementandStatus.mySpriteStatus1);

        // Setting the flag directly, with no monster summoned, is enough to scare the villagers.
        GameView.monsterPresent = true;
        game.frames(1);
        assertEquals(SpriteStatus.SCARED, MovementandStatus.mySpriteStatus1);
        GameView.monsterPresent = false;
        // The wizard is given a position before its flag is set, so it is on the screen when the
        // frame runs.
        GameView.myWizardPos1.set(400, 200);
        GameView.wizard = true;
        game.frames(1);
        assertEquals(SpriteStatus.SCARED, MovementandStatus.mySpriteStatus1);
    }

    @Test
    public void villagerPastAnEdgeIsTurnedBackInside() throws Exception
    {
        start();
        game.frames(1);
        // (470, 250) is inside the screen but close to its right edge, and after one frame the
        // villager is at (458, 238), 12 px up and to the left.
        GameView.mySpritePos1.set(470, 250);
        game.frames(1);
        assertEquals(new Point(470 - 12, 250 - 12), GameView.mySpritePos1);
    }
}
