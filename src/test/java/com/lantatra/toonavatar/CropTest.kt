/*
 * Runs the home screen under Robolectric with native graphics, so bitmaps really encode and
 * decode, and follows a picked photo through the crop screen to the editor. startRecordingHome
 * swaps the DI component's ApiService for a delegate of the real one. That delegate logs each
 * upload's template and hd parts into uploads, throws IOException for the process, result or
 * templates call when it is named in refused, and answers polls with pollAnswer when that is set.
 * Tests change these fields to steer the flow. pickFor taps a feed row and answers the photo
 * picker, after which tests wait on fragments, upload counts and the crop view model's uiState.
 */
package com.lantatra.toonavatar

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.FaceResultBindingImpl
import app.remote.ApiService
import app.di.SingletonComponentImpl
import com.lantatra.toonavatar.data.remote.model.process.ProcessResponse
import com.lantatra.toonavatar.data.remote.model.result.ResultResponse
import java.io.IOException
import com.bumptech.glide.Glide
import com.lantatra.toonavatar.ui.home.HomeActivity
import com.lantatra.toonavatar.ui.home.cropImage.CropImageArguments
import com.lantatra.toonavatar.ui.home.cropImage.CropImageFragment
import com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import com.revenuecat.purchases.Purchases
import java.io.OutputStream
import javax.inject.Provider
import modules.ApiModule
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {

    /**
     * Started when the class is built, so each test gets its own server, which tearDown stops.
     */
    private val server = StubServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    /** The `template` and `hd` parts of each upload, as sent. */
    private val uploads = mutableListOf<Pair<String?, String?>>()

    /** The API calls that fail, and the answer each poll gets in place of the server's. */
    private val refused = mutableSetOf<String>()
    /**
     * Null lets polls reach the server; when set, it is returned for every poll.
     */
    private var pollAnswer: ResultResponse? = null

    @Before
    fun setUp() = markAdFree()

    @After
    fun tearDown() {
        server.stop()
        // Glide keeps a process-wide instance, and tearing it down keeps one test's loads out of
        // the next.
        Glide.tearDown()
        Purchases.sharedInstance.resetForTest()
    }

    /** The home screen against the stub server, recording what each upload sends. */
    private fun startRecordingHome(): HomeActivity {
        val real = ApiModule.provideApiService(server.baseUrl())
        // Every call not overridden here goes to the real service.
        val recording = object : ApiService by real {
            override suspend fun process(image: MultipartBody.Part, template: RequestBody?, hd: RequestBody?): ProcessResponse {
                // Recorded before the refusal check, so refused uploads still count.
                uploads += Pair(template?.text(), hd?.text())
                return if ("process" in refused) throw IOException("refused") else real.process(image, template, hd)
            }
            override suspend fun processResult(taskId: String) =
                if ("result" in refused) throw IOException("refused") else pollAnswer ?: real.processResult(taskId)
            override suspend fun templates(category: Int) =
                if ("templates" in refused) throw IOException("refused") else real.templates(category)
        }
        val component = (app as App).generatedComponent() as SingletonComponentImpl
        // Replaced before the activity is built, so what the activity obtains through this
        // provider is the recording service.
        component.apiServiceProvider = Provider { recording }
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Copies the body into an okio Buffer and reads it back as UTF-8 text.
     */
    private fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()

    /** A gallery photo, as pickers hand it back: a MediaStore content Uri holding what [write] writes. */
    private fun galleryPhoto(write: (OutputStream) -> Unit): Uri {
        // An empty ContentValues still creates a row, whose Uri is then written through the
        // content resolver.
        val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())!!
        app.contentResolver.openOutputStream(photo)!!.use(write)
        return photo
    }

    /** A PNG whose left half is transparent and right half opaque red. */
    private fun halfTransparentPhoto() = galleryPhoto {
        // A new ARGB_8888 bitmap starts fully transparent, so only the red columns 60 to 119 need
        // painting.
        val photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        for (x in 60 until 120) for (y in 0 until 80) photo.setPixel(x, y, Color.RED)
        photo.compress(Bitmap.CompressFormat.PNG, 100, it)
    }

    /** Taps the feed row of feature [id], runs [picking] and answers the picker with [photo]. */
    private fun pickFor(home: HomeActivity, id: Int, photo: Uri, picking: (ToonFragment) -> Unit = {}) {
        val toon = home.currentFragment as ToonFragment
        // Waits until every item has a laid-out row, so that findViewByPosition below can find the
        // one wanted.
        assertTrue(runLooperUntil { toon.binding.itemList.childCount == toon.adapter.itemCount && toon.adapter.itemCount > 0 })
        // Granted before the tap, so the tap can go on to the picker that is read below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        toon.binding.itemList.layoutManager!!.findViewByPosition(toon.adapter.items.indexOfFirst { it.id == id })!!.performClick()
        // Runs after the tap and before the picker answers, so a test can change the selected
        // feature in between.
        picking(toon)
        val picker = shadowOf(home).nextStartedActivityForResult
        // Answers the picker's request as if the user had chosen photo.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    private fun editorArguments(home: HomeActivity) =
        (home.currentFragment as EditImageFragment).imageArguments

    @Test
    fun faceFeaturePhotoOpensCropThenSegmentedPngOpensEditor() {
        val home = startRecordingHome()
        val photo = halfTransparentPhoto()
        pickFor(home, 1, photo)

        assertTrue(runLooperUntil { home.currentFragment is CropImageFragment })
        val arguments = home.currentFragment!!.requireArguments().getParcelable<CropImageArguments>("CropImageArguments")!!
        assertEquals(photo, arguments.imageUri)
        assertEquals(1, arguments.featureItemResponse.id)
        assertTrue(arguments.faceDetected)

        assertTrue(runLooperUntil(20_000) { home.currentFragment is EditImageFragment })
        // One upload, with template part "1" and no hd part.
        assertEquals(listOf(Pair("1", null)), uploads)
        val result = editorArguments(home)
        assertEquals(photo, result.userSimplePhotoUri)
        assertEquals(2, result.categoriesResponse!!.categories.size)
        // The file starts with the PNG signature; -119 is 0x89 as a signed byte.
        assertArrayEquals(byteArrayOf(-119, 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), result.processedImageFile.readBytes().copyOf(4))
        // the segmentation mask follows the photo: its transparent half stays out of the result
        val toon = BitmapFactory.decodeFile(result.processedImageFile.path)
        // The result is 2048 wide and keeps the photo's 120 by 80 aspect: 2048 * 80 / 120 = 1365
        // after integer division.
        assertEquals(2048, toon.width)
        assertEquals(2048 * 80 / 120, toon.height)
        // A quarter of the way across lies in the transparent half, and three quarters across lies
        // in the red half.
        assertEquals(0, Color.alpha(toon.getPixel(toon.width / 4, toon.height / 2)))
        assertEquals(255, Color.alpha(toon.getPixel(toon.width * 3 / 4, toon.height / 2)))
    }

    @Test
    fun multipleEffectFeatureSendsFirstTemplateIdThenTheTappedOne() {
        val home = startRecordingHome()
        pickFor(home, 3, halfTransparentPhoto())

        assertTrue(runLooperUntil(20_000) { home.currentFragment is EditImageFragment })
        // For feature 3 the template part is absent, and the first template's id, 301, goes in the
        // hd part.
        assertEquals(listOf(Pair(null, "301")), uploads)
        val templates = editorArguments(home).templatesResponse!!.templates
        assertEquals(301, templates[0].id)

        val editor = home.currentFragment as EditImageFragment
        // Kept so the test can see when the tap below replaces the background.
        val first = editor.editImageViewModel.publicImageState.value!!.backgroundFile
        assertTrue(runLooperUntil { editor.binding.recyclerCategories.childCount == templates.size })
        editor.binding.recyclerCategories.layoutManager!!.findViewByPosition(1)!!.performClick()
        // Tapping the second card uploads again, and its new background file ends the wait.
        assertTrue(runLooperUntil(20_000) { editor.editImageViewModel.publicImageState.value!!.backgroundFile != first })
        assertEquals(listOf(Pair(null, "301"), Pair(null, templates[1].id.toString())), uploads)

        // a refused upload, or a poll that fails, ends the template's loading
        for (failing in listOf("process", "result")) {
            // Cleared each round so only one call fails at a time.
            refused.clear()
            refused += failing
            editor.binding.recyclerCategories.layoutManager!!.findViewByPosition(0)!!.performClick()
            // Selection shows at once on the tap, and a failure must end it.
            assertTrue(editor.templateAdapter.isImageSelected)
            assertTrue(runLooperUntil { !editor.templateAdapter.isImageSelected })
        }
        // Four uploads: 301, the second card, the refused one (recorded before it threw) and the
        // one whose poll failed.
        assertEquals(4, uploads.size)

        // a photo that the media lookup finds no file for uploads nothing, and the loading ends
        refused.clear()
        // Uri.fromFile gives a file: Uri, not a MediaStore one.
        home.viewModel.openEditImage(first!!, null, editorArguments(home).templatesResponse, Uri.fromFile(first))
        // Waits for a new editor instance, not the one already shown.
        assertTrue(runLooperUntil { home.currentFragment.let { it is EditImageFragment && it !== editor } })
        val again = home.currentFragment as EditImageFragment
        assertTrue(runLooperUntil { again.binding.recyclerCategories.childCount == templates.size })
        again.binding.recyclerCategories.layoutManager!!.findViewByPosition(1)!!.performClick()
        assertTrue(runLooperUntil { !again.templateAdapter.isImageSelected })
        // Still four, because nothing was sent.
        assertEquals(4, uploads.size)
    }

    @Test
    fun backWhileSendingCancelsPollingThenFirstCardResendsAndBackLeaves() {
        // A poll answer with no URL keeps the photo pending, so the upload never finishes by
        // itself.
        pollAnswer = ResultResponse(null)
        val home = startRecordingHome()
        pickFor(home, 1, halfTransparentPhoto())
        assertTrue(runLooperUntil { home.currentFragment is CropImageFragment })
        val crop = home.currentFragment as CropImageFragment
        val state = ViewModelProvider(crop)[CropImageViewModel::class.java].uiState
        // The crop screen uploads by itself, and one upload means polling has started.
        assertTrue(runLooperUntil { uploads.size == 1 })

        // the server never has the toon: back cancels the polling and the screen stays
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(runLooperUntil { !state.value!!.imageSending })
        assertTrue(home.currentFragment is CropImageFragment)
        // a detected face lets the first card send the photo again
        crop.binding.firstCard.performClick()
        // Sending starts at once on the tap, before the upload goes out.
        assertTrue(state.value!!.imageSending)
        assertTrue(runLooperUntil { uploads.size == 2 })
        // This second back cancels the resend; the third back, with nothing sending, leaves for
        // the feed.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(runLooperUntil { !state.value!!.imageSending })
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(runLooperUntil { home.currentFragment is ToonFragment })
    }

    @Test
    fun resultThatFailsToDownloadEndsInErrorState() {
        // Points every poll at files/missing.png on the stub server, and the test expects the
        // download of that image to fail.
        pollAnswer = ResultResponse(server.baseUrl() + "files/missing.png")
        val home = startRecordingHome()
        pickFor(home, 1, halfTransparentPhoto())
        assertTrue(runLooperUntil { home.currentFragment is CropImageFragment })
        val state = ViewModelProvider(home.currentFragment!!)[CropImageViewModel::class.java].uiState
        assertTrue(runLooperUntil { state.value!!.error })
        // The error ends the sending state too.
        assertFalse(state.value!!.imageSending)
    }

    @Test
    fun directUploadWithNoTemplatesSendsTemplateZeroAndEndsSending() {
        // With templates refused, the direct upload has no template id to send.
        refused += "templates"
        val home = startRecordingHome()
        // Changing contentType to 1 after the tap sends the photo straight from the feed, and the
        // screen stays on ToonFragment.
        pickFor(home, 3, halfTransparentPhoto()) { it.toonViewModel.selectedFeature = it.toonViewModel.selectedFeature!!.copy(contentType = 1) }
        val toon = home.currentFragment as ToonFragment
        assertTrue(runLooperUntil { uploads.size == 1 })
        // The template part is absent, and the hd part is "0".
        assertEquals(Pair(null, "0"), uploads[0])
        assertTrue(runLooperUntil { !toon.toonViewModel.uiState.value!!.imageSending })
        assertTrue(home.currentFragment is ToonFragment)
    }

    @Test
    fun noFaceChangePhotoOpensPickerAndRefusedUploadEndsInErrorState() {
        val home = startRecordingHome()
        val toon = home.currentFragment as ToonFragment
        assertTrue(runLooperUntil { toon.adapter.itemCount > 0 })
        // Selects feature 1 and reports no faces, without tapping a row.
        toon.toonViewModel.selectedFeature = toon.adapter.items.first { it.id == 1 }
        toon.toonViewModel.onFacesDetected(emptyList(), halfTransparentPhoto())
        assertTrue(runLooperUntil { home.currentFragment is CropImageFragment })
        val crop = home.currentFragment as CropImageFragment
        // No face found means no upload yet.
        assertTrue(uploads.isEmpty())

        crop.binding.imageButton.performClick()
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("image/*", picker.intent.type)
        val notAnImage = galleryPhoto { it.write("not an image".toByteArray()) }
        // The picked content is text, not an image.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(notAnImage))

        val state = ViewModelProvider(crop)[CropImageViewModel::class.java].uiState
        assertTrue(runLooperUntil { state.value!!.error })
        // It was still uploaded once, with template part "1".
        assertEquals(listOf(Pair("1", null)), uploads)
        assertFalse(state.value!!.imageSending)
        assertEquals("No face found", crop.binding.textView.text.toString())
        assertEquals(View.VISIBLE, crop.binding.textView.visibility)
        assertEquals("Change photo", (crop.binding as FaceResultBindingImpl).mboundView6.text.toString())
        assertEquals(View.VISIBLE, crop.binding.secondCard.visibility)
        // In the error state the loading views and the first card are hidden, and the second card
        // is shown.
        for (loading in listOf(crop.binding.loadingView, crop.binding.lottieView, crop.binding.firstCard)) assertEquals(View.GONE, loading.visibility)

        // the error state's image button resends the kept photo, the picked one: refused again, the same error state
        assertEquals(notAnImage, state.value!!.photoUri)
        crop.binding.imageButton.performClick()
        assertTrue(state.value!!.imageSending)
        assertTrue(runLooperUntil { !state.value!!.imageSending && state.value!!.error })
        // A second upload of the same photo.
        assertEquals(listOf(Pair("1", null), Pair("1", null)), uploads)
        assertTrue(home.currentFragment is CropImageFragment)
    }
}
