/*
 * Holds the landing screen's data for the fragment, which sets state to the offered SKUs and
 * observes prices as string events. state and prices are the same objects as the mutable fields.
 */
package com.lantatra.toonavatar.ui.home.subscriptions.multiple

import android.app.Application
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import event.EventChannel
import javax.inject.Inject
import paywall.ShareModel
import remoteconfig.RemoteConfigRepository

class MultipleLandingViewModel @Inject constructor(
    app: Application,
    val remoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel(app) {
    val mutableState = MutableLiveData<ShareModel>()
    val mutablePrices = EventChannel<String>()
    val state: MutableLiveData<ShareModel> = mutableState
    val prices: EventChannel<String> = mutablePrices

    companion object
}
