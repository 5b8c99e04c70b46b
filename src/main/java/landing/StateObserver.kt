/*
 * Hands each ShareModel to the binding's model variable, so the layout's expressions re-read
 * products, selection and colors from it.
 */
package landing

import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment
import paywall.ShareModel

/**
 * Binds each model (the products and the selection) to the landing's views.
 */
class StateObserver(
  private val fragment: MultipleLandingFragment,
) : (ShareModel) -> Unit {
  override fun invoke(model: ShareModel) {
    fragment.binding.setModel(model)
  }
}
