/*
 * Robolectric test checking that the launcher starts the player activity only once three seconds
 * of main-looper time pass, then finishes itself.
 */
package com.jalvator.sdk.template;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

	@Test
	public void launchesGameAfterThreeSeconds() {
		// Recreating after setup checks that the delay and launch still happen once for the
		// recreated instance.
		LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().recreate().get();
		ShadowLooper.idleMainLooper(2, SECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Two plus one seconds reaches the three-second mark.
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertEquals(new ComponentName(activity, "com.nirvana.unity.NirvanaPlayerActivity"), shadowOf(activity).getNextStartedActivity().getComponent());
		assertTrue(activity.isFinishing());
		// A second empty read shows that only one launch was queued.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
