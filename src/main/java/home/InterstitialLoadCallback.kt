/*
 * Stores a newly loaded interstitial ad on the host activity, or clears the stored ad when loading
 * fails. This leaves the activity with either a ready ad or null.
 */
package home

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lantatra.toonavatar.ui.home.HomeActivity

class InterstitialLoadCallback(
    private val activity: HomeActivity
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        activity.interstitialAd = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)

        activity.interstitialAd = ad
    }
}
