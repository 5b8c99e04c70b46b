/*
 * Robolectric tests of the paywall landing that home opens over the feed. They check the two
 * products priced from the stub server, a failing purchase, a granted entitlement, and closing the
 * landing with and without a loaded interstitial. Each test starts home against its own StubServer
 * and waits in startOnLanding until prices are bound. It then drives the landing's binding views
 * and watches the home view model's LiveData streams with observeForever. tearDown stops the
 * server and resets Glide and Purchases.
 */
package com.lantatra.toonavatar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.PaywallBinding
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.Glide
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lantatra.toonavatar.ui.home.HomeActivity
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import com.revenuecat.purchases.Purchases
import home.InterstitialLoadCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import navigation.NavigationCommand
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LandingTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server; tests reach it
     * through baseUrl() only.
     */
    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        // Undoes per-test state: the server, Glide's singleton, and the Purchases instance that
        // grantEntitlementForTest changes.
        server.stop()
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    /** Starts home and waits for the landing that opens over the feed with its products bound. */
    private fun startOnLanding(): Pair<HomeActivity, MultipleLandingFragment> {
        val home = startHome(server.baseUrl())
        // Waits for three things at once: the landing is the current fragment, its view exists,
        // and the price text is filled, which means products have arrived from the server; a
        // timeout fails the assertion.
        assertTrue(runLooperUntil {
            val landing = home.currentFragment as? MultipleLandingFragment
            landing?.view != null && (landing.binding as PaywallBinding).priceText.text.isNotEmpty()
        })
        return home to home.currentFragment as MultipleLandingFragment
    }

    /**
     * Collects the text of every Snackbar message view under the given root by walking the whole
     * tree, since the test does not know which parent the snackbar attached to.
     */
    private fun snackbarTexts(view: View): List<String> = when {
        view.id == R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun landingOpensOverFeedAtStartWithTwoPricedProducts() {
        val (home, landing) = startOnLanding()
        // The feed is the previous back-stack entry, so the landing was pushed over it rather than
        // replacing it.
        assertEquals(R.id.toonFragment, home.navController.previousBackStackEntry!!.destination.id)

        val binding = landing.binding as PaywallBinding
        // The first product fills periodText and priceText, and the second fills subtitleText and
        // footerText.
        assertEquals("Weekly", binding.periodText.text.toString())
        assertEquals("$4.99 per week", binding.priceText.text.toString())
        assertEquals("Yearly", binding.subtitleText.text.toString())
        assertEquals("$29.99 per year", binding.footerText.text.toString())
        // The combined price line is filled later than the cards, so it is waited for rather than
        // read at once.
        assertTrue(runLooperUntil {
            landing.requireView().findViewById<TextView>(R.id.layoutPricesText).text.toString() == "$29.99 / $4.99"
        })
        // Only the second card starts with the blue stroke that marks the selected product.
        val blue = ContextCompat.getColor(home, R.color.blue)
        assertEquals(blue, binding.cardSecond.strokeColor)
        assertFalse(blue == binding.cardFirst.strokeColor)
    }

    @Test
    fun purchaseOfTheOtherProductFailsWithSnackbarAndUserStaysUnpaid() {
        val (home, landing) = startOnLanding()
        val bought = mutableListOf<SkuDetails>()
        // Records every SkuDetails the view model emits, so the test can see which product the
        // continue button tried to buy.
        home.viewModel.purchaseCommands.observeForever { bought += it }

        landing.binding.cardFirst.performClick()
        // The condition is always false, so this just runs the looper for about 200 ms, letting
        // the card selection apply.
        runLooperUntil(200) { false }
        assertEquals(ContextCompat.getColor(home, R.color.blue), landing.binding.cardFirst.strokeColor)
        landing.binding.buttonContinue.performClick()

        // Exactly one purchase command was emitted, for the card picked just before.
        assertEquals(listOf("weekly"), bought.map { it.sku })
        assertTrue(runLooperUntil { "billing unavailable" in snackbarTexts(home.window.decorView) })
        // After the failure the landing stays open, and neither the billing helper nor the stored
        // preference marks the user as paid.
        assertTrue(home.currentFragment is MultipleLandingFragment)
        assertFalse(home.rcBillingHelper.isPremium())
        assertFalse(runBlocking { home.viewModel.preferencesRepository.isAdFree() })
    }

    @Test
    fun grantedPurchaseMakesUserPremiumAndPremiumFeatureThenOpensPicker() {
        val (home, landing) = startOnLanding()
        // The entitlement is granted before the tap, so the purchase flow finds the user premium.
        Purchases.sharedInstance.grantEntitlementForTest("premium")
        landing.binding.buttonContinue.performClick()

        assertTrue(runLooperUntil { home.currentFragment is ToonFragment })
        assertTrue(home.rcBillingHelper.isPremium())
        // The ad-free flag is written in the background, so it is polled rather than read once.
        assertTrue(runLooperUntil { runBlocking { home.viewModel.preferencesRepository.isAdFree() } })

        val toon = home.currentFragment as ToonFragment
        // More than one laid-out child is needed so that findViewByPosition below finds the
        // premium item's view; a null view throws.
        assertTrue(runLooperUntil { toon.binding.itemList.childCount > 1 })
        val commands = mutableListOf<NavigationCommand>()
        home.viewModel.navigationCommands.observeForever { commands += it }
        toon.binding.itemList.layoutManager!!.findViewByPosition(toon.adapter.items.indexOfFirst { it.premium })!!.performClick()
        // A premium user tapping a premium item goes straight to the image picker intent, with no
        // navigation command toward the paywall.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(home).nextStartedActivityForResult.intent.action)
        assertEquals(0, commands.size)
    }

    @Test
    fun closingLandingTriesInterstitialAndShowsNoneWithoutAnAd() {
        val (home, landing) = startOnLanding()
        var tries = 0
        // Counts emissions of the landing-closed stream, which home uses to try an interstitial.
        home.viewModel.multipleLandingCommands.observeForever { tries++ }

        landing.binding.buttonClose.performClick()
        assertTrue(runLooperUntil { home.currentFragment is ToonFragment })
        assertEquals(1, tries)
        // With no ad loaded, home holds no interstitial and starts no activity.
        assertNull(home.interstitialAd)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun loadedInterstitialShowsOnceWhenLandingCloses() {
        val (home, landing) = startOnLanding()
        val shown = mutableListOf<Activity>()
        // A fake ad: show records the activity and fires the stored callback, so it throws if home
        // calls show before setting the callback.
        val ad = object : InterstitialAd() {
            var callback: FullScreenContentCallback? = null
            override fun show(activity: Activity) {
                shown += activity
                callback!!.onAdShowedFullScreenContent()
            }
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
                this.callback = callback
            }
        }
        // Delivers the fake as a loaded ad through the same callback the ads SDK would call.
        InterstitialLoadCallback(home).onAdLoaded(ad)

        landing.binding.buttonClose.performClick()
        assertTrue(runLooperUntil { home.currentFragment is ToonFragment })
        assertEquals(listOf<Activity>(home), shown)
        // The ad was shown once on home, and home's reference to it was cleared afterwards.
        assertNull(home.interstitialAd)
    }
}
