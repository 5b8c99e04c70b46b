/*
 * Ignores the emitted value, null included: every change delivered makes the fragment's home view
 * model navigate again.
 */
package state

import androidx.lifecycle.Observer
import com.lantatra.toonavatar.ui.home.toon.ToonFragment

/**
 * Each event opens the subscription landing.
 */
class PremiumObserver(
  private val fragment: ToonFragment,
) : Observer<Any?> {
  override fun onChanged(value: Any?) {
    fragment.homeViewModel.navigateToMultipleLanding()
  }
}
