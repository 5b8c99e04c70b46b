package home

import com.lantatra.toonavatar.ui.home.HomeViewModel

internal fun ShowLandingDismissCoroutine(
    viewModel: HomeViewModel
) {
    // Opens the multiple landing screen; the shown caller runs this on j_2.a.
    viewModel.navigateToMultipleLanding()
}
