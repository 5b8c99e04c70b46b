/*
 * Builds a fixed four-entry settings list once, in init, and publishes it with the premium flag as
 * the first page state. The private EventChannel fields are exposed under the public names the
 * fragment observes.
 */
package com.lantatra.toonavatar.ui.home.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import billing.BillingHelper
import com.lantatra.toonavatar.R
import event.EventChannel
import settings.handlers.SettingsPageViewState
import settings.items.SettingItem
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    val app: Application,
    rcBillingHelper: BillingHelper,
) : BaseViewModel(app) {

    private val openUrlLiveData = EventChannel<String>()
    private val sendMailLiveData = EventChannel<Pair<String, String>>()
    private val openSubscriptionsLiveData = EventChannel<Any?>()

    val stateLiveData = MutableLiveData<SettingsPageViewState>()
    val openUrlEvent = openUrlLiveData
    val sendMailEvent = sendMailLiveData
    val openSubscriptionsEvent = openSubscriptionsLiveData

    init {
        // Each text is resolved once through the Application context and paired with a fixed id
        // from 1 to 4. The strings are not resolved again while this instance lives.
        val settingItems = listOf(
            SettingItem(
                text = app.getString(R.string.settings_terms_of_use),
                id = 1
            ),
            SettingItem(
                text = app.getString(R.string.settings_privacy_policy),
                id = 2
            ),
            SettingItem(
                text = app.getString(R.string.settings_contact),
                id = 3
            ),
            SettingItem(
                text = app.getString(R.string.rate_us),
                id = 4
            )
        )
        // isPremium is read only at construction, so this state reflects later changes only if
        // something writes a new value. The value setter must run on the main thread.
        stateLiveData.value = SettingsPageViewState(
            items = settingItems,
            isPremiumEnable = rcBillingHelper.isPremium(),
        )
    }
}
