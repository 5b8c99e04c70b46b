/*
 * Both conversions read pixels through pixelsOf, so hardware bitmaps work, and they write row by
 * row. toMask goes the other way, turning the model's per-pixel class scores back into a bitmap
 * sized from the output array.
 */
package executor

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Conversions between bitmaps and the segmentation model's tensors.
 */
object ModelIoHelper {
    val converter = Converter

    object Converter {
        /** The model's input: RGB scaled to 0..1, row by row. */
        fun toInputTensor(bitmap: Bitmap): FloatArray {
            val pixels = pixelsOf(bitmap)
            // Three floats per pixel with alpha dropped: a red of 255 becomes 1.0 and 51 becomes
            // 0.2.
            val tensor = FloatArray(pixels.size * 3)
            for (i in pixels.indices) {
                tensor[i * 3] = (pixels[i] shr 16 and 0xff) / 255f
                tensor[i * 3 + 1] = (pixels[i] shr 8 and 0xff) / 255f
                tensor[i * 3 + 2] = (pixels[i] and 0xff) / 255f
            }
            return tensor
        }

        /** What the interpreter runs on: RGBA bytes, 4 per pixel, row by row. */
        fun toBuffer(bitmap: Bitmap): ByteBuffer {
            val pixels = pixelsOf(bitmap)
            // Direct and in native order; toByte keeps only the low 8 bits of each shifted value.
            val buffer = ByteBuffer.allocateDirect(pixels.size * 4).order(ByteOrder.nativeOrder())
            for (argb in pixels) {
                buffer.put((argb shr 16).toByte())
                buffer.put((argb shr 8).toByte())
                buffer.put(argb.toByte())
                buffer.put((argb ushr 24).toByte())
            }
            // Rewound so a reader starts at byte 0 rather than at the end left by the puts.
            buffer.rewind()
            return buffer
        }

        /** Opaque white where the foreground score wins, transparent elsewhere. */
        fun toMask(output: Array<Array<Array<FloatArray>>>): Bitmap {
            // Only the first batch entry is read, and the mask takes its size from the output.
            val scores = output[0]
            val height = scores.size
            val width = scores[0].size
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Ties stay 0, fully transparent.
                    if (scores[y][x][1] > scores[y][x][0]) pixels[y * width + x] = -1
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        }
    }

    /** Unpremultiplied ARGB pixels; hardware bitmaps are copied first. */
    internal fun pixelsOf(bitmap: Bitmap): IntArray {
        val readable = if (bitmap.config == Bitmap.Config.HARDWARE) {
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        } else bitmap
        val pixels = IntArray(readable.width * readable.height)
        // The stride equals the width, so rows lie back to back.
        readable.getPixels(pixels, 0, readable.width, 0, 0, readable.width, readable.height)
        return pixels
    }
}
