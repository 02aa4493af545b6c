/*
 * Drives activities under an application that starts the lifecycle monitor, and checks its logs.
 * Creation times go to the LifeCycleTracking tag, and entries on the LifeCycleMonitor tag are
 * shared per activity class until destroyed.
 */
package zenlevia.android.tools.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import zenlevia.android.tools.example.ExampleActivity
import zenlevia.android.tools.example.ExampleApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class LifeCycleMonitorTest {
	private fun build() = Robolectric.buildActivity(ExampleActivity::class.java)

	/**
	 * Takes the first monitor message, so callers clear the log beforehand.
	 */
	private fun firstTracking() = ShadowLog.getLogsForTag("LifeCycleMonitor").first().msg

	@Test
	fun startedMonitorLogsCreationTimes() {
		build().setup()
		val errors = ShadowLog.getLogsForTag("LifeCycleTracking").map { it.msg }
		assertTrue(errors[0].startsWith("ExampleActivity: OnCreate time: "))
		assertTrue(errors[1].startsWith("ExampleActivity: Full creation time: "))
	}

	@Test
	fun entryIsSharedByClassUntilDestroyed() {
		build().setup()
		ShadowLog.clear()
		val second = build().create()
		// The second activity reuses the first one's entry, which already resumed.
		assertFalse(firstTracking().contains("onResume=0,"))

		second.destroy()
		ShadowLog.clear()
		build().create()
		assertTrue(firstTracking().contains("onResume=0,"))
	}

	@Test
	fun onlyTheResumeAfterCreationLogs() {
		val first = build().setup().pause().stop().restart().resume().pause().stop()
		build().setup().pause().stop().destroy()
		first.restart().resume()
		// Each setup logs two lines. Resumes after a restart add none, so two setups give four.
		assertEquals(4, ShadowLog.getLogsForTag("LifeCycleTracking").size)
	}
}
