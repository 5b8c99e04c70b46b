/*
 * Robolectric test of the settings screen reached from the feed. It checks the four rows and the
 * version text, rebinding a recycled row, the intents each row starts, the no-op rate row, and the
 * back button. setUp marks the user ad-free so that home opens on the feed and the feed's close
 * button can be tapped at once.
 */
package com.lantatra.toonavatar

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import app.binding.TitledItemBinding
import com.bumptech.glide.Glide
import com.lantatra.toonavatar.ui.home.settings.SettingsFragment
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server = StubServer.start(0)
    /**
     * The application instance used for strings and for reading started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Must run before startHome in the test, since the flag is read as home starts.
     */
    @Before
    fun setUp() = markAdFree()

    @After
    fun tearDown() {
        server.stop()
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    @Test
    fun toolbarButtonOpensSettingsWhoseRowsOpenLinksAndMailAndBackReturnsHome() {
        val home = startHome(server.baseUrl())
        (home.currentFragment as ToonFragment).binding.closeButton.performClick()
        assertTrue(runLooperUntil { home.currentFragment is SettingsFragment })
        val settings = home.currentFragment as SettingsFragment
        val list = settings.binding.recyclerView
        // Waits until all four rows are laid out, so that row(i) below finds a view for each
        // position.
        assertTrue(runLooperUntil { list.childCount == 4 })
        val titles = listOf(R.string.settings_terms_of_use, R.string.settings_privacy_policy, R.string.settings_contact, R.string.rate_us)
        // findViewByPosition returns null for a row not laid out, which the !! turns into a
        // failure.
        fun row(i: Int) = list.layoutManager!!.findViewByPosition(i)!!
        // Row titles are read through each row's data binding and compared in order with the four
        // string resources.
        assertEquals(titles.map { app.getString(it) }, (0..3).map { DataBindingUtil.getBinding<TitledItemBinding>(row(it))!!.titleView.text.toString() })
        assertEquals("v1.0.5", settings.binding.versionText.text.toString())
        // a recycled row shows its new item
        val holder = list.findViewHolderForAdapterPosition(0)!!
        // Binding item 3 into the holder of row 0 shows that a rebind replaces the title. Binding
        // item 0 back restores row 0, so its click below still opens the first link.
        settings.adapter.onBindViewHolder(holder, 3)
        assertEquals(app.getString(R.string.rate_us), DataBindingUtil.getBinding<TitledItemBinding>(holder.itemView)!!.titleView.text.toString())
        settings.adapter.onBindViewHolder(holder, 0)

        fun clicked(i: Int): Intent {
            row(i).performClick()
            // Pops the next started intent from the application's shadow, so each click is checked
            // against its own intent.
            return shadowOf(app).nextStartedActivity
        }
        for ((i, url) in listOf(0 to "https://app.example/legal/android_terms.html", 1 to "https://app.example/legal/android_privacy.html")) {
            val view = clicked(i)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(Uri.parse(url), view.data)
        }
        // The mail row starts a chooser, so the mail intent itself is its EXTRA_INTENT extra.
        val mail = clicked(2).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(listOf("support@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val subject = mail.getStringExtra(Intent.EXTRA_SUBJECT)!!
        // The subject is the failure message, so a mismatch shows what was actually sent.
        assertTrue(subject, subject.contains(app.getString(R.string.app_name)) && subject.contains("v1.0.5"))
        // "Rate us" fires its event with no payload: nothing shows, the screen stays
        row(3).performClick()
        // idle runs the tasks already queued without moving the clock, enough for the click's
        // event to be handled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(home.currentFragment is SettingsFragment)

        settings.binding.backButton.performClick()
        assertTrue(runLooperUntil { home.navController.currentDestination?.id == R.id.toonFragment })
    }
}
