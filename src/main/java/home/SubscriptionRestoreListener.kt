package home

import androidx.lifecycle.viewModelScope
import bd.f0_2
import com.lantatra.toonavatar.ui.home.HomeActivity
import functions.OneArgFunction
import kotlinx.coroutines.launch

class SubscriptionRestoreListener(
    private val activity: HomeActivity
) : OneArgFunction<Boolean, Unit> {
    override fun invoke(adFree: Boolean) {
        val viewModel = activity.viewModel

        // The restored ad-free flag goes into loadingState before it is persisted.
        viewModel.loadingState.value = adFree

        // Persisting runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModel.viewModelScope.launch(f0_2.b) {
            OnSubscriptionsRestoredCoroutine(viewModel, adFree)
        }
    }
}
