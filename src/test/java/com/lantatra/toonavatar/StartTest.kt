package com.lantatra.toonavatar

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.SingletonComponentImpl
import billing.RestorePurchasesCallback
import com.lantatra.toonavatar.ui.home.HomeActivity
import com.lantatra.toonavatar.ui.home.HomeViewModel
import com.lantatra.toonavatar.ui.splash.SplashActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import java.io.File
import java.time.Duration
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
import r9.NavigationCommand

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        Purchases.sharedInstance.resetForTest()
    }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun splashOpensHomeAfterItsAnimationAndFinishes() {
        val start = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shadow = shadowOf(splash)

        assertFalse(idleUntil(1000) { shadow.peekNextStartedActivity() != null })
        assertFalse(splash.isFinishing)

        assertTrue(idleUntil(10_000) { shadow.peekNextStartedActivity() != null })
        assertTrue(System.currentTimeMillis() - start >= 3500)
        assertEquals(HomeActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        assertTrue(idleUntil(1000) { splash.isFinishing })
    }

    @Test
    fun restoredPurchasesMakeUserPremiumOnlyWithAnEntitlement() {
        val billingHelper = (app.generatedComponent() as SingletonComponentImpl).billingHelperProvider.get()
        var adFree: Boolean? = null
        Purchases.sharedInstance.restorePurchasesWith(onSuccess = RestorePurchasesCallback(billingHelper) { adFree = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, adFree)
        assertFalse(billingHelper.isPremium())

        Purchases.sharedInstance.grantEntitlementForTest("premium")
        Purchases.sharedInstance.restorePurchasesWith(onSuccess = RestorePurchasesCallback(billingHelper) { adFree = it })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, adFree)
        assertTrue(billingHelper.isPremium())
    }

    @Test
    fun homeViewModelEmptiesCacheAndShowsLanding() {
        File(app.cacheDir, "old.jpeg").writeText("x")
        val owner = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val viewModel = ViewModelProvider(owner)[HomeViewModel::class.java]
        var command: NavigationCommand? = null
        viewModel.navigationCommands.observeForever { command = it }

        assertEquals(0, app.cacheDir.listFiles()!!.size)
        assertTrue(idleUntil(5000) { command != null })
        assertEquals(R.id.multipleLandingFragment, command!!.destinationId)
        assertEquals(R.anim.slide_in_left_anim, command!!.animations!!.enter)
        assertEquals(R.anim.slide_out_right_anim, command!!.animations!!.popExit)
        assertNull(command!!.popUpToId)
        assertNotNull(viewModel.rcBillingHelper.productDetails)
    }
}
