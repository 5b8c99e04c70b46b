/*
 * Adapts a fragment into a one-argument function that forwards a tapped feature item to the
 * fragment's view model.
 */
package toon

import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse
import com.lantatra.toonavatar.ui.home.toon.ToonFragment

class FeatureSelectAction(
  private val fragment: ToonFragment,
) : (FeatureItemResponse) -> Unit {
  override fun invoke(response: FeatureItemResponse) {
    fragment.toonViewModel.onFeatureSelected(response)
  }
}
