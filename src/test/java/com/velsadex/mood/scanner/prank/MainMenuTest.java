/*
 * Tests for the menu, which each test opens through StartTest.start as a phone's launcher would.
 * Start must open the scan screen, and Share must send a chooser that wraps a plain-text store
 * link. Back must raise a quit dialog that cannot be cancelled. pressBack checks the dialog's
 * title and state each time and returns it, so a test can press one of its buttons. After each
 * click the looper is idled so the button's handler runs before the result is checked.
 */
package com.velsadex.mood.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private Activity menu;

    @Before
    public void startApp() throws Exception {
        // start also prints the menu's view tree to standard output before each test.
        menu = StartTest.start();
    }

    @Test
    public void startOpensTheScanScreen() {
        menu.findViewById(R.id.start_button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        menu.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is compared exactly, including the line break and the store URL's query
        // parameters.
        assertEquals("Hey,\nfind this cool app on https://play.google.com/store/apps/details?id="
                + "com.velsadex.mood.scanner.prank&feature=search_result",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private AlertDialog pressBack() {
        menu.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure to Quit!", shadowOf(dialog).getTitle().toString());
        // The dialog must not be cancelable, and the first Back must only ask, so the menu cannot
        // be finishing yet.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(menu.isFinishing());
        return dialog;
    }

    @Test
    public void backAsksBeforeQuittingAndOnlyYesCloses() {
        // The negative button must leave the menu running. A second Back must then bring the
        // dialog up again, and its positive button finishes the menu.
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isFinishing());

        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateAppWithNoStoreAppLeavesTheMenuRunning() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // installed activity handles, as on a phone with no store app. The test then expects the
        // neutral button to dismiss the dialog, keep the menu open and record no started activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AlertDialog dialog = pressBack();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void rateAppOpensTheMarketLink() {
        // Here checkActivities is off, so Robolectric records the market intent even though
        // nothing could handle it.
        pressBack().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.velsadex.mood.scanner.prank", market.getDataString());
    }
}
