/*
 * Takes the picker's result for ToonFragment and runs handlePickedImage for a chosen Uri in the
 * view model's scope on the IO dispatcher.
 */
package result

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import toon.handlePickedImage

/**
 * The picked image goes to face detection or straight to the server, off the main thread; a
 * cancelled pick (null) does nothing.
 */
class ImageResultCallback(
  private val fragment: ToonFragment,
) : ActivityResultCallback<Uri?> {
  override fun onActivityResult(result: Uri?) {
    val model = fragment.toonViewModel
    // Launched in viewModelScope, so the work is cancelled when the view model is cleared, not
    // when the fragment's view goes away.
    result?.let { uri ->
      model.viewModelScope.launch(Dispatchers.IO) { handlePickedImage(model, uri) }
    }
  }
}
