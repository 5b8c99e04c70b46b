/*
 * Renders each new page state into the processing binding, then syncs the list adapter's premium
 * flag and items, refreshing the list whenever either changes.
 */
package toon

import com.lantatra.toonavatar.ui.home.toon.ToonFragment

class PageStateUpdate(
  private val fragment: ToonFragment,
) : (ToonPageState) -> Unit {
  override fun invoke(state: ToonPageState) {
    val binding = fragment.processingBinding
    binding.state = state
    binding.render()
    val adapter = fragment.adapter
    // Only redraw the list when the premium flag actually changes.
    if (state.userIsPremium != adapter.userIsPremium) {
      adapter.userIsPremium = state.userIsPremium
      adapter.notifyDataSetChanged()
    }
    val features = state.toonResponse
    // A null list leaves the current items shown.
    if (features != null) {
      adapter.items = features
      adapter.notifyDataSetChanged()
    }
  }
}
