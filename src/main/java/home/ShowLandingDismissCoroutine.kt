package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal fun ShowLandingDismissCoroutine(
    viewModel: HomeViewModel
) {
    // Opens the multiple landing screen; the caller runs this on Dispatchers.Main.
    viewModel.navigateToMultipleLanding()
}
