/*
 * Static data-binding helper that loads an image URL into an ImageView through Glide.
 */
package adapters

import android.widget.ImageView
import com.bumptech.glide.Glide

object BindingAdapters {
  /**
   * Loads the image at url into the view; a null url clears it.
   */
  @JvmStatic
  fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
  }
}
