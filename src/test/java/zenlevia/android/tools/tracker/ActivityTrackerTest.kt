/*
 * Checks an activity's tracking data: its name is the simple class name, and its time is read
 * during the call.
 */
package zenlevia.android.tools.tracker

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zenlevia.android.tools.example.ExampleActivity

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
	@Test
	fun trackingDataHoldsClassNameAndTimeOfCall() {
		val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
		val before = System.nanoTime()
		val data = activity.getTrackingData()
		assertEquals("ExampleActivity", data.activityName)
		// Both bounds bracket the call, so a time taken before or after it fails.
		assertTrue(data.nanoTime in before..System.nanoTime())
	}
}
