/*
 * Checks whole-millisecond times from onCreate: 20,000,000 ns gives 20, and 7,900,000 ns truncates
 * to 7.
 */
package zenlevia.android.tools.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class LifeCycleTrackingTest {
	@Test
	fun timesAreWholeMillisecondsFromCreate() {
		val tracking = LifeCycleTracking("A", onCreate = 5_000_000L, onStarted = 12_900_000L, onResume = 25_000_000L)
		assertEquals("20", tracking.getTimeFromStartToDisplay().toString())
		assertEquals("7", tracking.getTimeForCreate().toString())
	}
}
