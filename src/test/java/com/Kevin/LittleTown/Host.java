// Test-side stand-in for the host: the surface and media decoder that Robolectric leaves out (see README).
package com.Kevin.LittleTown;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Test-side host: plays the part of Android that Robolectric leaves out. Robolectric's SurfaceView
 * gives no canvas and never reports its surface, so {@link Screen} stands in for the phone's
 * 480x320 screen, and a media info provider stands in for the phone's decoder.
 */
public class Host
{
    public static final int WIDTH = 480, HEIGHT = 320;

    /** Shadow of SurfaceView (named in robolectric.properties) that hands out a {@link Screen}. */
    @Implements(SurfaceView.class)
    public static class ScreenShadow extends ShadowSurfaceView
    {
        private final Screen screen = new Screen();

        @Implementation
        protected SurfaceHolder getHolder()
        {
            return screen;
        }
    }

    /**
     * A surface whose canvas draws on a bitmap. The game thread posts each frame here, and here
     * it waits until the test lets it draw the next, so the test reads and sets the game's state
     * between frames.
     */
    public static class Screen implements SurfaceHolder
    {
        final Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        final List<Callback> callbacks = new ArrayList<Callback>();
        private int posted, allowed;

        public void addCallback(Callback callback) { callbacks.add(callback); }
        public void removeCallback(Callback callback) { callbacks.remove(callback); }
        public boolean isCreating() { return false; }
        public void setType(int type) { }
        public void setFixedSize(int width, int height) { }
        public void setSizeFromLayout() { }
        public void setFormat(int format) { }
        public void setKeepScreenOn(boolean screenOn) { }
        public Canvas lockCanvas() { return new Canvas(bitmap); }
        public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        public Rect getSurfaceFrame() { return new Rect(0, 0, WIDTH, HEIGHT); }
        public Surface getSurface() { return null; }

