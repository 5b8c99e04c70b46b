/*
 * Waits until a view has a nonzero measured size, then removes itself and starts watermark
 * parameter calculation with that size on the default dispatcher. Because the listener removes
 * itself, later layout passes don't run the calculation again.
 */
package app.editimage

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.Dispatchers
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class EditImageLayoutListener(
    @JvmField val view: View,
    @JvmField val fragment: EditImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Passes with zero width or height are skipped, so the listener stays attached until a
        // real size arrives.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val viewModel = fragment.getEditImageViewModel()
            // Launch the view model's coroutine with the laid-out size of the view.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                CalculateWatermarkParamsContinuation(viewModel, Pair(view.width, view.height))()
            }
        }
    }
}
