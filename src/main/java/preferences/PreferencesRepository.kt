/*
 * Reads and writes the ad-free flag in the private "preferences" file on the IO dispatcher, so
 * callers may suspend from the main thread; the flag is false until set.
 */
package preferences

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's stored settings: whether ads are switched off.
 */
class PreferencesRepository(context: Context) {
    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    suspend fun isAdFree(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(AD_FREE, false)
    }

    suspend fun setAdFree(adFree: Boolean) = withContext(Dispatchers.IO) {
        // apply saves to disk asynchronously; later reads already see the new value.
        preferences.edit().putBoolean(AD_FREE, adFree).apply()
    }

    private companion object {
        const val AD_FREE = "ad_free"
    }
}
