/*
 * Opens the device's email chooser for a contact message, taking a pair of chooser title and
 * recipient address from the caller and filling the subject and body from string resources with
 * the app name, device model, OS release and default locale.
 */
package settings.handlers

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.settings.SettingsFragment
import logging.Logger
import java.util.Locale

class SendEmailHandler(val fragment: SettingsFragment) : (Pair<String, String>) -> Unit     {

    override fun invoke(data: Pair<String, String>)     {
        val context = fragment.requireContext()
        val (title, address) = data

        val appName = fragment.getString(R.string.app_name)
        val appVersion = "v1.0.5"
        val subject = fragment.resources.getString(R.string.settings_contact_mail_title, appName, appVersion)
        val body = fragment.resources.getString(R.string.settings_contact_body, Build.MODEL,
            Build.VERSION.RELEASE, Locale.getDefault().displayLanguage, Locale.getDefault().displayCountry)

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and the
        // recipient goes in EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            this.data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }

        // An exception from starting the chooser is logged, and nothing else happens.
        try {
            context.startActivity(Intent.createChooser(intent, title))
        }
        catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
    }

}
