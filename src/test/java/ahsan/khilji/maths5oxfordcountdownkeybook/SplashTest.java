/*
 * Tests the Splash launcher screen. The first test resolves the app's launch intent to its
 * activity class and checks that the Click Here button disables itself and shows a dialog. It then
 * polls the main looper until MainActivity starts, checks that the dialog has closed, and checks
 * that the button is enabled again after the screen restarts. The second test destroys the screen
 * during the wait and checks that nothing starts.
 */
package ahsan.khilji.maths5oxfordcountdownkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherWaitsForTheAdThenOpensTheChapters() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Looking up the launcher through the package manager checks that the manifest's launch
        // entry is Splash; the cast to Splash below fails otherwise.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Splash splash = (Splash) controller.get();

        Button button = splash.findViewById(R.id.click_imageBtn);
        assertEquals("Click Here", button.getText().toString());
        assertTrue(button.isEnabled());

        button.performClick();
        assertFalse(button.isEnabled());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing has started yet, because the next screen opens only after the background wait
        // ends.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // InterstitialTask sleeps 5 s on a background thread, then posts onPostExecute.
        Intent started = null;
        // Polls for up to 15 s, three times the 5 s sleep. Each round idles the main looper so the
        // posted onPostExecute runs on this thread, where a single fixed wait could race the
        // background thread.
        for (long end = System.currentTimeMillis() + 15000; started == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Going through stop and restart brings Splash back to the front, where the test expects
        // the button enabled again.
        controller.pause().stop().restart().start().resume();
        assertTrue(button.isEnabled());
    }

    @Test
    public void aScreenDestroyedDuringTheWaitOpensNothing() throws Exception {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        splash.findViewById(R.id.click_imageBtn).performClick();
        controller.pause().stop().destroy();

        // 7 s outlasts the 5 s background sleep, so the posted result has had time to arrive
        // before the looper is idled.
        Thread.sleep(7000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
