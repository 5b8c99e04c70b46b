/*
 * Opens the multiple landing screen on the main thread, but only when ads aren't disabled and
 * billing product details have loaded.
 */
package home

import com.lantatra.toonavatar.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowLandingCoroutine(
    viewModel: HomeViewModel
) {
    val shouldDisplay = !viewModel.preferencesRepository.isAdFree()
    val hasProductDetails = viewModel.rcBillingHelper.productDetails != null

    if (shouldDisplay && hasProductDetails) {
        withContext(Dispatchers.Main) {
            ShowLandingDismissCoroutine(viewModel)
        }
    }
}
