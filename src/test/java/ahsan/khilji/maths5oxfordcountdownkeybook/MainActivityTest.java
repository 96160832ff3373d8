/*
 * Tests the chapter list. It reads each laid-out row's title and taps rows through tapRow, which
 * BookClassTest also uses, then checks the intents the list starts. It also checks the one-tap
 * gate: a second tap before the activity comes back to the front starts nothing, and a pause and
 * resume opens the gate again.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {

    /**
     * Clicks the row's item view so the adapter's own click handling runs.
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers need
     * the tall screen and an idled looper first.
     */
    static void tapRow(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_id);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsTheChaptersAndOpensEachOnceUntilTheListReturns() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerview_id);
        List<String> titles = new ArrayList<>();
        // Only rows that are laid out are children, so this list equals all eleven titles only
        // when the screen is tall enough to show them all.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.content_text)).getText().toString());
        }
        assertEquals(Arrays.asList("Numbers and Arithmetic Operations", "HCF and LCM", "Fractions",
                "Decimal and Percentages", "Distance, Time, and Temperature", "Unitary Method", "Geometry",
                "Perimeter and Area", "Information Handling", "Specimen Paper : 1", "Specimen Paper : 2"), titles);

        tapRow(activity, 2);
        Intent fractions = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookClass.class.getName(), fractions.getComponent().getClassName());
        assertEquals("13", fractions.getStringExtra("book_id"));
        assertEquals("Fractions", fractions.getStringExtra("book_name"));

        // The first tap already started an activity and the list has not resumed since, so this
        // tap must start none.
        tapRow(activity, 9);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Pausing and resuming runs MainActivity.onResume, which re-arms the adapter.
        controller.pause().resume();
        tapRow(activity, 9);
        assertEquals("48", shadowOf(activity).getNextStartedActivity().getStringExtra("book_id"));
    }
}
