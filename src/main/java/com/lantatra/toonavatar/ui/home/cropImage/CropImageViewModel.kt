/*
 * Uploads a chosen photo to a remote processing service, waits for the processed image, optionally
 * runs it through an on-device segmentation model, and hands the saved result to the screen.
 * sendSelectedImageToServer sets imageSending, uploads the photo on the IO dispatcher and passes
 * the returned request id to requestForToonImage. requestForToonImage polls once a second until an
 * image URL arrives or cancel is seen. Results leave through uiState, which is written only on the
 * main thread, and through one-shot EventChannels for the saved file and for errors.
 */
package com.lantatra.toonavatar.ui.home.cropImage

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.ui.cropimage.CropImagePageViewState
import com.bumptech.glide.Glide
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import utils.ImageUtils
import event.EventChannel
import executor.DepthAndStyleModelExecutor
import executor.ModelIoHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CropImageViewModel @Inject constructor(
    private val application: Application,
    private val apiRepository: ApiRepository,
    private val depthAndStyleModelExecutor: DepthAndStyleModelExecutor
) : AndroidViewModel(application) {

    /**
     * Public and writable; photoUri and cancelButtonClicked are read here but cancelButtonClicked
     * is never set to true here, so these fields are filled from outside this class.
     */
    val mutableUiState = MutableLiveData<CropImagePageViewState>()
    val uiState: LiveData<CropImagePageViewState> = mutableUiState

    /**
     * Each emission carries the saved PNG file and the photo Uri, plus either the categories
     * (single-effect path) or the templates (multiple-effect path); the other half of that pair is
     * null.
     */
    private val mutableImageInfo =
        EventChannel<Pair<Pair<File, Uri>, Pair<CategoriesResponse?, TemplatesResponse?>>>()
    val imageInfo = mutableImageInfo

    private val mutableUploadResult = EventChannel<String>()
    val uploadResult = mutableUploadResult

    /**
     * Raised with a bare StringEvent on every failure: unreadable photo, failed process or
     * categories call, failed download, or a model step that throws.
     */
    val mutableErrorEvent = EventChannel<StringEvent<Int>>()
    val errorEvent = mutableErrorEvent


    val mutableLoadingEvent = EventChannel<LoadingEventData>()
    val loadingEvent = mutableLoadingEvent

    val faceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .build()
    )

    // The detector is released with the view model.
    override fun onCleared() {
        faceDetector.close()
        super.onCleared()
    }

    /**
     * A failed or empty processResult is treated as not ready yet: unless cancel was clicked, the
     * method waits a second and calls itself again, so each retry nests one more suspend call.
     * When a URL arrives, the image is downloaded and, for single-effect features, segmented and
     * composited. It is then scaled, saved as PNG and emitted on imageInfo.
     */
    private suspend fun requestForToonImage(requestId: String, feature: FeatureItemResponse,categories: CategoriesResponse? = null, templates: TemplatesResponse?=null) {

        val result = apiRepository.processResult(requestId)
        val imageUrl = result.getOrNull()?.imageUrl

        // Fetch the Bitmap from the Glide request
        val bitmap = if (result.getOrNull() != null && imageUrl != null) {
            // submit().get() blocks the calling thread until the download finishes. This path runs
            // on the IO dispatcher launched in sendSelectedImageToServer. A failed download ends
            // the upload as a refused one does.
            try {
                Glide.with(application)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get()// This will block until the Bitmap is fetched
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { mutableErrorEvent.value = StringEvent() }
                return
            }
        } else {
            null
        }

        if (bitmap != null) {

            // Only single-effect features go through the model; any other featureType keeps the
            // downloaded bitmap as it is.
            var resultBitmap = if (feature.featureType == FeatureType.SINGLE_EFFECT.type){
                try {
                    // The 513 by 513 canvas matches the model output grid below; prepareInputs
                    // combines it with the scaled copy of the image.
                    val background = Bitmap.createBitmap(
                        513, 513, Bitmap.Config.ARGB_8888
                    )
                    var srcBitmap = bitmap

                    // An image is shrunk only when it exceeds both bounds, and the shrink makes
                    // its long side 1024 while keeping the aspect. For example, 3000 by 2000 gives
                    // value 3000/1024 ≈ 2.93 and a new height of 2000/2.93 ≈ 683. A 3000 by 1000
                    // image fails the height test and keeps its size.
                    if (srcBitmap.width > 2560 && srcBitmap.height > 1440) {
                        if (srcBitmap.width == srcBitmap.height) {
                            srcBitmap = depthAndStyleModelExecutor.resize(srcBitmap, 1024f, 1024f)
                        } else if (srcBitmap.width > srcBitmap.height) {
                            var value = srcBitmap.width / 1024f
                            val ratio = srcBitmap.height / value
                            srcBitmap = depthAndStyleModelExecutor.resize(srcBitmap, 1024f, ratio)
                        } else {
                            var value = srcBitmap.height / 1024f
                            val ratio = srcBitmap.width / value
                            srcBitmap = depthAndStyleModelExecutor.resize(srcBitmap, ratio, 1024f)
                        }
                    }


                    Canvas(background).drawColor(
                        Color.TRANSPARENT
                    )
                    var resize_value = 0.0
                    var ww = 0
                    var hh = 0
                    // Fits the image inside 513, keeping the aspect, with the scale held as a
                    // percentage. For example, 800 by 1200 gives resize_value 51300/1200 = 42.75,
                    // ww = 800 × 42.75 / 100 = 342 and hh = 513. Square images go straight to 513
                    // by 513.
                    if (srcBitmap.width < srcBitmap.height) {
                        resize_value = ((513 * 100.0) / srcBitmap.height)
                        ww = ((srcBitmap.width * resize_value) / 100).toInt()
                        hh = 513
                    } else if (srcBitmap.width > srcBitmap.height) {
                        resize_value = (513 * 100.0) / srcBitmap.width
                        hh = ((srcBitmap.height * resize_value) / 100).toInt()
                        ww = 513
                    } else {
                        ww = 513
                        hh = 513
                    }

                    val scaledContent = Bitmap.createScaledBitmap(
                        srcBitmap,
                        ww, hh,
                        true
                    )

                    // The offset returned here is handed to blend as an Int, together with the
                    // source, the scaled copy and the mask.
                    val (input, offset) = depthAndStyleModelExecutor.prepareInputs(
                        background, scaledContent
                    )

                    val inputs =
                        ModelIoHelper.converter.toInputTensor(input)

                    depthAndStyleModelExecutor.interpreter.signatureKeys

                    // Output buffer shaped 1 × 513 × 513 × 2, two floats per pixel;
                    // interpreter.run fills it in place from the buffer built from the same input.
                    val output = Array(1) {
                        Array(513) {
                            Array(513) {
                                FloatArray(
                                    2
                                )
                            }
                        }
                    }
                    val inputsMap = HashMap<String, Any>()
                    inputsMap["input"] = inputs
                    val outputs = HashMap<String, Any>()
                    outputs["output"] = output

                    val inputBuffer = ModelIoHelper.converter.toBuffer(input)
                    depthAndStyleModelExecutor.interpreter.run(inputBuffer, output)

                    // Extract the foreground mask from the model output
                    val mask: Bitmap = ModelIoHelper.converter.toMask(output)

                    val blended = depthAndStyleModelExecutor.blend(
                        srcBitmap, scaledContent,
                        mask, offset.toInt()
                    )
                    val styledBitmap = depthAndStyleModelExecutor.toBitmap(
                        blended
                    )

                    // The composite of the source and the styled bitmap becomes the result that is
                    // scaled and saved below.
                    depthAndStyleModelExecutor.composite(srcBitmap, styledBitmap)

                } catch (e: Exception) {
                    Log.e("EXECUTOR", "something went wrong: " + e.message)
                    // No blank image stands in for the result: the upload ends as a refused one.
                    withContext(Dispatchers.Main) { mutableErrorEvent.value = StringEvent() }
                    return
                }
            } else bitmap


            // Scales so the long side is 2048, using integer math. For example, 1000 by 500 gives
            // 2048 by 2048 × 500 / 1000 = 1024, and a square image takes the else branch and
            // becomes 2048 by 2048. Smaller images are scaled up as well.
            val dimen = if (resultBitmap.width > resultBitmap.height ) {
                Pair(2048, 2048 * resultBitmap.height / resultBitmap.width)
            }else{
                Pair(2048 * resultBitmap.width / resultBitmap.height, 2048)
            }
            val resizedImage = ImageUtils.resize(resultBitmap, dimen.first, dimen.second)

            val file = ImageUtils.saveToFile(resizedImage, application, Bitmap.CompressFormat.PNG)
            // Only the LiveData writes switch to Main, since setting a LiveData value must happen
            // on the main thread; the saving itself stays on IO.
            withContext(Dispatchers.Main) {
                // The non-null assertion means uiState must still hold photoUri when a result
                // comes back.
                val photoUri = uiState.value?.photoUri!!
                mutableImageInfo.value = Pair(Pair(file, photoUri), Pair(categories, templates))
            }
            // imageSending is cleared one second after imageInfo is emitted, not at the same
            // moment.
            delay(1000L)
            withContext(Dispatchers.Main) {
                mutableUiState.value = uiState.value?.copy(imageSending = false)
            }

        } else {

            // Polling stops only when an image arrives or cancel (back while sending) was clicked. A
            // cancel is consumed by resetting the flag to false, which also ends the sending state.
            if (uiState.value != null && uiState.value?.cancelButtonClicked == true) {

                withContext(Dispatchers.Main) {
                    mutableUiState.value = uiState.value?.copy(cancelButtonClicked = false, imageSending = false)
                }

            }else{
                delay(1000L)
                requestForToonImage(requestId, feature, categories, templates)
            }
        }
    }



    /**
     * With no state or no photoUri in uiState, nothing is sent and imageSending is left unchanged.
     */
    fun sendImageToServer(response: FeatureItemResponse) {
        uiState.value?.photoUri?.let { sendSelectedImageToServer(it, response) }
    }

    /**
     * Must be called on the main thread, because it sets the LiveData value directly before
     * launching. The whole photo is read into memory, uploaded, and then polled for within the
     * same coroutine.
     */
    fun sendSelectedImageToServer(selectedImageUri: Uri, response: FeatureItemResponse) {
        mutableUiState.value = uiState.value?.copy(imageSending = true)
        viewModelScope.launch(Dispatchers.IO) {

            // content:// (gallery) and file:// alike; a Uri that can't be read ends as a refused upload.
            val photo = try {
                application.contentResolver.openInputStream(selectedImageUri)?.use { it.readBytes() }
            } catch (e: Exception) {
                null
            }
            if (photo == null) {
                withContext(Dispatchers.Main) { mutableErrorEvent.value = StringEvent() }
                return@launch
            }
            val inputStream = photo.toRequestBody("image/*".toMediaType())
            // The form field is named photo, and the file name is the Uri's last path segment, or
            // photo when it has none.
            val body = MultipartBody.Part.createFormData("photo", selectedImageUri.lastPathSegment ?: "photo", inputStream)


            // Cancellation is checked before any request is made, and again while polling.
            if (uiState.value?.cancelButtonClicked == true) {
                withContext(Dispatchers.Main) {
                    mutableUiState.value = uiState.value?.copy(cancelButtonClicked = false, imageSending = false)
                }
                return@launch
            }

            // Multiple-effect features send the first template id as the third process argument,
            // or 0 when the templates fail to load or the list is empty. The templates response is
            // passed along to the result.
            if (response.featureType == FeatureType.MULTIPLE_EFFECT.type){
                val templateResponse = apiRepository.templates(response.id).getOrNull()
                val templateId = templateResponse?.templates?.firstOrNull()?.id
                val requestBody =
                    (templateId ?: 0).toString().toRequestBody("text/plain".toMediaTypeOrNull())

                val requestResponse = apiRepository.process(body, null, requestBody).getOrNull()
                // A failed request raises errorEvent and does not start polling.
                if (requestResponse == null) {
                    withContext(Dispatchers.Main){
                        mutableErrorEvent.value = StringEvent()
                    }
                }else{
                    requestForToonImage(requestResponse.requestId, response, templates = templateResponse)
                }
            }else{
                val requestBody =
                    response.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())

                val requestResponse = apiRepository.process(body, requestBody, null).getOrNull()
                if (requestResponse == null) {
                    withContext(Dispatchers.Main){
                        mutableErrorEvent.value = StringEvent()
                    }
                }else{

                    // Categories are fetched only after process has accepted the photo; if the
                    // categories call fails, the method stops before polling.
                    val categoriesResponse = apiRepository.categories(response.id).getOrNull()

                    if (categoriesResponse == null) {
                        withContext(Dispatchers.Main){
                            mutableErrorEvent.value = StringEvent()
                        }
                    }else {
                        requestForToonImage(requestResponse.requestId, response, categories = categoriesResponse)

                    }
                }
            }
        }
    }


}
