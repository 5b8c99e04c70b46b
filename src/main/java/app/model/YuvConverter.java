/*
 * Converts a Bitmap's ARGB pixels into a direct buffer laid out as a full Y plane followed by
 * interleaved V,U byte pairs.
 */
package app.model;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class YuvConverter {

    public static ByteBuffer toYuv420(Bitmap bitmap) {
        int column;
        int row;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int yIndex = 0;
        int uIndex = width * height;
        int chromaRows = (int) Math.ceil(height / 2.0);
        // Size is width*height luma bytes plus two bytes per chroma sample; e.g. a 4x2 bitmap
        // gives 8 + (1 + 1) * 2 = 12 bytes.
        ByteBuffer yuv = ByteBuffer.allocateDirect((chromaRows + chromaRows) * (int) Math.ceil(width / 2.0) + uIndex);
        for (row = 0; row < height; row++) {
            for (column = 0; column < width; column++) {
                int pixel = argb[yIndex];
                int R = (pixel >> 16) & 0xff;
                int G = (pixel >> 8) & 0xff;
                int B = pixel & 0xff;
                // Integer colour formulas scaled by 256: adding 128 before >> 8 rounds to nearest,
                // then adding 128 centres the chroma.
                int U = (((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128);
                int V = (((112 * R - 94 * G - 18 * B + 128) >> 8) + 128);
                // Y
                yuv.put(yIndex,
                        (byte) Math.min(255, ((((66 * R + 129 * G + 25 * B + 128) >> 8) + 16))));
                // Sample U and V by 2x2
                if (row % 2 == 0 && yIndex % 2 == 0) {
                    // For the 4x2 example, row 0 writes pairs at yIndex 0 and 2 into bytes 8 to
                    // 11, and row 1 writes none.
                    yuv.put(uIndex, (byte) Math.min(255, V)); // V
                    yuv.put(++uIndex, (byte) Math.min(255, U)); // U
                    uIndex++;
                }
                yIndex++;
            }
        }
        return yuv;
    }

}
