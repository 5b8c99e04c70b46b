/*
 * Static Android helpers: a package-presence check, a FileProvider share URI and an ACTION_VIEW
 * launcher.
 */
package app.codec

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object IntentUtils {
    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String) =
        try {
            // Only NameNotFoundException maps to false; any other exception reaches the caller.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * A content URI for a file of the app's cache, served by the app's FileProvider
     * (authority: package name + ".fileprovider").
     */
    @JvmStatic
    fun getShareUri(context: Context, userIsPremium: Boolean, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /**
     * Opens the URL in the app that handles it.
     */
    @JvmStatic
    fun open(context: Context, url: String) {
        // NEW_TASK lets a non-activity context start the activity. If no app handles the URL,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
