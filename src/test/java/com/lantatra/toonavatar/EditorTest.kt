/*
 * Opens the editor directly through the home view model, using a red 200 by 200 PNG as the toon
 * and the categories the stub server gives for feature 3. It then checks that templates, layers
 * and tabs come from those categories. Tapping the second template must swap in its first asset.
 * Saving must write a PNG into the cache directory and move to the share screen.
 */
package com.lantatra.toonavatar

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import com.lantatra.toonavatar.ui.home.share.ShareFragment
import com.revenuecat.purchases.Purchases
import java.io.File
import kotlinx.coroutines.runBlocking
import modules.ApiModule
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {

    private val server = StubServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    @Test
    fun editorFillsFromServerChangesOnSelectionAndSavesPngToShareScreen() {
        val home = startHome(server.baseUrl())
        // Fetched straight from the service, so the expectations match what the editor is given.
        val categories = runBlocking { ApiModule.provideApiService(server.baseUrl()).categories(3) }
        val toon = File(home.cacheDir, "toon.png")
        // eraseColor fills every pixel with opaque red.
        val red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        toon.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // No templates response is given, and the toon file doubles as the photo Uri.
        home.viewModel.openEditImage(toon, categories, null, Uri.fromFile(toon))
        assertTrue(runLooperUntil { home.currentFragment is EditImageFragment })
        val editor = home.currentFragment as EditImageFragment
        val model = editor.editImageViewModel
        val templates = categories.categories[0].templates
        assertEquals(templates, model.publicTemplateItems.value)
        // the layers of the first template's first asset: its images plus the user's toon
        assertTrue(runLooperUntil { editor.binding.recyclerCategories.childCount == templates.size && editor.binding.layoutImageView.childCount == 3 })
        // The effects list's first tab shows the first category's title.
        val firstTab = editor.binding.recyclerEffects.layoutManager!!.findViewByPosition(0) as TextView
        assertEquals(categories.categories[0].title, firstTab.text.toString())

        editor.binding.recyclerCategories.layoutManager!!.findViewByPosition(1)!!.performClick()
        // The layer list becomes the tapped template's first asset contents, with a null second
        // part.
        assertTrue(runLooperUntil { model.publicImageState.value!!.assetListAndZIndex.first == listOf(templates[1].assets[0].contents, null) })
        assertEquals(1, model.publicSelectedIndex.value)
        assertEquals(templates[1].assets, model.publicTemplateAssets.value)

        // Read before saving, since the saved image must match the layout's width.
        val width = editor.binding.layoutImageView.width
        editor.binding.buttonSave.performClick()
        assertTrue(runLooperUntil { home.currentFragment is ShareFragment })
        val saved = (home.currentFragment as ShareFragment).shareViewModel.state.value!!.imageFile
        // Saved beside the toon in the cache directory.
        assertEquals(home.cacheDir, saved.parentFile)
        // Starts with the PNG signature.
        assertArrayEquals(byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), saved.readBytes().copyOf(4))
        assertEquals(width, BitmapFactory.decodeFile(saved.path).width)
    }
}
