/*
 * Checks the feed on the home screen. When nothing answers, it shows an error with a retry card;
 * after a retry it fills from the stub server; and it routes taps by the premium flag. Each test
 * starts the server only when it needs one, and tearDown stops it only if it was started.
 */
package com.lantatra.toonavatar

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import com.revenuecat.purchases.Purchases
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import modules.ApiModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import navigation.NavigationCommand
import resource.Resource
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class FeedTest {

    private var server: StubServer? = null

    @Before
    fun setUp() = markAdFree()

    @After
    fun tearDown() {
        server?.stop()
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    @Test
    fun homeListsServerFeaturesAndRetriesWhenServerWasDown() {
        // Opening and closing a socket on port 0 yields a free port with nothing listening, so the
        // first load fails; the same port later hosts the server.
        val port = ServerSocket(0).use { it.localPort }
        val home = startHome("http://127.0.0.1:$port/")
        val toon = home.currentFragment as ToonFragment
        assertTrue(runLooperUntil { toon.toonViewModel.uiState.value?.status == Resource.ERROR })
        assertEquals(View.VISIBLE, toon.binding.contentCard.visibility)
        assertEquals(0, toon.adapter.itemCount)

        server = StubServer.start(port)
        // The visible content card is the retry control.
        toon.binding.contentCard.performClick()
        assertTrue(runLooperUntil { toon.binding.itemList.childCount > 0 })
        // Fetched directly, so the titles compare with what the server serves.
        val features = runBlocking { ApiModule.provideApiService(server!!.baseUrl()).featuresAsFlow() }.features
        assertEquals(features.map { it.title }, toon.adapter.items.map { it.title })
        // A successful load hides the card again.
        assertEquals(View.GONE, toon.binding.contentCard.visibility)
        val firstRow = toon.binding.itemList.layoutManager!!.findViewByPosition(0)!!
        assertEquals(features[0].title, firstRow.findViewById<TextView>(R.id.featureTitle).text.toString())
    }

    @Test
    fun premiumFeatureOpensLandingWhileUnpaidAndFreeFeatureOpensPicker() {
        server = StubServer.start(0)
        val home = startHome(server!!.baseUrl())
        val toon = home.currentFragment as ToonFragment
        assertTrue(runLooperUntil { toon.binding.itemList.childCount > 1 })
        val commands = mutableListOf<NavigationCommand>()
        // observeForever needs no lifecycle owner and collects every command from here on.
        home.viewModel.navigationCommands.observeForever { commands += it }
        // Finds the row of the first item whose premium flag matches.
        fun row(premium: Boolean) =
            toon.binding.itemList.layoutManager!!.findViewByPosition(toon.adapter.items.indexOfFirst { it.premium == premium })!!

        // While unpaid, a premium tap must navigate to the landing screen and open no picker.
        row(premium = true).performClick()
        assertEquals(listOf(R.id.multipleLandingFragment), commands.map { it.destinationId })
        assertNull(shadowOf(home).nextStartedActivityForResult)

        // Granted before the free tap, so the tap can reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        row(premium = false).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        assertEquals("image/*", picker.type)
        // The free tap only starts the picker and adds no command.
        assertEquals(1, commands.size)
    }
}
