package zenlevia.android.tools.ui

import com.commonsense.android.kotlin.base.time.TimeUnit

/**
 * Returns difference from onResume - onCreate ( in ms )
 */
fun LifeCycleTracking.getTimeFromStartToDisplay(): TimeUnit.MilliSeconds {
	// Example: onCreate 5,000,000 ns and onResume 25,000,000 ns give 20 ms.
	return TimeUnit.NanoSeconds(this.onResume - this.onCreate).toMilliSeconds()
}

/**
 * Returns difference from onStart - onCreate ( in ms )
 */
fun LifeCycleTracking.getTimeForCreate(): TimeUnit.MilliSeconds {
	return TimeUnit.NanoSeconds(this.onStarted - this.onCreate).toMilliSeconds()
}

/**
 * The lifecycle callback an activity last went through.
 */
enum class LifeCycleState {
	OnCreating, OnStarted, OnResumed, OnPaused, OnSaving, OnStopped
}

/**
 * Lifecycle tracking of one activity class: its state and the nanoTime of each callback (0 until it runs).
 */
data class LifeCycleTracking(
		val name: String,
		var state: LifeCycleState? = null,
		var onCreate: Long = 0L,
		var onStarted: Long = 0L,
		var onResume: Long = 0L,
		var onPause: Long = 0L,
		var onSavedInstanceState: Long = 0L,
		var onStopped: Long = 0L)
