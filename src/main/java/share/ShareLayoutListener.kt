/*
 * Builds the share page watermark once the view has been laid out with a nonzero size. The
 * listener removes itself on first success, decodes and scales the watermark off the main thread,
 * then writes it into the share state on the main thread. The scaled width is a third of the view
 * width, and the height keeps the watermark's aspect ratio.
 */
package share

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.viewModelScope

import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.share.ShareFragment

import utils.ImageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Once the view has a size, scales the watermark to a third of its width and publishes it.
class ShareLayoutListener(
    val view: View,
    val fragment: ShareFragment
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if( view.measuredWidth > 0 && view.measuredHeight > 0 ) {
            // Removing the listener first keeps later layout passes from scaling and publishing
            // the watermark again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val shareViewModel = fragment.shareViewModel
            // The size is captured here so the background work uses the dimensions from this
            // layout pass.
            val size = Pair(view.width, view.height)
            shareViewModel.viewModelScope.launch(Dispatchers.Default) {
                val drawable = shareViewModel.application.getDrawable(R.drawable.watermark)
                val watermark = drawable?.toBitmap()!!
                val width = size.first / 3
                // Multiplying before dividing keeps integer precision: for a 600x200 watermark and
                // a 900-pixel view, the width is 300 and the height is 200*300/600 = 100.
                val height = watermark.height * width / watermark.width
                val scaledWatermark = ImageUtils.scaleBitmap(watermark, width, height)
                withContext(Dispatchers.Main) {
                    val shareViewState = shareViewModel.state.value
                    shareViewModel.mutableState.value = shareViewState?.copy(watermarkBitmap = scaledWatermark)
                }
            }
        }
    }
}
