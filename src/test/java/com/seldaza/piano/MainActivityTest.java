/*
 * Follows the real entry path: it takes the launch intent declared in the manifest instead of
 * naming MainActivity, taps the piano button on that activity, checks that the started intent
 * targets HomeActivity, then builds HomeActivity from that intent.
 */
package com.seldaza.piano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app at its launcher activity and taps Piano: the piano screen opens. */
    @Test
    public void launcherOpensThePiano() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no launcher activity is declared, and the test then fails with a
        // NullPointerException on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        activity.findViewById(R.id.piano_btn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // Building the started activity shows that HomeActivity sets up from this intent without
        // throwing.
        Robolectric.buildActivity(HomeActivity.class, started).setup();
    }
}
