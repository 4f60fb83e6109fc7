/*
 * Robolectric check that the launcher intent for this package resolves to the class
 * MrShopApplication names as the main activity, and that starting it with the resolved component
 * yields a fragment container and a toolbar.
 */
package com.cynenix.mrshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.Toolbar;

import com.cynenix.mrshop.base.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherIntentStartsTheMainScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull(info);
        assertEquals(MrShopApplication.getMainActivityClass().getName(), info.activityInfo.name);

        // setup drives the activity through create, start and resume; idling the main looper next
        // runs work it posted before the views are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.main_fragment_container));
        // The cast throws if the toolbar id belongs to another view type; a missing view fails the
        // null check.
        assertNotNull((Toolbar) activity.findViewById(R.id.toolbar));
    }
}
