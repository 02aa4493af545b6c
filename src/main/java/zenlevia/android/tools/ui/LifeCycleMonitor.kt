/*
 * Measures how long each activity class takes from creation to being shown, and logs it. The
 * monitor registers itself for the application's activity lifecycle callbacks. Each callback finds
 * or creates that class's LifeCycleTracking, sets its state and stamps the callback's time with
 * System.nanoTime. On resume, if no pause has been recorded since creation, the creation and
 * display durations are logged. Destroy drops the entry, so the next creation starts from zeroed
 * timestamps.
 */
package zenlevia.android.tools.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.commonsense.android.kotlin.system.logging.L

internal class LifeCycleMonitor(application: Application) : Application.ActivityLifecycleCallbacks {
	/**
	 * Keyed by the activity class's simple name, so two live instances of one class share and
	 * overwrite a single entry.
	 */
	private val activityMap = mutableMapOf<String, LifeCycleTracking>()

	init {
		// Registering here means constructing the monitor is enough to start it. The application
		// then holds the reference that keeps it alive.
		application.registerActivityLifecycleCallbacks(this)
	}

	override fun onActivityPaused(activity: Activity?) {
		if (activity != null) {
			val name = getName(activity)
			// An entry is created by whichever callback arrives first, with every timestamp at 0
			// until its callback runs.
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnPaused
				it.onPause = getCurrentTime()
				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	override fun onActivityResumed(activity: Activity?) {
		if (activity != null) {
			val name = getName(activity)
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnResumed
				it.onResume = getCurrentTime()

				// Only the resume that follows creation is logged; every later resume follows a pause.
				if (it.onPause < it.onCreate) {
					// Both values are nanoTime differences converted to ms. For example, onCreate
					// 1_000_000_000, onStarted 1_250_000_000 and onResume 1_400_000_000 give 250
					// ms here and 400 ms on the next line.
					val onCreateTimeInMs = it.getTimeForCreate().toString()
					val fullCreationTime = it.getTimeFromStartToDisplay().toString()

					L.error(it::class, "${it.name}: OnCreate time: $onCreateTimeInMs")
					L.error(it::class, "${it.name}: Full creation time: $fullCreationTime")
				}

				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	override fun onActivityStarted(activity: Activity?) {
		if (activity != null) {
			val name = getName(activity)
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnStarted
				it.onStarted = getCurrentTime()
				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	override fun onActivityDestroyed(activity: Activity?) {
		if (activity != null) {
			// Uses the same key as getName, so the tracking for that class is discarded.
			activityMap.remove(activity::class.java.simpleName)
		}

	}

	override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
		if (activity != null) {
			val name = getName(activity)
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnSaving
				it.onSavedInstanceState = getCurrentTime()
				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	override fun onActivityStopped(activity: Activity?) {
		if (activity != null) {
			val name = getName(activity)
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnStopped
				it.onStopped = getCurrentTime()
				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
		if (activity != null) {
			val name = getName(activity)
			val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }

			entry.also {
				it.state = LifeCycleState.OnCreating
				it.onCreate = getCurrentTime()
				L.debug(this::class, "current tracking is: $it")
			}

		}
	}

	private fun modifyTracking(activity: Activity?, callback: (tracking: LifeCycleTracking) -> Unit) {
		if (activity == null) return

		val name = getName(activity)
		val entry = activityMap[name] ?: LifeCycleTracking(name).also { activityMap[name] = it }
		callback(entry)
		L.debug(this::class, "current tracking is: $entry")
	}

	private fun getName(activity: Activity): String {
		return activity::class.java.simpleName
	}

	private fun getCurrentTime() = System.nanoTime()
}

/**
 * Starts logging how long each of this application's activities takes from creation to being shown.
 */
fun Application.startLifeCycleMonitor() {
	// The instance is not kept. Each call registers another monitor, which logs every event again.
	LifeCycleMonitor(this)
}
