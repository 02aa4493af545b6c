// Stand-in for the com.commonsense.android.kotlin library, which no registry here serves:
// only the members that this project calls.
package com.commonsense.android.kotlin.system.logging

import android.util.Log
import kotlin.reflect.KClass

/**
 * Logs through android.util.Log, tagged with the simple name of the given class.
 */
object L {
	/**
	 * Logs [message] at debug level.
	 */
	fun debug(tag: KClass<*>, message: String) {
		Log.d(tag.java.simpleName, message)
	}

	/**
	 * Logs [message] at error level.
	 */
	fun error(tag: KClass<*>, message: String) {
		Log.e(tag.java.simpleName, message)
	}
}
