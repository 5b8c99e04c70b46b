/*
 * The caller's intent is launched unchanged; the result is the returned intent's data only on
 * RESULT_OK, and null when no intent comes back.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the given picker intent; the result is the picked image's Uri, or null when cancelled.
 */
class ImageResultContract : ActivityResultContract<Intent, Uri?>() {
  override fun createIntent(context: Context, input: Intent) = input

  override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
    if (resultCode == Activity.RESULT_OK) intent?.data else null
}
