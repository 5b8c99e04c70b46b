package clicks

import android.view.View
import collections.CollectionUtils
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment

/**
 * The second card selects the product it offers.
 */
class CardSecondClickListener(
  private val fragment: MultipleLandingFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    val model = fragment.landingViewModel.state.value ?: return
    model.selected = model.products.indexOf(CollectionUtils.first(model.products))
    fragment.landingViewModel.mutableState.value = model
  }
}
