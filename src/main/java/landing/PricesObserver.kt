/*
 * Writes each prices string into the layoutPricesText view, found afresh under the binding's root
 * on every call, so the fragment's view must exist.
 */
package landing

import android.widget.TextView
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment

/**
 * Shows the loaded prices above the continue button.
 */
class PricesObserver(
  private val fragment: MultipleLandingFragment,
) : (String) -> Unit {
  override fun invoke(prices: String) {
    fragment.binding.root.findViewById<TextView>(R.id.layoutPricesText).text = prices
  }
}
