/*
 * Handles a view click by opening this app's details page in system settings, using the host
 * activity as the context.
 */
package home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lantatra.toonavatar.ui.home.HomeActivity
import functions.OneArgFunction
import logging.Logger

class OpenAppSettingsAction(
    private val activity: HomeActivity
) : OneArgFunction<View, Unit> {
    override fun invoke(v: View) {
        val context: Context = activity
        // Opens this app's page in the system settings
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // If the settings screen fails to start, the error is only logged, with an empty
            // message when none exists.
            Logger.log(e.message ?: "")
        }
    }
}
