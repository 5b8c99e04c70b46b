/*
 * Turns a tapped settings row into an event on the fragment's view model: the terms and policy
 * rows post a page address to open, the mail row posts a chooser title and recipient, and the
 * subscriptions row posts null.
 */
package settings.handlers

import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.settings.SettingsFragment
import settings.items.SettingItem

class SettingsItemClickHandler(val fragment: SettingsFragment) : (SettingItem) -> Unit     {

    override fun invoke(item: SettingItem)     {
        val viewModel = fragment.settingsViewModel

        when(item.type) {
            SettingItem.Type.TERMS -> viewModel.openUrlEvent.value = "https://app.example/legal/android_terms.html"
            SettingItem.Type.POLICY -> viewModel.openUrlEvent.value = "https://app.example/legal/android_privacy.html"
            // The title uses the same resource and arguments that SendEmailHandler uses for its
            // subject, so the chooser title and the subject match.
            SettingItem.Type.MAIL -> {
                val app = viewModel.app
                val title = app.getString(R.string.settings_contact_mail_title,
                    app.getString(R.string.app_name), "v1.0.5")
                viewModel.sendMailEvent.value = Pair(title, "support@app.example")
            }
            SettingItem.Type.SUBSCRIPTIONS -> viewModel.openSubscriptionsEvent.value = null
        }
    }
    
}
