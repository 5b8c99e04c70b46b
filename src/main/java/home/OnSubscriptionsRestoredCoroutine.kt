/*
 * Saves the restored ad-free flag, which may be false, to preferences.
 */
package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal suspend fun OnSubscriptionsRestoredCoroutine(
    viewModel: HomeViewModel,
    adFree: Boolean
) {
    viewModel.preferencesRepository.setAdFree(adFree)
}
