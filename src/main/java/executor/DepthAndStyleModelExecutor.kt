/*
 * Pastes content into a copy of a background at an offset along its shorter side; after
 * segmentation, the same offset finds the content's area in the mask. Alpha is always combined by
 * minimum, so no pixel becomes more opaque. composite applies the same rule to keep a source only
 * where a styled image is opaque.
 */
package executor

import android.content.Context
import android.graphics.Bitmap
import org.tensorflow.lite.Interpreter

/**
 * Cuts the person out of an image with a 513x513 segmentation model. The content is drawn into
 * the 513x513 input centred along its shorter side; the offset says where it starts on that side.
 */
class DepthAndStyleModelExecutor(context: Context) {

    /** No model weights are shipped: the stand-in interpreter computes the mask from the input. */
    val interpreter = Interpreter()

    /**
     * Sizes are truncated and kept at least 1, since createScaledBitmap rejects 0: 0.6 by 512.9
     * becomes 1 by 512.
     */
    fun resize(bitmap: Bitmap, width: Float, height: Float): Bitmap =
        Bitmap.createScaledBitmap(
            bitmap, width.toInt().coerceAtLeast(1), height.toInt().coerceAtLeast(1), true
        )

    /** A copy of the background with the content's pixels put in, and the offset used. */
    fun prepareInputs(background: Bitmap, content: Bitmap): Pair<Bitmap, Number> {
        // Example: 300x513 content in a 513x513 background gets (513 - 300) / 2 = 106 along x;
        // content larger than the background is clamped to 0.
        val offset = if (content.width < content.height) {
            (background.width - content.width) / 2
        } else {
            (background.height - content.height) / 2
        }.coerceAtLeast(0)
        val input = background.copy(Bitmap.Config.ARGB_8888, true)
        val (left, top) = origin(content, offset)
        val width = minOf(content.width, input.width - left)
        val height = minOf(content.height, input.height - top)
        if (width > 0 && height > 0) {
            val pixels = ModelIoHelper.pixelsOf(content)
            // The stride is the content's full width, so a clipped row still starts at the right
            // place.
            input.setPixels(pixels, 0, content.width, left, top, width, height)
        }
        // blend needs this same offset to find the content again.
        return Pair(input, offset)
    }

    /** The scaled content with the mask over its area as alpha. */
    @Suppress("UNUSED_PARAMETER")
    fun blend(src: Bitmap, scaled: Bitmap, mask: Bitmap, offset: Int): Bitmap {
        val width = scaled.width
        val height = scaled.height
        val (left, top) = origin(scaled, offset)
        val pixels = ModelIoHelper.pixelsOf(scaled)
        val maskPixels = ModelIoHelper.pixelsOf(mask)
        for (y in 0 until height) {
            for (x in 0 until width) {
                val mx = x + left
                val my = y + top
                // Pixels outside the mask count as alpha 0, which turns that part of the content
                // transparent.
                val maskAlpha = if (mx < mask.width && my < mask.height) {
                    maskPixels[my * mask.width + mx] ushr 24
                } else 0
                val i = y * width + x
                // Content alpha 128 under an opaque mask stays 128, and under alpha 0 it becomes
                // 0; the RGB bits are kept.
                val alpha = minOf(pixels[i] ushr 24, maskAlpha)
                pixels[i] = (pixels[i] and 0xffffff) or (alpha shl 24)
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    fun toBitmap(blended: Bitmap): Bitmap =
        if (blended.config == Bitmap.Config.ARGB_8888) blended
        else blended.copy(Bitmap.Config.ARGB_8888, false)

    /** The source at its own size, kept where the styled image is opaque, transparent elsewhere. */
    fun composite(src: Bitmap, styled: Bitmap): Bitmap {
        val width = src.width
        val height = src.height
        // Scaled only when the sizes differ, so pixel i of both arrays is the same position.
        val alphaSource = if (styled.width == width && styled.height == height) styled
        else Bitmap.createScaledBitmap(styled, width, height, true)
        val pixels = ModelIoHelper.pixelsOf(src)
        val alphas = ModelIoHelper.pixelsOf(alphaSource)
        for (i in pixels.indices) {
            val alpha = minOf(pixels[i] ushr 24, alphas[i] ushr 24)
            pixels[i] = (pixels[i] and 0xffffff) or (alpha shl 24)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** Where content starts in the 513x513 input: the offset runs along its shorter side. */
    private fun origin(content: Bitmap, offset: Int): Pair<Int, Int> =
        if (content.width < content.height) Pair(offset, 0) else Pair(0, offset)
}
