package base

import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import toon.markImageSending

class LoadingCommandObserver(
  private val fragment: ToonFragment,
) : (Boolean) -> Unit {
  override fun invoke(loading: Boolean) {
    markImageSending(fragment.toonViewModel)
  }
}
