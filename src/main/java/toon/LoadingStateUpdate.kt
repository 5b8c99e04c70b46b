/*
 * Republishes the current page state with only the premium flag replaced.
 */
package toon

import com.lantatra.toonavatar.ui.home.toon.ToonFragment

class LoadingStateUpdate(
  private val fragment: ToonFragment,
) : (Boolean) -> Unit {
  override fun invoke(isPremiumUser: Boolean) {
    val model = fragment.toonViewModel
    // If no state exists yet, null is written.
    model.uiState.value = model.uiStateSource.value?.copy(
      userIsPremium = isPremiumUser,
    )
  }
}
