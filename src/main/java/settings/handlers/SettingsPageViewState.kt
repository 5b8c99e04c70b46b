/*
 * Snapshot of the settings rows and premium flag that SettingsStateHandler applies.
 */
package settings.handlers

import settings.items.SettingItem

data class SettingsPageViewState(val items: List<SettingItem>, @JvmField val isPremiumEnable: Boolean) {
    val settingItems get() = items
}
