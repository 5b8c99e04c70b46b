package base

import android.view.View
import com.lantatra.toonavatar.ui.home.toon.ToonFragment

/**
 * The loading card takes the click so it does not reach the views below; nothing else happens.
 */
class LoadingClickListener(
  private val fragment: ToonFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
  }
}
