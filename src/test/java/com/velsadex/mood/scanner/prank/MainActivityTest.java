/*
 * Tests for the hold-to-scan screen. Pressing the thumb swaps its drawable, shows and slides the
 * scan line, and starts vibration and the scanning sound. Releasing early shows a "Sorry Scan Not
 * Complete!" dialog, and a finished scan starts Analyzing. Every test goes through open, which
 * sets how long Robolectric's media player reports each sound to be before building the screen.
 * The tests then send synthetic touches to the thumb and either step the main looper one task at a
 * time or idle it fully. A full idle lets the scan run to its end. The private fields
 * scanMediaPlayer and endMediaPlayer are read by reflection, so renaming them breaks these tests.
 */
package com.velsadex.mood.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * These fields are set by open. A test that calls open again replaces all five with the new
     * screen's objects.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity scan;
    private View thumb;
    private View line;
    private Vibrator vibrator;

    /** Opens the scan screen; the host's media player reports the scanning sound's length. */
    private void open(int soundMillis) {
        // The provider answers for every data source, so each sound the screen loads reports
        // soundMillis as its duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(soundMillis, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        scan = controller.get();
        thumb = scan.findViewById(R.id.thumb);
        line = scan.findViewById(R.id.imgScanLine);
        vibrator = (Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Before
    public void openScanScreen() {
        // Most tests use a 3-second sound. The sound-ending test reopens the screen with 500 ms.
        open(3000);
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The event's down time and event time are both now, at point (10, 10) in the thumb's own
        // coordinates. The same helper sends both presses and releases.
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private int thumbLook() {
        return shadowOf(thumb.getBackground()).getCreatedFromResId();
    }

    private Intent started() {
        return shadowOf(scan).getNextStartedActivity();
    }

    private AlertDialog notCompleteDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when no dialog has been built and when the latest one is dismissed, so
        // assertNull covers both cases.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Holds the thumb: one frame draws the line and starts its slide, the next task runs onAnimationStart. */
    private void hold() {
        touch(MotionEvent.ACTION_DOWN);
        // Exactly two tasks run here, not a full idle, so the scan is still in progress when the
        // test checks it or releases the thumb.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void holdingTheThumbScans() throws Exception {
        hold();

        assertEquals(R.drawable.thumb_sel, thumbLook());
        assertEquals(View.VISIBLE, line.getVisibility());
        assertTrue(line.getAnimation().hasStarted());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Reflection reaches the private player, because the screen gives no other way to see
        // whether the sound plays.
        Field sound = MainActivity.class.getDeclaredField("scanMediaPlayer");
        sound.setAccessible(true);
        assertTrue(((MediaPlayer) sound.get(scan)).isPlaying());
    }

    @Test
    public void lettingGoEarlyShowsScanNotComplete() {
        hold();
        touch(MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();

        assertEquals(R.drawable.thumb_un_sel, thumbLook());
        assertEquals(View.GONE, line.getVisibility());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertNull(started());
        AlertDialog dialog = notCompleteDialog();
        assertEquals("Sorry Scan Not Complete!", shadowOf(dialog).getMessage().toString());
        assertEquals(scan.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());

        // Clicking OK and then idling lets the dialog's dismissal run before isShowing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void finishedScanOpensAnalyzingAndReleaseShowsNoDialog() {
        touch(MotionEvent.ACTION_DOWN);
        // A full idle moves the looper clock past the whole slide and sound, so the scan completes
        // and Analyzing is started. The release after that must not raise the dialog.
        ShadowLooper.idleMainLooper();
        assertEquals(Analyzing.class.getName(), started().getComponent().getClassName());

        touch(MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertNull(notCompleteDialog());
    }

    @Test
    public void endOfTheScanningSoundFinishesTheScanBeforeTheSlideEnds() {
        open(500);
        Intent[] seen = new Intent[1];
        // The check uses peek rather than get, so the recorded intent stays queued. Posted for 800
        // ms, it runs during the idle after the 500 ms sound has ended and records whatever had
        // been started by then.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> seen[0] = shadowOf(scan).peekNextStartedActivity(), 800);
        touch(MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper();
        assertEquals(Analyzing.class.getName(), seen[0].getComponent().getClassName());
    }

    @Test
    public void backOnTheScanScreenAnEarlyReleaseShowsTheDialogAgain() {
        touch(MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper();
        touch(MotionEvent.ACTION_UP);
        // After a finished scan, a pause and resume must reset the screen. A down and up with no
        // idling between them must then count as an early release and show the dialog again.
        controller.pause().resume();

        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        assertTrue(notCompleteDialog() != null);
    }

    @Test
    public void eachReleaseFreesThePreviousEndSound() throws Exception {
        // Each release keeps its end-sound player in endMediaPlayer. The test takes the first one
        // and expects the second release to have released it, which Robolectric shows as state
        // END.
        Field endSound = MainActivity.class.getDeclaredField("endMediaPlayer");
        endSound.setAccessible(true);
        hold();
        touch(MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        MediaPlayer first = (MediaPlayer) endSound.get(scan);

        hold();
        touch(MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }
}
