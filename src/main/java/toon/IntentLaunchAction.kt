/*
 * Wraps the fragment's image picker launcher as a function that launches whatever intent it is
 * given.
 */
package toon

import android.content.Intent
import com.lantatra.toonavatar.ui.home.toon.ToonFragment

class IntentLaunchAction(
  private val fragment: ToonFragment,
) : (Intent) -> Unit {
  override fun invoke(intent: Intent) {
    fragment.imagePickerLauncher.launch(intent)
  }
}
