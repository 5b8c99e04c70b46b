/*
 * Decodes an image file into a bitmap that fits inside a required width and height and keeps the
 * aspect ratio. A bounds-only pass reads the original size. That size sets the target dimensions
 * and a power-of-two sample size for the real decode. The sampled bitmap is then drawn, scaled
 * about its centre, onto an ARGB_8888 bitmap of the target size. Running out of memory during the
 * decode or the allocation is rethrown as IOException.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.io.File
import java.io.IOException

object BitmapDecoder {

    @Throws(IOException::class)
    fun decodeScaled(file: File, requiredWidth: Float, requiredHeight: Float): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight in options.
        var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)

        // determine output sizes maintaining aspect ratio
        val originalHeight = options.outHeight
        val originalWidth = options.outWidth

        var maintainAspectHeight = originalHeight
        var maintainAspectWidth = originalWidth

        val originalAspectRatio = originalWidth / originalHeight.toFloat()
        val requiredAspectRatio = requiredWidth / requiredHeight
        // Images no larger than the required size in either dimension keep their size. For
        // example, 4000x3000 into 1000x1000 has a ratio of 1.33, which is above 1, so the height
        // becomes (1000/4000)*3000 = 750 and the width becomes 1000.
        if (originalHeight > requiredHeight || originalWidth > requiredWidth) {
            if (originalAspectRatio < requiredAspectRatio) {
                maintainAspectWidth = ((requiredHeight / originalHeight) * originalWidth).toInt()
                maintainAspectHeight = requiredHeight.toInt()
            } else if (originalAspectRatio > requiredAspectRatio) {
                maintainAspectHeight = ((requiredWidth / originalWidth) * originalHeight).toInt()
                maintainAspectWidth = requiredWidth.toInt()
            } else {
                maintainAspectHeight = requiredHeight.toInt()
                maintainAspectWidth = requiredWidth.toInt()
            }
        }

        // determine sample size
        var sampleSize = 1
        // For 4000x3000 to 1000x750, the halves are 2000x1500. The sample size goes from 1 to 2 to
        // 4, then stops because 2000/4 = 500 is less than 1000.
        if (originalHeight > maintainAspectHeight || originalWidth > maintainAspectWidth) {
            val halfHeight: Int = originalHeight / 2
            val halfWidth: Int = originalWidth / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / sampleSize >= maintainAspectHeight
                && halfWidth / sampleSize >= maintainAspectWidth
            ) {
                sampleSize *= 2
            }
        }

        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false

        // An existing bitmap is used as the decode target only when its allocation can hold the
        // sampled width times height times bytes per pixel.
        run {
            if (bitmap != null) {
                val width = options.outWidth / sampleSize
                val height = options.outHeight / sampleSize
                val byteCount = width * height * getBytesPerPixel(bitmap.config)
                if (byteCount <= bitmap.allocationByteCount) {
                    options.inMutable = true
                    options.inBitmap = bitmap
                }
            }
        }

        // A 16 KB scratch buffer the decoder uses for temporary storage.
        options.inTempStorage = ByteArray(16 * 1024)
        // Running out of memory fails the decode with the IOException it declares.
        try {
            bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        } catch (e: OutOfMemoryError) {
            throw IOException(e)
        }
        var output: Bitmap? = null
        try {
            output = Bitmap.createBitmap(maintainAspectWidth, maintainAspectHeight, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            throw IOException(e)
        }

        // The scale factors map outWidth and outHeight to the target size about the centre, where
        // the bitmap is drawn centred.
        val widthRatio      = maintainAspectWidth / options.outWidth.toFloat()
        val heightRatio     = maintainAspectHeight / options.outHeight.toFloat()
        val middleX         = maintainAspectWidth / 2f
        val middleY         = maintainAspectHeight / 2f
        val scaleMatrix     = Matrix()
        scaleMatrix.setScale(widthRatio, heightRatio, middleX, middleY)
        val canvas = Canvas(output!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(bitmap!!, middleX - bitmap.width / 2, middleY - (bitmap.height) / 2, Paint(Paint.FILTER_BITMAP_FLAG))

        bitmap.recycle()

        val matrix = Matrix()
        // Passes output through createBitmap with an identity matrix and filtering, so the
        // returned bitmap keeps output's size.
        return Bitmap.createBitmap(output, 0, 0, output.width, output.height, matrix, true)
    }

    /**
     * Gives bytes per pixel for the reuse size check. Null and any config not listed count as 1.
     */
    private fun getBytesPerPixel(config: Bitmap.Config?): Int {
        return if (config == Bitmap.Config.ARGB_8888) {
            4
        } else if (config == Bitmap.Config.RGB_565) {
            2
        } else if (config == Bitmap.Config.ARGB_4444) {
            2
        } else if (config == Bitmap.Config.ALPHA_8) {
            1
        } else 1
    }
}
