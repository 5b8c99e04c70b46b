/*
 * On each click, sets the owning ToonFragment's home view model navigation command to the settings
 * destination.
 */
package action

import android.view.View
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import navigation.NavigationCommand

/**
 * The toolbar button opens the settings screen.
 */
class CloseClickListener(
  private val fragment: ToonFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.homeViewModel.navigationCommands.value = NavigationCommand(R.id.settingsFragment)
  }
}
