/*
 * Wraps Bitmap.createScaledBitmap under four names and writes bitmaps into the app's cache
 * directory. The scaling methods ignore aspect ratio, so a 400×200 bitmap resized to 100×100 comes
 * out squashed. saveToFile picks a suffix from the format, lets the platform choose a unique name
 * and compresses at quality 100.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap scaling and saving. resize, resizeBitmap, scaleBitmap and scale all scale to the exact
 * size given, with filtering.
 */
object ImageUtils {
    @JvmStatic
    fun resize(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    @JvmStatic
    fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    @JvmStatic
    fun scale(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Writes the bitmap to a new file in the cache dir, named with the format's extension. */
    @JvmStatic
    fun saveToFile(bitmap: Bitmap, context: Context, format: Bitmap.CompressFormat): File {
        // Any format other than JPEG or PNG, including the lossy and lossless WEBP variants, gets
        // the webp suffix.
        val extension = when (format) {
            Bitmap.CompressFormat.JPEG -> "jpg"
            Bitmap.CompressFormat.PNG -> "png"
            else -> "webp"
        }
        // createTempFile inserts a unique part after the image_ prefix, so repeated saves never
        // overwrite each other. Each file stays until it is deleted or the cache is cleared.
        val file = File.createTempFile("image_", ".$extension", context.cacheDir)
        // use closes the stream even if compress throws. PNG is lossless, so it ignores the
        // quality value.
        FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        return file
    }
}
