/*
 * Holds the share page's immutable UI state, which callers replace with copy.
 */
package share

import android.graphics.Bitmap

import java.io.File

data class SharePageViewState(
    @JvmField val userIsPremium: Boolean,
    @JvmField val saveLayoutVisibility: Boolean,
    @JvmField val imageFile: File,
    @JvmField val watermarkBitmap: Bitmap?,
    @JvmField val isInstagramInstalled: Boolean,
    @JvmField val isWhatsappInstalled: Boolean,
)
