/*
 * Runs the crop screen for one photo: it uploads at once when a face was detected, and lets the
 * user retry, pick another photo or go back. Screen state sits in CropImageViewModel's
 * mutableUiState, which this fragment writes directly and observes through uiState. Observers of
 * the error, upload, image-info and loading streams update the loading view, mark the state as
 * failed, or forward results to the activity-scoped HomeViewModel. onViewReady seeds the state
 * first, because the click handlers and observers read uiState.value and mostly skip their work
 * while it is null.
 */
package com.lantatra.toonavatar.ui.home.cropImage

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.binding.FaceResultBinding
import app.contract.PickImageContract
import app.encoding.observeDataOwned
import extensions.observeData
import app.ui.cropimage.BindingFragment
import app.ui.cropimage.CropImagePageViewState
import app.ui.cropimage.CropImageStateCallback
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.HomeViewModel

class CropImageFragment : BindingFragment<FaceResultBinding>() {

    /**
     * Read on first use in onViewReady, and it throws if the arguments lack the
     * "CropImageArguments" entry.
     */
    private val cropImageArguments: CropImageArguments by lazy {
        arguments?.getParcelable<CropImageArguments>("CropImageArguments")!!
    }
    private val cropViewModel: CropImageViewModel by viewModels()
    /**
     * The activity scope lets openEditImage and changePhotoIfGenerated reach state shared beyond
     * this screen.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Registered as a property initializer so it exists before the fragment is created. A null
     * result leaves the state and upload untouched; a picked photo becomes the state's photo.
     */
    val imagePickerLauncher =
        registerForActivityResult(PickImageContract()) { result ->
            if (result != null) {
                cropViewModel.mutableUiState.value?.let { addAlert(it.copy(photoUri = result)) }
                configImage(result)
            }
        }
    /**
     * Enabled from the start and bound to this fragment's lifecycle in onCreate. Back leaves the
     * screen, or while an upload is sending, cancels it.
     */
    private val backCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            cropViewModel.run {
                // This is true only when a state exists and nothing is sending. A null state falls
                // to the else branch, where copy on null leaves the state null. With imageSending
                // = true, back stays on screen and sets cancelButtonClicked.
                if (uiState.value?.let { !it.imageSending } == true){
                    mutableLoadingEvent.value = null
                    findNavController().navigateUp()
                } else {
                    mutableLoadingEvent.value = null
                    mutableUiState.value = uiState.value?.copy(cancelButtonClicked = true)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_crop_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewReady(view: View) {
        cropViewModel.run {
            // The state is rebuilt from the arguments on every onViewReady call, so each call with
            // faceDetected = true starts another upload.
            mutableUiState.value = CropImagePageViewState(
                isFaceDetected = cropImageArguments.faceDetected,
                imageSending = false,
                error = false,
                photoUri = cropImageArguments.imageUri,
                selectedIntent = cropImageArguments.featureItemResponse
            )
            // Upload starts immediately only for a detected face. Otherwise isFaceDetected is
            // false and first-card taps are ignored.
            if (cropImageArguments.faceDetected){
                sendSelectedImageToServer(cropImageArguments.imageUri, cropImageArguments.featureItemResponse)
            } else {
                mutableUiState.value =
                    uiState.value?.copy(
                        isFaceDetected = cropImageArguments.faceDetected
                    )
            }
        }
        binding.run {
            imageButton.setOnClickListener { doOnImageButtonClick() }
            secondCard.setOnClickListener { onSecondCardClick() }
            firstCard.setOnClickListener { onFirstCardClick() }
        }
        cropViewModel.run {
            uiState.observeDataOwned(
                viewLifecycleOwner,
                onSuccess = ::doOnUiStateObserved
            )
            // uiState has two observers: the local one drives the loading view and image, and
            // CropImageStateCallback receives this fragment.
            uiState.observeDataOwned(viewLifecycleOwner, onSuccess = CropImageStateCallback(this@CropImageFragment))
            errorEvent.observe(viewLifecycleOwner, ::doOnErrorEventObserved)
            uploadResult.observe(viewLifecycleOwner, ::doOnUploadResultObserved)
            // openEditImage takes first.first, second.first, second.second, then first.second, so
            // keep this order if the pair layout changes.
            imageInfo.observeDataOwned(
                viewLifecycleOwner,
                onSuccess = { homeViewModel.openEditImage(it.first.first, it.second.first, it.second.second, it.first.second) }
            )
            loadingEvent.observeData(viewLifecycleOwner, ::doOnLoadingEventObserved)
        }
    }

    private fun onFirstCardClick() {
        cropViewModel.run {
            // A null state passes both guards, but the let calls below then do nothing.
            if (uiState.value?.imageSending == true) return
            if (uiState.value?.isFaceDetected == false) return
            // Writes an equal copy of the current state back before sending with the selected
            // feature item.
            uiState.value?.let { addAlert(it) }
            uiState.value?.selectedIntent?.let { it -> sendImageToServer(it) }
        }
    }

    private fun onSecondCardClick() {
        cropViewModel.run {
            // Clears the loading event as back does, then navigates up through the activity's
            // navHost controller instead of the fragment's.
            mutableLoadingEvent.value = null
        }
        activity?.findNavController(R.id.navHost)?.navigateUp()
    }

    private fun doOnImageInfoObserved(imageInfoViewState: ImageInfoViewState.Success) {
        if (imageInfoViewState.showSizeError) {
            fireEvent(Toast.makeText(requireContext(), (R.string.reduceImageSize).toStringRes(), Toast.LENGTH_SHORT))
        }
    }

    private fun doOnErrorEventObserved(errorEventId: StringEvent<Int>) {

      cropViewModel.mutableLoadingEvent.run {
          // A null loading event stays null; otherwise it becomes a non-loading event built from
          // (0).toStringRes().
          value =  value?.let { it -> LoadingEventData((0).toStringRes(), isLoading = false) }
      }
       cropViewModel.mutableUiState.run {
            // photoUri and selectedIntent are kept so that the image button can resend them.
            // isFaceDetected becomes false, so first-card taps are ignored from then on.
            value =  value?.let { it -> CropImagePageViewState(isFaceDetected = false, imageSending = false, error = true,
                photoUri = value?.photoUri, selectedIntent = value?.selectedIntent)}
        }
    }

    private fun doOnUploadResultObserved(imageUrl: String) {
        homeViewModel.changePhotoIfGenerated(imageUrl)
    }

    private fun doOnLoadingEventObserved(loadingEventData: LoadingEventData) {
        binding.loadingView.isVisible = loadingEventData.isLoading
        // Returns when dismiss is false, or when not loading with an empty message. For example,
        // isLoading = false with message "" and dismiss = true returns, while message "Done" with
        // dismiss = true shows a toast and leaves. isLoading = true with dismiss = true also shows
        // a toast and leaves.
        if ((!loadingEventData.isLoading && loadingEventData.message.isEmpty()) || !loadingEventData.dismiss) {return}
        fireEvent(
            Toast.makeText(
                requireContext(),
                loadingEventData.message,
                Toast.LENGTH_SHORT
            )
        )
        findNavController().navigateUp()
    }

    private fun doOnUiStateObserved(cropImagePageViewState: CropImagePageViewState) {
        binding.run {
            loadingView.isVisible = cropImagePageViewState.imageSending
        }
        // imageViewResult gets the photo only while a send is in progress; at other times it keeps
        // its last image.
        if (cropImagePageViewState.imageSending){
            binding.imageViewResult.setImageURI(cropImagePageViewState.photoUri)
        }

    }
    private fun doOnImageButtonClick() {
        cropViewModel.run {
            // Writes the current state back before choosing between a resend and the picker.
            mutableUiState.value?.let { addAlert(it) }
            // After an error it resends the kept photo instead of opening the picker.
            if (uiState.value?.error == true) {
                uiState.value?.photoUri?.let { configImage(it) }
            } else {
                // The picked photo arrives in imagePickerLauncher's callback, which stores it and
                // uploads it.
                imagePickerLauncher.launch(Unit)
            }
        }
    }

    private fun addAlert(cropImagePageViewState: CropImagePageViewState) {
        cropViewModel.run {
            mutableUiState.value =
                cropImagePageViewState.copy(
                    isFaceDetected = cropImagePageViewState.isFaceDetected,
                    imageSending = cropImagePageViewState.imageSending,
                    error = cropImagePageViewState.error,
                    photoUri = cropImagePageViewState.photoUri,
                    selectedIntent = cropImagePageViewState.selectedIntent
                )
        }
    }

    /**
     * Uploads the given URI with the current selectedIntent, and does nothing when the state or
     * the intent is null.
     */
    internal fun configImage(cropImage: Uri) {
        cropViewModel.run {
            uiState.value?.selectedIntent?.let { it ->
                sendSelectedImageToServer(
                    cropImage,
                    it
                )
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
