/*
 * Opens a chapter page the same way the list does and checks BookClass. The first test taps row 9
 * on a real MainActivity and feeds the started intent into BookClass. It then checks the pager's
 * page count and starting page, the image on screen, the action-bar title and the up button. The
 * second test checks that an intent with no extras starts on page 0.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookClassTest {

    @Test
    public void opensAtTheChapterWithItsTitleAndGoesBack() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the pending layout, so the RecyclerView has bound its rows
        // before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityTest.tapRow(list, 9);
        Intent intent = shadowOf(list).getNextStartedActivity();

        BookClass book = Robolectric.buildActivity(BookClass.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = book.findViewById(R.id.ghusa_viewpagerid);
        assertEquals(58, pager.getAdapter().getCount());
        // The list sent book_id 48, and the pager opens at item 48 of its 58 pages.
        assertEquals(48, pager.getCurrentItem());
        PhotoView shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            // The other children are neighbours that the pager keeps laid out off screen.
            if (page.getLeft() == pager.getScrollX()) {
                shown = page.findViewById(R.id.photoview_id_ghusa);
            }
        }
        assertNotNull(shown);
        assertEquals(R.mipmap.math_071, shadowOf(shown.getDrawable()).getCreatedFromResId());

        ActionBar bar = book.getSupportActionBar();
        assertEquals("Specimen Paper : 1", ((TextView) bar.getCustomView()).getText().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // android.R.id.home is the id carried by an up-button click. The test expects that click
        // to finish BookClass.
        shadowOf(book).clickMenuItem(android.R.id.home);
        assertTrue(book.isFinishing());
    }

    @Test
    public void opensAtTheFirstPageWhenStartedWithNoExtras() {
        BookClass book = Robolectric.buildActivity(BookClass.class).setup().get();
        assertEquals(0, ((ViewPager) book.findViewById(R.id.ghusa_viewpagerid)).getCurrentItem());
    }
}
