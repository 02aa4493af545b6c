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
