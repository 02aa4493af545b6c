package zenlevia.android.tools.tracker

import android.app.Activity

/**
 * Returns tracking information about an activity.
 *
 * @receiver Activity
 * @return ActivityTrackingData
 */
fun Activity.getTrackingData(): ActivityTrackingData {
    // nanoTime is only meaningful as a difference against another reading.
    return ActivityTrackingData(this::class.java.simpleName, System.nanoTime())
}

/**
 * Tracking information about an activity: its class simple name and a System.nanoTime reading.
 */
data class ActivityTrackingData(val activityName: String, val nanoTime: Long)
