/*
 * The SDK check short-circuits, so on API 33 and later no permission lookup happens at all. Below
 * API 33, canProceed returns true only when READ_EXTERNAL_STORAGE is granted; denied and
 * never-requested both give false.
 */
package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object ContextChecks {
    /**
     * Whether a photo may be picked now: storage may be read, or Android 13 and later, where the
     * photo picker needs no permission.
     */
    @JvmStatic
    fun canProceed(context: Context) =
        Build.VERSION.SDK_INT >= 33 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
