/*
 * Clears the activity's stored interstitial ad and the view model's pending events once an ad
 * either shows or fails to show. After that, the activity no longer holds the used ad.
 */
package home

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.lantatra.toonavatar.ui.home.HomeActivity

class FullScreenAdCallback(
    private val activity: HomeActivity
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)

        activity.interstitialAd = null
        activity.viewModel.clearPendingEvents()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()

        activity.interstitialAd = null
        activity.viewModel.clearPendingEvents()
    }
}
