/*
 * Exercises the options menu through the host. titles() opens the menu as prepared for the current
 * level, and each power test clicks an item by its title, runs frames and reads either the game's
 * statics or the drawn bitmap. The level is set as a static before the menu opens, since the items
 * offered depend on it. Colour checks read single pixels at offsets from a sprite's position, so
 * they rely on where a sprite is drawn relative to that point.
 */
package com.Kevin.LittleTown;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Point;
import android.view.Menu;
import com.Kevin.LittleTown.GameView.SpriteStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The options menu and its powers. */
public class MenuTest extends GameTest
{
    @Test
    public void menuOffersMorePowersAtEachLevel() throws Exception
    {
        start();
        // These four are offered at level 1 and kept, in this order, at every level, with the
        // powers of higher levels appended after them.
        List<String> always = Arrays.asList("Exit Game", "Meteor", "Lightning Mode", "Normal Mode");
        assertEquals(always, titles());
        GameView.level = 2;
        assertEquals(with(always, "Monster"), titles());
        GameView.level = 3;
        assertEquals(with(always, "Monster", "Bees"), titles());
        GameView.level = 4;
        assertEquals(with(always, "Monster", "Bees", "Wizard"), titles());
        assertEquals(titles(), titles()); // opened twice, the menu holds each item once
    }

    @Test
    public void lightningIsDrawnAtTheFingerUntilNormalMode() throws Exception
    {
        start();
        game.frames(1);
        game.click("Lightning Mode");
        // The finger goes down near the bottom edge, and the lightning is looked for 75 px above
        // it, at (240, 225).
        game.touch(ACTION_DOWN, 240, 300);
        game.frames(1);
        // The bitmap is read after the frame, so the check sees what was drawn with the finger
        // down.
        assertTrue(lightning(game.screen.bitmap.getPixel(240, 225)));
        game.click("Normal Mode");
        game.frames(1);
        // The finger is still down here, so a pixel without lightning after Normal Mode comes from
        // the mode change and not from a lifted finger.
        assertFalse(GameView.lightningmode);
        assertFalse(lightning(game.screen.bitmap.getPixel(240, 225)));
    }

    @Test
    public void meteorWidensTheKillBoxForOneGestureAndExplodesThere() throws Exception
    {
        start();
        game.frames(1);
        game.click("Meteor");
        game.touch(ACTION_DOWN, 240, 160);
        // The width changes as soon as the touch goes in, before any frame runs, and 800 exceeds
        // the 480 px screen width.
        assertEquals(800, GameView.fingerWidth);
        game.frames(1);
        assertEquals(SpriteStatus.DEAD, MovementandStatus.mySpriteStatus1);
        // House 3, placed at (350, 100) by reset, lies well away from the touch at (240, 160) yet
        // burns.
        assertEquals(SpriteStatus.BURNING, MovementandStatus.myHouseStatus3);
        int explosion = game.screen.bitmap.getPixel(240, 160);
        // The explosion pixel is checked loosely, as strong red with weak blue, rather than as one
        // exact colour.
        assertTrue(Color.red(explosion) >= 0xc0 && Color.blue(explosion) <= 0x80);

        game.touch(ACTION_UP, 240, 160);
        // Lifting the finger ends the meteor and leaves the width at 25, not the 35 that reset
        // sets, so the meteor lasts a single gesture.
        assertFalse(GameView.throwingMeteor);
        assertEquals(25, GameView.fingerWidth);
    }

    @Test
    public void monsterKillsTheVillagersNearIt() throws Exception
    {
        start();
        GameView.level = 2;
        game.frames(1);
        game.click("Monster");
        // Villager 1 is put 60 px to the right of the monster and must be dead after one frame.
        GameView.mySpritePos1.set(GameView.myMonsterPos1.x + 60, GameView.myMonsterPos1.y);
        game.frames(1);
        assertEquals(SpriteStatus.DEAD, MovementandStatus.mySpriteStatus1);
        Point monster = GameView.myMonsterPos1;
        // The pixel 30 px right of and below the monster's position shows the monster was drawn
        // there.
        assertEquals(Color.rgb(0x30, 0xc0, 0x30), game.screen.bitmap.getPixel(monster.x + 30, monster.y + 30));
    }

    @Test
    public void beesSendThreeSwarms() throws Exception
    {
        start();
        GameView.level = 3;
        game.frames(1);
        game.click("Bees");
        game.frames(1);
        // Each swarm must be drawn at its own position, sampled 25 px right of and 15 px below it.
        for (Point swarm : new Point[] {GameView.myHoardPos1, GameView.myHoardPos2, GameView.myHoardPos3})
            assertEquals(Color.rgb(0xff, 0xe0, 0x00), game.screen.bitmap.getPixel(swarm.x + 25, swarm.y + 15));
    }

    @Test
    public void wizardComesWithABossBattle() throws Exception
    {
        start();
        GameView.level = 4;
        game.frames(1);
        game.click("Wizard");
        // The click alone sets the battle flag, before any frame runs.
        assertTrue(GameView.bossBattle);
        game.frames(1);
        Point wizard = GameView.myWizardPos1;
        assertEquals(Color.rgb(0x90, 0x30, 0xd0), game.screen.bitmap.getPixel(wizard.x + 25, wizard.y + 40));
    }

    private List<String> titles()
    {
        // The host builds a new menu on each call, so the titles follow the level at that moment.
        Menu menu = game.menu();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < menu.size(); i++) titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    private static List<String> with(List<String> always, String... more)
    {
        // The list is copied first, because the fixed-size list from Arrays.asList cannot grow.
        List<String> titles = new ArrayList<String>(always);
        titles.addAll(Arrays.asList(more));
        return titles;
    }

    /** The lightning placeholders are shades of pale blue. */
    private static boolean lightning(int pixel)
    {
        // A plain white pixel fails, since its red equals its green.
        return Color.blue(pixel) >= 0xf0 && Color.red(pixel) < Color.green(pixel);
    }
}
