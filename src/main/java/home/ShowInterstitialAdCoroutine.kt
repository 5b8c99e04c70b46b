package home

import com.lantatra.toonavatar.ui.home.HomeViewModel
import gd.j_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ShowInterstitialAdCoroutine(
    viewModel: HomeViewModel
) {
    // Waits 100 ms before resetting multipleLandingEvents on the j_2.a context.
    delay(100)

    withContext(j_2.a) {
        ShowInterstitialAdResetCoroutine(viewModel)
    }
}
