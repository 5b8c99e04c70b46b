/*
 * Hosts the home navigation graph and turns HomeViewModel's command channels into UI actions:
 * navigation, back-stack pops, interstitial ads, purchases and snackbars. On creation it restores
 * purchases through the RevenueCat SDK, starts loading an interstitial ad and registers a
 * destination listener. It then subscribes to each channel with this activity as lifecycle owner.
 * Purchase results return through PurchaseErrorHandler and PurchaseSuccessHandler, which write
 * into viewModel, so the view model is the state the activity and those handlers share.
 */
package com.lantatra.toonavatar.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.lantatra.toonavatar.R
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchaseProductWith
import com.revenuecat.purchases.restorePurchasesWith
import billing.BillingHelper
import billing.PurchaseErrorCallback
import billing.PurchaseSuccessCallback
import billing.RestorePurchasesCallback
import logging.Logger
import analytics.EventLogger
import app.binding.BaseBinding
import app.encoding.observeDataOwned
import home.BaseActivity
import home.DestinationChangedListener
import home.FullScreenAdCallback
import home.InterstitialLoadCallback
import home.SubscriptionRestoreListener
import javax.inject.Inject

/**
 * Its layout must contain navHostFragmentHome for navController to resolve.
 */
class HomeActivity : BaseActivity<BaseBinding>() {
        override fun getLayoutId() = R.layout.activity_home

    @Inject
    lateinit var rcBillingHelper: BillingHelper

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Scoped to this activity by viewModels(), so the purchase handlers, which take this activity,
     * read and write the same instance the observers below listen to.
     */
    val viewModel: HomeViewModel by viewModels()

    /**
     * Set by InterstitialLoadCallback when an ad loads; null until then and once it has shown, so
     * the multipleLanding observer skips it.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Lazy, so the nav host view is only looked up on first use inside onCreate, not when the
     * activity is constructed and has no views yet.
     */
    val navController: NavController by lazy { findNavController(R.id.navHostFragmentHome) }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Runs on every creation; only a success callback is passed, wrapping the billing helper
        // and a restore listener bound to this activity.
        Purchases.sharedInstance.restorePurchasesWith(
            onSuccess = RestorePurchasesCallback(rcBillingHelper, SubscriptionRestoreListener(this))
        )
        // Loading is asynchronous. A multipleLanding command that arrives before the ad has loaded
        // finds interstitialAd null and shows nothing.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), AdRequest.Builder().build(), InterstitialLoadCallback(this))
        navController.addOnDestinationChangedListener(DestinationChangedListener(this))

