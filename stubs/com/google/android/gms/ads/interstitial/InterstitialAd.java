// Stands in for Google Mobile Ads' com.google.android.gms.ads.interstitial.InterstitialAd: no ad ever loads
// here; load() answers "no fill" on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** ERROR_CODE_NO_FILL of the real SDK. */
    private static final int NO_FILL = 3;

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /**
     * Ignores its arguments and never calls onAdLoaded, while the real load requests an ad for the
     * unit.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError(NO_FILL, "no fill", "com.google.android.gms.ads"));
            }
        });
    }
}
