package settings.handlers

import com.lantatra.toonavatar.ui.home.settings.SettingsFragment
import app.codec.IntentUtils

class ShowMessageHandler(val fragment: SettingsFragment) : (String) -> Unit     {

    override fun invoke(message: String)     {
        // requireContext throws if the fragment is not attached when a message arrives.
        IntentUtils.open(fragment.requireContext(), message)
    }

}
