package com.lantatra.toonavatar.ui.home.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import billing.BillingHelper
import event.EventChannel
import javax.inject.Inject
import share.SharePageViewState

class ShareViewModel @Inject constructor(
    val rcBillingHelper: BillingHelper,
    val app: Application,
) : ViewModel() {
    val mutableState = MutableLiveData<SharePageViewState>()
    /**
     * Same instance as mutableState, so anything holding state can also post to it.
     */
    val state: MutableLiveData<SharePageViewState> = mutableState
    val mutableStatus = EventChannel<Any?>()

    init {
        // Only non-premium users get a null status event at construction. Premium users get none.
        if (!rcBillingHelper.isPremium) {
            mutableStatus.value = null
        }
    }

    companion object
}
