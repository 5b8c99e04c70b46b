/*
 * Builds a new page state from a feed result, keeping the feature list only at status ordinal 0
 * and reading the premium flag from billing each time.
 */
package toon

import com.lantatra.toonavatar.data.remote.model.feature.FeaturesResponse
import com.lantatra.toonavatar.ui.home.toon.ToonViewModel
import resource.Resource

fun applyFeedResult(
  result: Resource<FeaturesResponse>,
  viewModel: ToonViewModel,
) {
  // Any other ordinal leaves uiState untouched.
  when (Resource.statusOrdinal(result.status)) {
    0 -> viewModel.uiState.value = ToonPageState(
      toonResponse = result.data!!.features,
      status = result.status,
      userIsPremium = viewModel.billingHelper.isUserPremium,
    )
    1, 2 -> viewModel.uiState.value = ToonPageState(
      toonResponse = null,
      status = result.status,
      userIsPremium = viewModel.billingHelper.isUserPremium,
    )
  }
}
