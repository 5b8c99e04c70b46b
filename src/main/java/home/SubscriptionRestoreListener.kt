/*
 * Receives the restore result and publishes it to the view model's loading state right away. It
 * then saves the result as the ad-free flag in a coroutine on the IO dispatcher.
 */
package home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import com.lantatra.toonavatar.ui.home.HomeActivity
import functions.OneArgFunction
import kotlinx.coroutines.launch

class SubscriptionRestoreListener(
    private val activity: HomeActivity
) : OneArgFunction<Boolean, Unit> {
    override fun invoke(adFree: Boolean) {
        val viewModel = activity.viewModel

        viewModel.loadingState.value = adFree

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            OnSubscriptionsRestoredCoroutine(viewModel, adFree)
        }
    }
}
