/*
 * The observed value is ignored: every change registers a permission launcher on the activity's
 * result registry under a fixed key, sends its result to RetryFeatureAction, and launches the
 * request for external storage reads.
 */
package event

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import toon.RetryFeatureAction

/**
 * Each event asks for the storage permission; a grant selects the feature again.
 */
class MultipleEffectObserver(
  private val fragment: ToonFragment,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    fragment.requireActivity().activityResultRegistry
      .register("storagePermission", ActivityResultContracts.RequestPermission(), RetryFeatureAction(fragment))
      .launch(Manifest.permission.READ_EXTERNAL_STORAGE)
  }
}
