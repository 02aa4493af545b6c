/*
 * Runs a sample app under Robolectric whose application starts the lifecycle monitor on creation.
 * The test sets up one activity, prints its tracking data, and then pauses, stops and destroys it.
 */
package zenlevia.android.tools.example

import android.app.Activity
import android.app.Application
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import zenlevia.android.tools.tracker.getTrackingData
import zenlevia.android.tools.ui.startLifeCycleMonitor

/** The app's part: it starts the monitor. */
class ExampleApplication : Application() {
	override fun onCreate() {
		super.onCreate()
		startLifeCycleMonitor()
	}
}

class ExampleActivity : Activity()

/** Runs the example app: `mvn -B -q test -Dtest=LifeCycleExample`. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class LifeCycleExample {
	@Test
	fun run() {
		// Sends log output to standard output so the monitor's log lines show up in the run.
		ShadowLog.stream = System.out
		val controller = Robolectric.buildActivity(ExampleActivity::class.java).setup()
		println(controller.get().getTrackingData())
		controller.pause().stop().destroy()
	}
}
