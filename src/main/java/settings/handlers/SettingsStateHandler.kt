/*
 * Applies a new settings state to the page binding and replaces the adapter's rows, so the bound
 * views and the list show the same state.
 */
package settings.handlers

import com.lantatra.toonavatar.ui.home.settings.SettingsFragment

class SettingsStateHandler(val fragment: SettingsFragment) : (SettingsPageViewState) -> Unit     {

    override fun invoke(state: SettingsPageViewState)     {

        fragment.settingsBinding.let {
            it.state = state
            it.executePendingBindings()
        }

        fragment.adapter.let {
            it.items = state.settingItems
            // A full refresh is needed because assigning items on the adapter does not notify the
            // list.
            it.notifyDataSetChanged()
        }
    }

}
