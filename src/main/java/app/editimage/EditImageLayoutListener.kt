package app.editimage

import android.view.View
import android.view.ViewTreeObserver
import bd.f0_2
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import hc.h_2
import l5.d0_2
import app.codec.u8_2

class EditImageLayoutListener(
    @JvmField val view: View,
    @JvmField val fragment: EditImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout can run before measuring gives a size; wait for non-zero dimensions.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Remove this listener first so the coroutine is launched only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val viewModel = fragment.getEditImageViewModel()
            // Launch the view model's coroutine with the laid-out size of the view.
            d0_2.e(u8_2.j(viewModel),
                f0_2.a,
                ViewSizeCoroutine(viewModel, h_2(view.width, view.height), null),
                2)
        }
    }
}
