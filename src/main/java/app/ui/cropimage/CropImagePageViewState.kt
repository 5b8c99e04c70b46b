/*
 * Holds the crop screen's state as an immutable value. isLoading and imageUri mirror imageSending
 * and photoUri, and the face-detection flag picks each color.
 */
package app.ui.cropimage

import android.content.Context
import android.net.Uri
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse

data class CropImagePageViewState(
    @JvmField val isFaceDetected: Boolean,
    @JvmField val imageSending: Boolean,
    @JvmField val error: Boolean,
    @JvmField val photoUri: Uri?,
    @JvmField val selectedIntent: FeatureItemResponse?,
    @JvmField val cancelButtonClicked: Boolean = false
) {
    @JvmField val isLoading = imageSending
    @JvmField val imageUri = photoUri

    /**
     * With a face detected, the face color is blue, the cancel button transparent and the status
     * white. With no face, they are black, blue and yellow.
     */
    fun getFaceColor(context: Context) =
        if (isFaceDetected) context.getColor(R.color.blue) else context.getColor(R.color.black)

    fun getCancelButtonColor(context: Context) =
        if (isFaceDetected) context.getColor(android.R.color.transparent)
        else context.getColor(R.color.blue)

    fun getStatusColor(context: Context) =
        if (isFaceDetected) context.getColor(R.color.white) else context.getColor(R.color.yellow)
}
