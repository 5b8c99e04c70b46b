/*
 * Builds the watermark overlay for the edit screen. The watermark drawable becomes a bitmap and is
 * scaled to a third of the target width, keeping its aspect ratio. It is then put into a fresh
 * editor state on the main thread.
 */
package app.editimage

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel
import utils.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalculateWatermarkParamsContinuation(
    private val viewModel: EditImageViewModel,
    private val targetSize: Pair<Int, Int>
) {
    suspend operator fun invoke() {
        val originalWatermarkBitmap: Bitmap = viewModel.application
            .getDrawable(R.drawable.watermark)
            ?.toBitmap()!!
        val stickerWidth = targetSize.first / 3
        // Height is multiplied before dividing, so integer division keeps precision. A 900-wide
        // target gives 300, and a 600x200 watermark becomes 300x100.
        val bitmap = ImageUtils.resizeBitmap(
            originalWatermarkBitmap,
            stickerWidth,
            originalWatermarkBitmap.height * stickerWidth / originalWatermarkBitmap.width
        )
        withContext(Dispatchers.Main) {
            val value = viewModel.publicEditorState.value
            viewModel.editorState.value = value?.let {
                EditImagePageViewState(
                    featureType = it.featureType,
                    userSimplePhotoUri = it.userSimplePhotoUri,
                    templatesResponse = it.templatesResponse,
                    userIsPremium = it.userIsPremium,
                    watermarkBitmap = bitmap,
                )
            }
        }
    }
}
