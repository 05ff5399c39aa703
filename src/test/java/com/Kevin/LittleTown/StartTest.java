/*
 * Launches the game through the host and checks its first state, the surface size it was given and
 * the pixels of a drawn frame, then checks that a surface created again gets a live, running
 * thread. Colours are compared at fixed points or at offsets from sprite positions, and brightest
 * scans a rectangle to find the HUD text.
 */
package com.Kevin.LittleTown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;

/** The README's start: launches the game, runs frames and writes one to target/frame.png. */
public class StartTest extends GameTest
{
    @Test
    public void launchShowsTheTownAndDrawsItsFrames() throws Exception
    {
        start();
        assertEquals(1, GameView.level);
        assertEquals("", ((TextView) game.activity.findViewById(R.id.example_message)).getText().toString());
        assertEquals(View.VISIBLE, game.activity.findViewById(R.id.ad).getVisibility());
        assertEquals(GameView.GameThread.STATE_RUNNING, game.view.getThread().mMode);
        assertTrue(game.view.getThread().isAlive());
        // 480 by 320 comes from the host's surfaceChanged call during start().
        assertEquals(480, GameView.mcanvaswidth);
        assertEquals(320, GameView.mcanvasheight);

        // Villagers move during these five frames, so villager 8 is found at its current position
        // rather than at a fixed point.
        game.frames(5);
        Point villager = GameView.mySpritePos8;
        Bitmap frame = game.screen.bitmap;
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        frame.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/frame.png"));
        assertEquals(Color.rgb(0x1e, 0x3a, 0x24), frame.getPixel(240, 300)); // background
        assertEquals(Color.rgb(0xa0, 0x70, 0x4a), frame.getPixel(95, 170)); // house 1
        // villager 8, drawn last of the villagers
        assertEquals(Color.rgb(0x3a, 0x7d, 0xe0), frame.getPixel(villager.x + 25, villager.y + 50));
        assertEquals(Color.rgb(0x7a, 0x10, 0x10), frame.getPixel(310, 20)); // start button
        // Only green is measured, so any pixel in x 305 to 344 and y 30 to 40 with green above 200
        // passes.
        assertTrue("HUD text 'Level:  1'", brightest(frame, 305, 30, 345, 41) > 200);
    }

    @Test
    public void aSurfaceCreatedAgainGetsAThreadThatGoesOn() throws Exception
    {
        start();
        game.frames(1);
        // Destroying the surface ends the first thread, and createSurface then sends
        // surfaceCreated and surfaceChanged again.
        game.stop();
        game.createSurface();
        game.frames(2);
        assertTrue(game.view.getThread().isAlive());
        assertEquals(GameView.GameThread.STATE_RUNNING, game.view.getThread().mMode);
    }

    private static int brightest(Bitmap frame, int left, int top, int right, int bottom)
    {
        // Starting from 0, an empty rectangle yields 0 and fails the check.
        int most = 0;
        for (int x = left; x < right; x++)
            for (int y = top; y < bottom; y++) most = Math.max(most, Color.green(frame.getPixel(x, y)));
        return most;
    }
}
