package card

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import kotlinx.coroutines.launch
import toon.collectFeed

/**
 * The retry card (shown when the feed failed) requests the feed again.
 */
class ContentClickListener(
  private val fragment: ToonFragment,
) : View.OnClickListener {
  override fun onClick(v: View) {
    val model = fragment.toonViewModel
    model.viewModelScope.launch { collectFeed(model) }
  }
}