        viewModel.run {
            // Each NavigationCommand becomes one navigate call. A command without animations gets
            // the default slide set, so openEditImage (no animations) and
            // navigateToMultipleLanding (the same ids given explicitly) animate identically.
            navigationCommands.observeDataOwned(this@HomeActivity) { navCommand ->
                try {
                    val animations = navCommand.animations

                    // Single-top keeps a repeated command for the current top destination from
                    // stacking a second copy.
                    val navOptions = NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setEnterAnim(animations?.enter ?: R.anim.slide_in_left_anim)
                        .setExitAnim(animations?.exit ?: R.anim.slide_out_left_anim)
                        .setPopEnterAnim(animations?.popEnter ?: R.anim.slide_in_right_anim)
                        .setPopExitAnim(animations?.popExit ?: R.anim.slide_out_right_anim)
                        .apply {
                            // Only commands with popUpToId pop first. For example, openEditImage
                            // pops back to toonFragment, which is kept unless popUpToInclusive is
                            // true, then pushes editImageFragment; saveState is false.
                            navCommand.popUpToId?.let { popUpToId ->
                                setPopUpTo(popUpToId, navCommand.popUpToInclusive, false)
                            }
                        }
                        .build()

                    navController.navigate(
                        resId = navCommand.destinationId,
                        args = navCommand.args,
                        navOptions = navOptions,
                    )
                } catch (e: Exception) {
                    // Navigation failures, such as a destination unknown to the current graph, are
                    // logged instead of crashing; a null message is logged as empty text.
                    Logger.e(message = e.message ?: "")
                }

            }
            // Any emission pops back to toonFragment and keeps it; the emitted value is ignored.
            toonCommands.observe(this@HomeActivity) {
                navController.popBackStack(R.id.toonFragment, false)
            }

            // Replays the activity's own back handling, including the channel resets in
            // onBackPressed.
            backCommands.observe(this@HomeActivity) { onBackPressed() }

            multipleLandingCommands.observe(this@HomeActivity) {
                interstitialAd?.let {
                    // The callback is attached before show so that full-screen events for this ad
                    // reach FullScreenAdCallback.
                    it.setFullScreenContentCallback(FullScreenAdCallback(this@HomeActivity))
                    it.show(this@HomeActivity)
                }
            }

            // The Pair is (destination id, inclusive): for example (paywallFragment, false) pops
            // down to the paywall and keeps it.
            paramCommands.observeDataOwned(this@HomeActivity) {
                navController.popBackStack(it.first, it.second)
            }

            // Each SkuDetails emitted starts a purchase flow; the handlers take this activity so
            // they can update viewModel with the outcome.
            purchaseCommands.observeDataOwned(this@HomeActivity) { product ->
                rcBillingHelper.run {
                    Purchases.sharedInstance.purchaseProductWith(
                        this@HomeActivity,
                        product,
                        onError = PurchaseErrorCallback(PurchaseErrorHandler(this@HomeActivity)),
                        onSuccess = PurchaseSuccessCallback(PurchaseSuccessHandler(this@HomeActivity))
                    )
                }
            }

            pendingCommands.observe(this@HomeActivity) {
                val snackbar = Snackbar.make(
                    findViewById<View>(android.R.id.content),
                    getString(R.string.pending),
                    Snackbar.LENGTH_LONG
                )
                // Every snackbar here is styled before show so its message text is white.
                styleSnackbar(snackbar)
                // The OK action only dismisses; the snackbar otherwise stays for LENGTH_LONG.
                snackbar.setAction(getString(R.string.ok)) { snackbar.dismiss() }
                snackbar.show()
            }

            // A null message yields an empty snackbar rather than an exception.
            errorCommands.observe(this@HomeActivity) { message ->
                val snackbar = Snackbar.make(
                    findViewById<View>(android.R.id.content),
                    message.orEmpty(),
                    Snackbar.LENGTH_LONG
                )
                styleSnackbar(snackbar)
                snackbar.show()
            }

            snackbarCommands.observe(this@HomeActivity) {
                val snackbar = Snackbar.make(
                    findViewById<View>(android.R.id.content),
                    getString(R.string.you_need_subscription),
                    Snackbar.LENGTH_LONG
                )
                styleSnackbar(snackbar)
                // The go-premium action reaches the paywall by popping the back stack through
                // paramCommands, not by navigate.
                snackbar.setAction(getString(R.string.go_premium)) {
                    viewModel.paramCommands.value = Pair(R.id.paywallFragment, false)
                }
                snackbar.show()
            }
        }
    }

    /**
     * Finds the text view by the Material snackbar_text id; only its color changes.
     */
    fun styleSnackbar(snackbar: Snackbar) {
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).run {
            setTextColor(Color.WHITE)
        }
    }

    override fun onBackPressed() {
        viewModel.run {
            // Before the default handling, resets the channel tied to the current screen:
            // snackbarEvents on toonFragment, multipleLandingEvents on multipleLandingFragment;
            // other destinations go straight to super.
            when (currentDestinationId) {
                R.id.toonFragment -> snackbarEvents.value = null
                R.id.multipleLandingFragment -> multipleLandingEvents.value = null
            }
        }

        super.onBackPressed()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
