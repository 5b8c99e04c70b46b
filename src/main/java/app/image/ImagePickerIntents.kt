/*
 * Sets an intent to accept any image and, if types are given, limits it to those MIME types.
 */
package app.image

import android.content.Intent

object ImagePickerIntents {

    fun withMimeTypes(intent: Intent, mimeTypes: Array<String>): Intent {
        intent.type = "image/*"
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        return intent
    }
}
