/*
 * Starts the app the way a phone's launcher does and checks its first screen. MainMenuTest uses
 * start as well. The package manager supplies the launch intent, so the activity under test is
 * whichever one the manifest marks as launcher. print walks the resulting view tree depth first.
 * The test then expects visible Start and Share buttons, and the banner as the root layout's last
 * child, flush with its bottom and below Share.
 */
package com.velsadex.mood.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.startapp.android.publish.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start: opens the activity that the manifest's launcher entry names, as a phone's
 * launcher does, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity and prints its screen. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager builds this intent from the app manifest's launcher entry,
        // so the test needs no activity name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in, so the activity gets the same intent a launcher would
        // give it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Printing starts at android.R.id.content, the parent of the layout the activity sets, so
        // only the app's own views are listed.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        return activity;
    }

    private static void print(View view, String indent) {
        // Views with no id print an empty name.
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        // The TextView check comes first, so buttons, which extend TextView, print their text.
        // Images print the resource name of their drawable.
        String shows = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\""
                : view instanceof ImageView ? " drawable=" + view.getResources().getResourceEntryName(
                        Shadows.shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + shows);
        if (view instanceof ViewGroup) {
            // Each level of the tree is indented two more spaces than its parent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void launcherOpensTheMenuWithStartShareAndBanner() throws Exception {
        Activity menu = start();
        assertTrue(menu instanceof MainMenu);
        ViewGroup root = menu.findViewById(R.id.RL);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.share_button).getVisibility());
        // The banner is found by position, so it has to stay the last child of the RL layout.
        View banner = root.getChildAt(root.getChildCount() - 1);
        assertTrue(banner instanceof Banner);
        // The bottom matching the root's height means the banner sits at the bottom edge. Banner's
        // onMeasure asks for only 50 dp of height, so it does not fill the screen.
        assertEquals(root.getHeight(), banner.getBottom());
        assertTrue(banner.getTop() > menu.findViewById(R.id.share_button).getBottom());
    }
}
