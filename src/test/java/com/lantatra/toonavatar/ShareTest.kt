/*
 * Robolectric tests of the share screen, opened by posting a navigation command with a white 300
 * px PNG from the cache. They cover the share intents, saving to the gallery (watermarked and at
 * source size when unpaid, twice the size without a watermark when premium), a save whose file is
 * gone, navigation back to the feed, and the interstitial unpaid users see once on arrival. Native
 * graphics mode gives bitmaps real pixels, so saved images can be decoded and their pixels read.
 */
package com.lantatra.toonavatar

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lantatra.toonavatar.ui.home.HomeActivity
import com.lantatra.toonavatar.ui.home.share.ShareArguments
import com.lantatra.toonavatar.ui.home.share.ShareFragment
import com.revenuecat.purchases.Purchases
import home.InterstitialLoadCallback
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import navigation.NavigationCommand
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {

    private val server = StubServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    /**
     * Both share paths must send the image as a content URI from the app's file provider
     * authority.
     */
    private fun assertSendsImage(send: Intent) {
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(app.packageName + ".fileprovider", uri.authority)
    }

    /** Saves through the save card and reads back the newest image of the gallery. */
    private fun save(share: ShareFragment): Bitmap {
        share.binding.saveCard.performClick()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Rows are sorted by _ID ascending, so the last row is the newest image; an empty gallery
        // makes getLong throw.
        val id = app.contentResolver.query(images, arrayOf(MediaStore.MediaColumns._ID), null, null, MediaStore.MediaColumns._ID)!!.use {
            it.moveToLast()
            it.getLong(0)
        }
        return app.contentResolver.openInputStream(ContentUris.withAppendedId(images, id))!!.use { BitmapFactory.decodeStream(it) }
    }

    /** Opens the share screen on a white 300 px image, as the editor's save does. */
    private fun openShare(home: HomeActivity): ShareFragment {
        val image = File(home.cacheDir, "edited.png")
        val white = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        image.outputStream().use { white.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Posts the same command the editor would, carrying the file under the ShareImageArguments
        // key.
        home.viewModel.navigationCommands.value =
            NavigationCommand(R.id.shareFragment, null, bundleOf("ShareImageArguments" to ShareArguments(image)))
        assertTrue(runLooperUntil { home.currentFragment is ShareFragment })
        return home.currentFragment as ShareFragment
    }

    @Test
    fun shareScreenShowsFileSharesSavesAndNavigates() {
        // A package is installed before home starts; the link card is then expected to be visible
        // and to target that package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        val home = startHome(server.baseUrl())

        val share = openShare(home)
        assertTrue(runLooperUntil { share.binding.imageViewShareImage.drawable != null })
        // The image shows at its file's width of 300 px.
        assertEquals(300, (share.binding.imageViewShareImage.drawable as BitmapDrawable).bitmap.width)
        assertEquals(View.VISIBLE, share.binding.linkCard.visibility)

        share.binding.shareCard.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share card wraps the send intent in a chooser.
        assertSendsImage(chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!)
        share.binding.linkCard.performClick()
        val whatsapp = shadowOf(app).nextStartedActivity
        // The link card sends straight to the installed package, with no chooser.
        assertEquals("com.whatsapp", whatsapp.`package`)
        assertSendsImage(whatsapp)

        // unpaid: the watermark sits at the bottom right, the rest is the image
        val unpaid = save(share)
        assertEquals(300, unpaid.width)
        // A pixel near the top left stays white, while one near the watermark's corner is much
        // darker.
        assertTrue(Color.red(unpaid.getPixel(10, 10)) > 240)
        assertTrue(Color.red(unpaid.getPixel(230, 262)) < 160)
        // After a save, the view model state keeps the save layout visible.
        assertTrue(share.shareViewModel.state.value!!.saveLayoutVisibility)
        // an image that is gone saves nothing, and the tap doesn't crash
        val image = share.shareViewModel.state.value!!.imageFile
        val kept = image.readBytes()
        image.delete()
        share.binding.saveCard.performClick()
        // The file's bytes are written back so the premium save below has a source.
        image.writeBytes(kept)
        // premium: no watermark, twice the size
        Purchases.sharedInstance.grantEntitlementForTest("premium")
        val premium = save(share)
        // The premium image is twice the width, so the old watermark point (230, 262) maps to
        // (460, 524), which is now white.
        assertEquals(600, premium.width)
        assertTrue(Color.red(premium.getPixel(460, 524)) > 240)

        share.binding.backButton.performClick()
        // Both the back button and, on a fresh share screen, the home button return to the feed.
        assertTrue(runLooperUntil { home.navController.currentDestination?.id == R.id.toonFragment })
        openShare(home).binding.homeButton.performClick()
        assertTrue(runLooperUntil { home.navController.currentDestination?.id == R.id.toonFragment })
    }

    @Test
    fun unpaidUserGetsTheLoadedInterstitialOnceOnTheShareScreenPremiumNone() {
        val home = startHome(server.baseUrl())
        val shown = mutableListOf<Activity>()
        // A fake loaded ad that only records where it is shown; its callback setter ignores the
        // callback.
        InterstitialLoadCallback(home).onAdLoaded(object : InterstitialAd() {
            override fun show(activity: Activity) {
                shown += activity
            }
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {}
        })

        openShare(home)
        assertTrue(runLooperUntil { shown.isNotEmpty() })
        // Runs a full second to show the ad is not shown a second time.
        assertFalse(runLooperUntil(1_000) { shown.size > 1 })
        assertEquals(listOf<Activity>(home), shown)

        Purchases.sharedInstance.grantEntitlementForTest("premium")
        openShare(home)
        // After the grant, opening the share screen again shows no further ad.
        assertFalse(runLooperUntil(1_000) { shown.size > 1 })
        assertEquals(1, shown.size)
    }
}
