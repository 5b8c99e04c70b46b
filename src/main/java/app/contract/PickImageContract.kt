/*
 * Builds an ACTION_GET_CONTENT intent passed through ImagePickerIntents.withMimeTypes with JPEG
 * and PNG, and reads the picked Uri back from the result intent's data.
 */
package app.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import app.image.ImagePickerIntents

/**
 * Opens the image picker; the result is the picked image's Uri, or null when cancelled.
 */
class PickImageContract : ActivityResultContract<Unit, Uri?>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        ImagePickerIntents.withMimeTypes(Intent(Intent.ACTION_GET_CONTENT), arrayOf("image/jpeg", "image/png"))

    /**
     * A code other than RESULT_OK, a null intent or an intent without data all give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
