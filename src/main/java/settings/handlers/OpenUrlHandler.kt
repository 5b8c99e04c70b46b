/*
 * Called with a URL string, it passes the string and the fragment's context to IntentUtils.open.
 */
package settings.handlers

import com.lantatra.toonavatar.ui.home.settings.SettingsFragment
import app.codec.IntentUtils

class OpenUrlHandler(val fragment: SettingsFragment) : (String) -> Unit     {

    override fun invoke(url: String)     {
        // requireContext throws if the fragment is not attached when a URL arrives.
        IntentUtils.open(fragment.requireContext(), url)
    }

}
