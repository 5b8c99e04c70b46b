/*
 * Robolectric tests of app start. They cover the splash delay before home opens, home restoring
 * purchases and rewriting the ad-free flag from the entitlement, and HomeViewModel clearing the
 * cache and asking for the landing when it is created. tearDown resets the Purchases instance that
 * one test grants an entitlement on.
 */
package com.lantatra.toonavatar

import androidx.lifecycle.ViewModelProvider
import com.lantatra.toonavatar.ui.home.HomeActivity
import com.lantatra.toonavatar.ui.home.HomeViewModel
import com.lantatra.toonavatar.ui.splash.SplashActivity
import com.revenuecat.purchases.Purchases
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import navigation.NavigationCommand
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each access reads the application Robolectric created for the current test.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        Purchases.sharedInstance.resetForTest()
    }

    @Test
    fun splashOpensHomeAfterItsAnimationAndFinishes() {
        val start = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shadow = shadowOf(splash)

        // Nothing starts within the first second, and the splash is not finishing yet.
        assertFalse(runLooperUntil(1000) { shadow.peekNextStartedActivity() != null })
        assertFalse(splash.isFinishing)

        // peek leaves the intent in the queue, so nextStartedActivity below can still read it.
        assertTrue(runLooperUntil(10_000) { shadow.peekNextStartedActivity() != null })
        // Wall-clock time, which runLooperUntil keeps at or above the fake looper time.
        assertTrue(System.currentTimeMillis() - start >= 3500)
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        assertTrue(runLooperUntil(1000) { splash.isFinishing })
    }

    @Test
    fun homeRestoresPurchasesAndStoresAdFreeOnlyWithAnEntitlement() {
        val server = StubServer.start(0)
        try {
            // The flag is set first, so the unpaid case proves home clears a stale ad-free flag
            // when there is no entitlement.
            markAdFree()
            val unpaid = startHome(server.baseUrl())
            // The two homes end with different loadingState values, false without the entitlement
            // and true with it; both are polled, because they are set in the background.
            assertTrue(runLooperUntil(5000) { unpaid.viewModel.loadingState.value == false })
            assertTrue(runLooperUntil(5000) { runBlocking { !unpaid.viewModel.preferencesRepository.isAdFree() } })
            assertFalse(unpaid.rcBillingHelper.isPremium())

            Purchases.sharedInstance.grantEntitlementForTest("premium")
            val paid = startHome(server.baseUrl())
            assertTrue(runLooperUntil(5000) { paid.viewModel.loadingState.value == true })
            assertTrue(runLooperUntil(5000) { runBlocking { paid.viewModel.preferencesRepository.isAdFree() } })
            assertTrue(paid.rcBillingHelper.isPremium())
        } finally {
            // The server is local to this test, so finally stops it even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun homeViewModelEmptiesCacheAndShowsLanding() {
        File(app.cacheDir, "old.jpeg").writeText("x")
        // The splash only serves as a ViewModelStoreOwner for creating HomeViewModel.
        val owner = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val viewModel = ViewModelProvider(owner)[HomeViewModel::class.java]
        var command: NavigationCommand? = null
        viewModel.navigationCommands.observeForever { command = it }

        // Checked before any looper step, so the cache is emptied while the view model is being
        // created.
        assertEquals(0, app.cacheDir.listFiles()!!.size)
        assertTrue(runLooperUntil(5000) { command != null })
        assertEquals(R.id.multipleLandingFragment, command!!.destinationId)
        assertEquals(R.anim.slide_in_left_anim, command!!.animations!!.enter)
        assertEquals(R.anim.slide_out_right_anim, command!!.animations!!.popExit)
        // The landing command carries slide animations and no pop-up target, so the feed stays
        // below it.
        assertNull(command!!.popUpToId)
        assertNotNull(viewModel.rcBillingHelper.productDetails)
    }
}
