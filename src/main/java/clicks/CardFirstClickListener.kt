package clicks

import android.view.View
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment
import products.ProductUtils

/**
 * The first card selects the product it offers.
 */
class CardFirstClickListener(
  private val fragment: MultipleLandingFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    val model = fragment.landingViewModel.state.value ?: return
    model.selected = model.products.indexOf(ProductUtils.firstProduct(model.products))
    fragment.landingViewModel.mutableState.value = model
  }
}
