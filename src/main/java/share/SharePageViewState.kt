package share

import android.graphics.Bitmap

import java.io.File

/**
 * Shown updates replace a single field via copy() and leave the rest unchanged.
 */
data class SharePageViewState(
    val userIsPremium: Boolean,
    val saveLayoutVisibility: Boolean,
    val imageFile: File,
    val watermarkBitmap: Bitmap?,
    val instagramIsDownloaded: Boolean,
    val whatsappIsDownloaded: Boolean,
)
