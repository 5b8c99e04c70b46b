/*
 * Runs the toon screen. It publishes a page state and routes a tapped feature to a premium,
 * single-effect or multiple-effect event. It also uploads the chosen photo for processing.
 * selectItem must store selectedFeature before onFacesDetected or sendSelectedImageToServer run,
 * because both dereference it with !!. processSelectedPhoto writes the photo to a cached JPEG and
 * uploads it with a feature id or a template id. It then fetches templates or categories and
 * passes the request id to requestForToonImage, which polls once a second. The imageSending flag
 * in uiState is raised for the whole upload and lowered when it finishes.
 */
package com.lantatra.toonavatar.ui.home.toon

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingHelper
import com.bumptech.glide.Glide
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.internal.FaceDetectorImpl
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import com.lantatra.toonavatar.ui.home.cropImage.CropImageArguments
import event.EventChannel
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.ApiRepository
import result.dataOrNull
import toon.ToonPageState
import toon.collectFeed
import util.ContextChecks
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Application is used as the Glide context, as the cache directory and for ContextChecks;
 * nothing here holds an Activity.
 */
class ToonViewModel @Inject constructor(val app: Application, val apiRepository: ApiRepository, private val rcBillingHelper: BillingHelper) : BaseViewModel(app) {

    val uiState = MutableLiveData<ToonPageState>()
    val singleEffectEvent = EventChannel<Any>()
    val cropImageEvent = EventChannel<CropImageArguments>()
    val toonResultEvent = EventChannel<Pair<Pair<File, Uri>, Pair<CategoriesResponse?, TemplatesResponse?>>>()
    val premiumEvent = EventChannel<Any>()
    val multipleEffectEvent = EventChannel<Any>()
    /**
     * These Source and short names refer to the same objects as the fields above, so observing
     * either name yields the same values.
     */
    val uiStateSource = uiState
    val singleEffectSource = singleEffectEvent
    val cropImageSource = cropImageEvent
    val toonResultSource = toonResultEvent
    val multipleEffectSource = multipleEffectEvent
    val premiumSource = premiumEvent
    val singleEffect = singleEffectSource
    val cropImage = cropImageSource
    val toonResult = toonResultSource
    val premium = premiumSource
    val multipleEffect = multipleEffectSource
    val billingHelper = rcBillingHelper
    /**
     * Assigned once in init and closed in onCleared.
     */
    val faceDetector: FaceDetectorImpl
    var selectedFeature: FeatureItemResponse? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher. The first state has no
            // toon response and status 3, and carries the premium flag read from billing.
            uiState.postValue(ToonPageState(toonResponse = null, status = 3, userIsPremium = rcBillingHelper.isPremium()))
            // collectFeed runs in this IO coroutine after the first state has been posted.
            collectFeed(this@ToonViewModel)
        }

        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build()
        faceDetector = FaceDetection.getClient(options) as FaceDetectorImpl
    }

    // The detector is released with the view model.
    override fun onCleared() {
        faceDetector.close()
        super.onCleared()
    }

    fun selectItem(featureItemResponse: FeatureItemResponse) {
        selectedFeature = featureItemResponse
        // The premium check comes first, so a premium feature for a non-premium user only raises
        // premiumEvent. Otherwise ContextChecks picks the single or multiple event. Each event
        // carries null as its value.
        if (featureItemResponse.premium && !rcBillingHelper.isPremium()) premiumEvent.value = null
        else if (ContextChecks.canProceed(app)) singleEffectEvent.value = null else multipleEffectEvent.value = null
    }

    fun onFeatureSelected(featureItemResponse: FeatureItemResponse) = selectItem(featureItemResponse)

    /**
     * The crop screen opens with the photo and whether a face was found in it.
     */
    fun onFacesDetected(faces: List<Face>, uri: Uri) {
        // Throws if no feature has been selected yet.
        cropImageEvent.value = CropImageArguments(uri, selectedFeature!!, faceDetected = faces.isNotEmpty())
    }

    suspend fun sendSelectedImageToServer(uri: Uri) = processSelectedPhoto(uri)

    private suspend fun processSelectedPhoto(photoSelected: Uri) {
        withContext(Dispatchers.Main) {
            // If uiState has never been set, copy is skipped and null is assigned.
            uiState.value = uiStateSource.value?.copy(imageSending = true)
        }

        // submit().get() blocks until the bitmap is decoded, so this method must run off the main
        // thread.
        val bitmap = Glide.with(app).asBitmap().load(photoSelected).submit().get()

        // A random UUID name gives each upload its own file in the cache directory.
        val tempFile = File(app.cacheDir, UUID.randomUUID().toString() + ".jpeg")
        try {
            val stream: OutputStream = FileOutputStream(tempFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()
        } catch (e: Exception) {
            // A write failure is only logged, and the upload goes ahead with whatever the file
            // holds.
            Logger.log(e.message.orEmpty())
        }

        val requestFile: RequestBody = tempFile.asRequestBody("image/*".toMediaType())

        val photo: MultipartBody.Part = MultipartBody.Part.createFormData("photo", tempFile.name + ".jpeg", requestFile)

        // Every feature type except multiple effect sends the feature id. Multiple effect sends a
        // template id instead.
        val processResult = if (selectedFeature?.featureType != FeatureType.MULTIPLE_EFFECT.type) {
            val featureId = selectedFeature?.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            apiRepository.process(photo, featureId, null)
        } else {
            selectedFeature!!.let {
                val templateResponse = apiRepository.templates(it.id).dataOrNull()
                // The first template's id, or 0 when the request fails or lists none.
                val templateId = (templateResponse?.templates?.firstOrNull()?.id ?: 0).toString().toRequestBody("text/plain".toMediaTypeOrNull())
                apiRepository.process(photo, null, templateId)
            }
        }

        // The test here is against SINGLE_EFFECT, not MULTIPLE_EFFECT. Single effect fetches
        // categories, and every other type fetches templates (a second request for multiple
        // effect).
        if (selectedFeature?.featureType != FeatureType.SINGLE_EFFECT.type) {
            val templateResponse = apiRepository.templates(selectedFeature!!.id).dataOrNull()
            if (templateResponse != null) {
                // If processing failed or the lookup returned null, no polling starts and control
                // falls through to the final reset.
                processResult.dataOrNull()?.let {
                    requestForToonImage(it.requestId, selectedFeature!!, null, templateResponse, photoSelected)
                }
            }
        } else {
            val categoryResponse = apiRepository.categories(selectedFeature!!.id).dataOrNull()
            if (categoryResponse != null) {
                processResult.dataOrNull()?.let {
                    requestForToonImage(it.requestId, selectedFeature!!, categoryResponse, null, photoSelected)
                }
            }
        }
        // A failed request or a cancel ends the sending state here; a result has cleared it already.
        withContext(Dispatchers.Main) {
            uiState.value = uiStateSource.value?.copy(imageSending = false)
        }
    }

    private suspend fun requestForToonImage(requestId: String, featureResponse: FeatureItemResponse, categoriesResponse: CategoriesResponse?, templatesResponse: TemplatesResponse?, photoSelected: Uri) {
        // Each pass asks again for the result of the same requestId.
        val processResponse = apiRepository.processResult(requestId).dataOrNull()
        // A failed download ends the polling.
        val toonFile = processResponse?.imageUrl?.let {
            try {
                Glide.with(app).downloadOnly().load(it).submit().get() as File?
            } catch (e: Exception) {
                return
            }
        }
        // On success the event carries ((toon file, original photo), (categories, templates)), and
        // exactly one of the second pair is non-null. After a one-second delay imageSending is
        // cleared.
        if (processResponse?.imageUrl != null && toonFile != null) {
            withContext(Dispatchers.Main) {
                toonResultEvent.value = Pair(Pair(toonFile, photoSelected), Pair(categoriesResponse, templatesResponse))
            }
            delay(1000)
            withContext(Dispatchers.Main) {
                uiState.value = uiStateSource.value?.copy(imageSending = false)
            }
            return
        } else {
            // The cancel flag is reset to false so the next upload does not stop at once. A null
            // state also ends polling.
            val value = uiStateSource.value
            if (value == null || value.cancelButtonClicked) {
                withContext(Dispatchers.Main) {
                    uiState.value = uiStateSource.value?.copy(cancelButtonClicked = false)
                }
                return
            }
        }

        // Result not ready yet: poll again after a short pause
        delay(1000)
        // Each retry is a nested suspend call. No attempt limit exists, so polling continues while
        // no image URL comes back and cancel stays unset.
        requestForToonImage(requestId, featureResponse, categoriesResponse, templatesResponse, photoSelected)
    }
}
