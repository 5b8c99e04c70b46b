package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal fun ShowInterstitialAdResetCoroutine(
    viewModel: HomeViewModel
) {
    // Sets multipleLandingEvents to null; the shown caller runs this inside withContext(j_2.a).
    viewModel.multipleLandingEvents.value = null
}
