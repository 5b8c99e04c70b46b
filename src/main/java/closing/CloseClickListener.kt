package closing

import android.view.View
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment

/**
 * The close button leaves the landing as Back does (HomeActivity then tries the interstitial).
 */
class CloseClickListener(
  private val fragment: MultipleLandingFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    fragment.requireActivity().onBackPressed()
  }
}
