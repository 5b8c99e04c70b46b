/*
 * Routes a picked image: a selected feature of content type 0 sends it through face detection to
 * onFacesDetected, while any other case, including no selection, uploads it directly.
 */
package toon

import android.net.Uri
import com.google.mlkit.vision.common.InputImage
import com.lantatra.toonavatar.ui.home.toon.ToonViewModel
import logging.Logger

suspend fun handlePickedImage(
  viewModel: ToonViewModel,
  uri: Uri,
) {
  if (viewModel.selectedFeature?.contentType == 0) {
    try {
      val image = InputImage.fromFilePath(viewModel.app, uri)
      viewModel.faceDetector.detect(image).addOnSuccessListener { faces ->
        viewModel.onFacesDetected(faces, uri)
      }.addOnFailureListener {
        // A failed detection found no face: the crop screen opens to say so.
        viewModel.onFacesDetected(emptyList(), uri)
      }
    } catch (e: Exception) {
      // An unreadable file is only logged, and onFacesDetected never runs.
      Logger.log(e.message ?: "")
    }
  } else {
    viewModel.sendSelectedImageToServer(uri)
  }
}
