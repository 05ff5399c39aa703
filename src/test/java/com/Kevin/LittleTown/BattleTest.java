/*
 * Drives the first three boss battles: each test starts the game, sets the level where needed,
 * taps the top-right button to begin a battle, waits frame by frame for the boss, kills it and
 * checks the level that follows. tapStart and tapOn hold the touch sequences the tests share. Each
 * gesture is followed by host frames, so the game thread handles the touch before the assertions
 * read its static state. The level is set before tapStart, because the boss that appears differs
 * with the level.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Point;
import com.Kevin.LittleTown.GameView.SpriteStatus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Boss battles and levels (checkGameObjective, onTick), and the wizard notice. */
public class BattleTest extends GameTest
{
    @Test
    public void levelOnesMonsterKilledByTheFingerGivesLevelTwo() throws Exception
    {
        start();
        tapStart();
        game.waitFor("the monster", () -> GameView.monsterPresent);
        // The battle flag is already set once the monster shows, so the later check that it clears
        // shows the kill ended the battle.
        assertEquals(true, GameView.bossBattle);
        tapOn(GameView.myMonsterPos1);
        game.waitFor("level 2", () -> GameView.level == 2);
        assertEquals("New ability 'Monster' now available", GameView.notifyMessage);
        assertFalse(GameView.bossBattle || GameView.bossBattleInitiated);
    }

    @Test
    public void levelTwosThreeSwarmsAllKilledGiveLevelThree() throws Exception
    {
        start();
        GameView.level = 2;
        tapStart();
        game.waitFor("the bees", () -> GameView.beesPresent);
        GameView.myHoardPos1.set(20, 40); // apart, so that a tap kills one
        GameView.myHoardPos2.set(200, 40);
        GameView.myHoardPos3.set(380, 40);
        tapOn(GameView.myHoardPos1);
        tapOn(GameView.myHoardPos2);
        // With two of the three swarms dead the level is still 2, so the level-up waits for the
        // last swarm.
        assertEquals(2, GameView.level);
        tapOn(GameView.myHoardPos3);
        game.waitFor("level 3", () -> GameView.level == 3);
        assertEquals("New ability 'Bees' is now available", GameView.notifyMessage);
    }

    @Test
    public void levelThreesWizardDiesOnlyByTheMonsterGivingLevelFourAndTheWizardNotice() throws Exception
    {
        start();
        GameView.level = 3;
        tapStart();
        game.waitFor("the wizard", () -> GameView.wizard);
        tapOn(GameView.myWizardPos1);
        // The finger tap leaves the wizard a living boss, so only the monster can finish it.
        assertEquals(SpriteStatus.ALIVEBOSS, MovementandStatus.myWizardStatus1);

        game.click("Monster");
        // Moving the monster onto the wizard's position puts the wizard within its reach on the
        // frames that follow.
        GameView.myMonsterPos1.set(GameView.myWizardPos1.x, GameView.myWizardPos1.y);
        game.waitFor("level 4", () -> GameView.level == 4);
        assertEquals(SpriteStatus.DEADBOSS, MovementandStatus.myWizardStatus1);
        // This notice is read from Robolectric's latest toast, while the other level-ups are
        // checked through notifyMessage.
        assertEquals("Wizard Ability Available", ShadowToast.getTextOfLatestToast());
    }

    private void tapStart() throws InterruptedException
    {
        // Down and up both go in at (470, 10), near the top-right corner of the 480x320 screen,
        // before one frame lets the game react.
        game.touch(ACTION_DOWN, 470, 10);
        game.touch(ACTION_UP, 470, 10);
        game.frames(1);
    }

    /** Touches a sprite where its kill box is centred, lets two frames run and lifts the finger. */
    private void tapOn(Point sprite) throws InterruptedException
    {
        // For a sprite at (20, 40) the touch lands at (45, 90).
        game.touch(ACTION_DOWN, sprite.x + 25, sprite.y + 50);
        game.frames(2);
        game.touch(ACTION_UP, sprite.x + 25, sprite.y + 50);
    }
}
