/*
 * Once the observed view has a nonzero measured size, removes itself and sizes the image view to
 * match the fragment's layoutImageView, so both cover the same area.
 */
package app.editimage

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

class EditImageSizeListener(
    @JvmField val view: View,
    @JvmField val imageView: ImageView,
    @JvmField val fragment: EditImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // A zero size means layout hasn't finished, so returning here keeps the listener
        // registered for the next pass.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Copy the layer container's size, then requestLayout so the changed params take effect.
            imageView.layoutParams.width = fragment.binding.layoutImageView.width
            imageView.layoutParams.height = fragment.binding.layoutImageView.height
            imageView.requestLayout()
        }
    }
}
