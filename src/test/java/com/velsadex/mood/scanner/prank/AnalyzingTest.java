/*
 * Robolectric tests for the Analyzing screen. The first checks that the screen gets one of the
 * four bar backgrounds and that its text colour is part way through a pulse. It also checks that
 * the screen then starts Result and finishes itself. The second checks that pausing holds the
 * pulse at its start colour and resuming runs it again. Both tests use ResultTest's colour
 * helpers. Those helpers must be called before the activity is created, so that their 1.5-second
 * delay counts from the screen's start.
 */
package com.velsadex.mood.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalyzingTest {

    @Test
    public void analysingShowsAColourAndOpensResultAfterFiveSeconds() throws Exception {
        ActivityController<Analyzing> controller = Robolectric.buildActivity(Analyzing.class);
        // The sampling task is queued before setup, and textColour[0] stays 0 until the main
        // looper's clock reaches 1500 ms.
        int[] textColour = ResultTest.colourAtMidPulse(controller, R.id.mytext);
        Analyzing analyzing = controller.setup().get();
        int background = shadowOf(analyzing.findViewById(R.id.main_layout).getBackground())
                .getCreatedFromResId();
        assertTrue(Arrays.asList(R.drawable.bar_black, R.drawable.bar_green, R.drawable.bar_red,
                R.drawable.bar_yellow).contains(background));

        ResultTest.assertMidPulse(textColour[0]);

        Intent next = null;
        // The loop polls for up to 15 seconds of real time. Each round sleeps 200 ms, then idles
        // the main looper, so a timer driven by either clock can fire. It stops at the first
        // started activity.
        long end = System.currentTimeMillis() + 15000;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            next = shadowOf(analyzing).getNextStartedActivity();
        }
        assertEquals(Result.class.getName(), next.getComponent().getClassName());
        assertTrue(analyzing.isFinishing());
    }

    @Test
    public void leavingAnalysingStopsThePulseAndComingBackStartsIt() {
        ActivityController<Analyzing> controller = Robolectric.buildActivity(Analyzing.class);
        int[] whilePaused = ResultTest.colourAtMidPulse(controller, R.id.mytext);
        // The screen is paused before the 1.5-second sample runs, so the 3-second idle takes the
        // sample while paused. It must read 0xFFFF8080, the colour the pulse holds at its start.
        controller.create().start().resume().pause();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0xFFFF8080, whilePaused[0]);

        // A new sample is posted just before resume, so it runs 1.5 seconds after resume and lands
        // mid-pulse only if resume restarted the animation.
        int[] resumed = ResultTest.colourAtMidPulse(controller, R.id.mytext);
        controller.resume();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ResultTest.assertMidPulse(resumed[0]);
    }
}
