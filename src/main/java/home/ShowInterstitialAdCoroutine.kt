package home

import com.lantatra.toonavatar.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ShowInterstitialAdCoroutine(
    viewModel: HomeViewModel
) {
    // Waits 100 ms before resetting multipleLandingEvents on the main thread.
    delay(100)

    withContext(Dispatchers.Main) {
        ShowInterstitialAdResetCoroutine(viewModel)
    }
}
