package clicks

import android.view.View
import app.codec.IntentUtils
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment

/**
 * The landing's privacy-policy link.
 */
class PrivacyPolicyClickListener(
  private val fragment: MultipleLandingFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    IntentUtils.open(fragment.requireContext(), "https://app.example/legal/android_privacy.html")
  }
}
