/*
 * On true, reselects the view model's stored feature, and false is ignored.
 */
package toon

import com.lantatra.toonavatar.ui.home.toon.ToonFragment

class RetryFeatureAction(
  private val fragment: ToonFragment,
) : (Boolean) -> Unit {
  override fun invoke(granted: Boolean) {
    val model = fragment.toonViewModel
    if (granted) {
      // Throws when no feature is stored.
      val feature = model.selectedFeature!!
      model.onFeatureSelected(feature)
    }
  }
}
