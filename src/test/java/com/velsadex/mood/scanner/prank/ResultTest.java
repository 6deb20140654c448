/*
 * Tests for the Result screen, which picks a mood index at random and shows that mood's heading,
 * description, background bar and pulsing heading colour. The tests read the private headings and
 * descriptions arrays and call the private setBack method by reflection. Renaming any of them
 * breaks these tests. colourAtMidPulse and assertMidPulse are shared with AnalyzingTest.
 */
package com.velsadex.mood.scanner.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private Result result;
    private View background;
    private int[] headingColour;

    /** Reads a text's colour 1.5 seconds after the screen starts, half way through a pulse. */
    static int[] colourAtMidPulse(ActivityController<?> controller, int textId) {
        // The one-slot array lets the delayed task hand back a colour after this method returns.
        // The caller must idle the main looper past 1500 ms before reading seen[0], which holds 0
        // until then.
        int[] seen = new int[1];
        new Handler(Looper.getMainLooper()).postDelayed(() -> seen[0] =
                ((TextView) controller.get().findViewById(textId)).getCurrentTextColor(), 1500);
        return seen;
    }

    /** The pulse runs between 0xFFFF8080 and 0xFF8080FF. */
    static void assertMidPulse(int colour) {
        // Green is 0x80 at both ends, so it must stay 0x80 throughout. Red falls from 0xFF toward
        // 0x80 while blue rises, and a halfway blend gives about 0xBF or 0xC0 for each. Both must
        // lie strictly between the ends.
        assertEquals(0x80, Color.green(colour));
        assertTrue(Color.red(colour) > 0x80 && Color.red(colour) < 0xFF);
        assertTrue(Color.blue(colour) > 0x80 && Color.blue(colour) < 0xFF);
    }

    @Before
    public void openResult() {
        ActivityController<Result> controller = Robolectric.buildActivity(Result.class);
        headingColour = colourAtMidPulse(controller, R.id.text_heading);
        result = controller.setup().get();
        background = result.findViewById(R.id.main_layout);
    }

    private List<String> array(String name) throws Exception {
        Field field = Result.class.getDeclaredField(name);
        field.setAccessible(true);
        return Arrays.asList((String[]) field.get(result));
    }

    /** The background that the mood at index i gets: green, yellow, red by i % 3, black past 152. */
    private static int colourFor(int i) {
        int[] cycle = {R.drawable.bar_green, R.drawable.bar_yellow, R.drawable.bar_red};
        // Worked through: index 4 gives 4 % 3 = 1, yellow. Index 152 gives 2, red. Index 153 and
        // above give black.
        return i > 152 ? R.drawable.bar_black : cycle[i % 3];
    }

    private int shownColour() {
        return shadowOf(background.getBackground()).getCreatedFromResId();
    }

    @Test
    public void showsARandomMoodWithItsDefinitionAndColour() throws Exception {
        TextView heading = result.findViewById(R.id.text_heading);
        TextView description = result.findViewById(R.id.text_description);
        // indexOf returns the first match, so if two moods share a heading the test compares
        // against the first one's description and colour.
        int i = array("headings").indexOf(heading.getText().toString());
        assertTrue(i >= 0);
        assertEquals(array("descriptions").get(i), description.getText().toString());
        assertEquals(colourFor(i), shownColour());
        assertMidPulse(headingColour[0]);
    }

    @Test
    public void everyMoodIndexGetsItsBackground() throws Exception {
        Method setBack = Result.class.getDeclaredMethod("setBack", int.class);
        setBack.setAccessible(true);
        // Every index of headings is tried, including those past 152. The message names the index
        // that failed.
        for (int i = 0; i < array("headings").size(); i++) {
            setBack.invoke(result, i);
            assertEquals("index " + i, colourFor(i), shownColour());
        }
    }

    @Test
    public void rescanClosesTheResult() {
        result.findViewById(R.id.rescan_button).performClick();
        // The test only checks that the screen finishes. It does not check that any other activity
        // is started.
        assertTrue(result.isFinishing());
    }
}
