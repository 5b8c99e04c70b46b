/*
 * Sends debug and error messages to Android's log, always under the same tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "ToonAvatar"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
