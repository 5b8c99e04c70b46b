/*
 * The observed value is ignored: every change builds a GET_CONTENT intent limited to JPEG and PNG
 * and launches it through the toon fragment.
 */
package effect

import android.content.Intent
import androidx.lifecycle.Observer
import app.image.ImagePickerIntents
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import toon.IntentLaunchAction

/**
 * Each event opens the image picker.
 */
class SingleEffectObserver(
  private val fragment: ToonFragment,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    val intent = ImagePickerIntents.withMimeTypes(Intent(Intent.ACTION_GET_CONTENT), arrayOf("image/jpeg", "image/png"))
    IntentLaunchAction(fragment)(intent)
  }
}