        public synchronized void unlockCanvasAndPost(Canvas canvas)
        {
            posted++;
            notifyAll();
            while (posted >= allowed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        /** Lets the game thread draw n more frames, then holds it. */
        synchronized void step(int n) throws InterruptedException
        {
            allowed = posted + n;
            notifyAll();
            long end = System.nanoTime() + 20_000_000_000L;
            while (posted < allowed && System.nanoTime() < end) wait(100);
            if (posted < allowed) throw new AssertionError("the game drew no frame");
        }

        /** Lets the game thread run freely. */
        synchronized void release()
        {
            allowed = Integer.MAX_VALUE;
            notifyAll();
        }
    }

    final ActivityController<LittleTownMain> controller;
    final LittleTownMain activity;
    final GameView view;
    final Screen screen;
    /** Every media player the game has made, music and sound effects, oldest first. */
    final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();

    /** Launches the game as Android does, then creates and sizes its surface. */
    Host()
    {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        controller = Robolectric.buildActivity(LittleTownMain.class).setup();
        activity = controller.get();
        view = (GameView) activity.findViewById(R.id.game);
        screen = (Screen) view.getHolder();
        createSurface();
    }

    /** Creates and sizes the surface, as Android does when the game shows. */
    void createSurface()
    {
        for (SurfaceHolder.Callback callback : screen.callbacks) callback.surfaceCreated(screen);
        for (SurfaceHolder.Callback callback : screen.callbacks)
            callback.surfaceChanged(screen, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
    }

    /** Lets n frames run, then runs what the main looper has been sent. */
    void frames(int n) throws InterruptedException
    {
        screen.step(n);
        ShadowLooper.idleMainLooper();
    }

    /** Lets frames run until the condition holds, for at most 300 frames. */
    void waitFor(String what, BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) frames(1);
        if (!condition.getAsBoolean()) throw new AssertionError("never: " + what);
    }

    /** Destroys the surface, which ends the game thread, the way Android does on leaving. */
    void stop() throws InterruptedException
    {
        screen.release();
        for (SurfaceHolder.Callback callback : screen.callbacks) callback.surfaceDestroyed(screen);
    }

    /** Sends a touch to the view. */
    void touch(int action, int x, int y)
    {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The options menu as it stands when opened. */
    Menu menu()
    {
        Menu menu = new RoboMenu(activity);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /** Opens the options menu and clicks the item with that title. */
    void click(String title)
    {
        Menu menu = menu();
        for (int i = 0; i < menu.size(); i++)
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                activity.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /** Whether the game has played that sound or music. */
    boolean played(int id)
    {
        for (ShadowMediaPlayer player : players) if (player.getSourceResId() == id) return true;
        return false;
    }

    /** The game keeps its state in statics, which outlive a test: put back their first values. */
    static void reset()
    {
        GameView.level = 1; GameView.fingerWidth = 35;
        GameView.fingerPresent = false; GameView.monsterPresent = false; GameView.beesPresent = false;
        GameView.throwingMeteor = false; GameView.flood = false; GameView.lightningmode = false;
        GameView.bossBattle = false; GameView.bossBattleInitiated = false; GameView.wizard = false;
        GameView.notifyMessage = ""; GameView.notifylength = 0;
        GameView.playSound = false; GameView.turnonMusic = true; GameView.levelup = true;
        GameView.playthis = R.raw.peaceful; GameView.playThisSoundEffect = R.raw.begin;
        GameView.musicFlag = 1; GameView.soundFlag = 1; GameView.currentlyPlaying = 0;
        GameView.mMediaPlayer = null; GameView.mMediaPlayer2 = null;
        GameView.myFingerOfGodPos.set(-500, -500); GameView.myMonsterPos1.set(250, 100);
        for (Point p : new Point[] {GameView.mySpritePos1, GameView.mySpritePos2, GameView.mySpritePos3,
                GameView.mySpritePos4, GameView.mySpritePos5, GameView.mySpritePos6, GameView.mySpritePos7,
                GameView.mySpritePos8, GameView.myWizardPos1, GameView.myHoardPos1, GameView.myHoardPos2,
                GameView.myHoardPos3}) p.set(0, 0);
        GameView.myHousePos1.set(50, 100); GameView.myHousePos2.set(200, 150); GameView.myHousePos3.set(350, 100);
        GameView.myHousePos4.set(-500, -500); GameView.myHousePos5.set(-500, -500); GameView.myHousePos6.set(-500, -500);
        GameView.SpriteStatus alive = GameView.SpriteStatus.ALIVE, boss = GameView.SpriteStatus.ALIVEBOSS;
        MovementandStatus.mySpriteStatus1 = alive; MovementandStatus.mySpriteStatus2 = alive;
        MovementandStatus.mySpriteStatus3 = alive; MovementandStatus.mySpriteStatus4 = alive;
        MovementandStatus.mySpriteStatus5 = alive; MovementandStatus.mySpriteStatus6 = alive;
        MovementandStatus.mySpriteStatus7 = alive; MovementandStatus.mySpriteStatus8 = alive;
        MovementandStatus.myHouseStatus1 = GameView.SpriteStatus.HOUSE;
        MovementandStatus.myHouseStatus2 = GameView.SpriteStatus.HOUSE;
        MovementandStatus.myHouseStatus3 = GameView.SpriteStatus.HOUSE;
        MovementandStatus.myHouseStatus4 = GameView.SpriteStatus.DEADHOUSE;
        MovementandStatus.myHouseStatus5 = GameView.SpriteStatus.DEADHOUSE;
        MovementandStatus.myHouseStatus6 = GameView.SpriteStatus.DEADHOUSE;
        MovementandStatus.myMonsterStatus1 = boss; MovementandStatus.myWizardStatus1 = boss;
        MovementandStatus.myHoardStatus1 = boss; MovementandStatus.myHoardStatus2 = boss;
        MovementandStatus.myHoardStatus3 = boss;
        MovementandStatus.timeOfDeath1 = MovementandStatus.timeOfDeath2 = MovementandStatus.timeOfDeath3 =
            MovementandStatus.timeOfDeath4 = MovementandStatus.timeOfDeath5 = MovementandStatus.timeOfDeath6 =
            MovementandStatus.timeOfDeath7 = MovementandStatus.timeOfDeath8 = MovementandStatus.timeOfDeathM1 =
            MovementandStatus.timeOfDeathWizard1 = MovementandStatus.timeOfDeathHoard1 =
            MovementandStatus.timeOfDeathHoard2 = MovementandStatus.timeOfDeathHoard3 =
            MovementandStatus.timeOfDeathHouse1 = MovementandStatus.timeOfDeathHouse2 =
            MovementandStatus.timeOfDeathHouse3 = MovementandStatus.timeOfDeathHouse4 =
            MovementandStatus.timeOfDeathHouse5 = MovementandStatus.timeOfDeathHouse6 = 0;
    }
}
