/*
 * Marks the user as ad-free in preferences after a purchase.
 */
package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal suspend fun OnProductPurchasedCoroutine(
    viewModel: HomeViewModel
) {
    viewModel.preferencesRepository.setAdFree(true)
}
