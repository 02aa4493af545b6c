// Stand-in for the com.commonsense.android.kotlin library, which no registry here serves:
// only the members that this project calls.
package com.commonsense.android.kotlin.base.time

/**
 * An amount of time in one unit.
 */
sealed class TimeUnit {
	/**
	 * An amount in nanoseconds.
	 */
	class NanoSeconds(private val value: Long) : TimeUnit() {
		/**
		 * Returns this amount in whole milliseconds.
		 */
		fun toMilliSeconds(): MilliSeconds = MilliSeconds(value / 1_000_000L)
	}

	/**
	 * An amount in whole milliseconds; its string is the number.
	 */
	class MilliSeconds(private val value: Long) : TimeUnit() {
		override fun toString(): String = value.toString()
	}
}
