package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal fun ShowInterstitialAdResetCoroutine(
    viewModel: HomeViewModel
) {
    // Sets multipleLandingEvents to null; the caller runs this inside withContext(Dispatchers.Main).
    viewModel.multipleLandingEvents.value = null
}
