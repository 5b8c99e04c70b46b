package org.tensorflow.lite;

import java.nio.ByteBuffer;

/**
 * Stands in for TensorFlow Lite's Interpreter (org.tensorflow:tensorflow-lite, not served).
 * TensorFlow Lite is native code built for Android: it cannot run on the JVM, and no model weights
 * are shipped. Instead, run computes the segmentation mask from the input itself: a pixel is
 * foreground where the input pixel is drawn (alpha > 0), background elsewhere.
 *
 * Input: a ByteBuffer of RGBA bytes, 4 per pixel, row by row (executor.ModelIoHelper's toBuffer).
 * Output: float[1][height][width][2], channel 0 = background score, channel 1 = foreground score.
 */
public final class Interpreter {
    /** The model has no signatures here. */
    public String[] getSignatureKeys() {
        return new String[0];
    }

    public void run(Object input, Object output) {
        // TensorFlow Lite's run also takes arrays as input; this one throws for anything but a
        // ByteBuffer and a four-level float array.
        if (!(input instanceof ByteBuffer) || !(output instanceof float[][][][])) {
            throw new IllegalArgumentException("Expected a ByteBuffer input and a float[1][h][w][2] output");
        }
        ByteBuffer pixels = (ByteBuffer) input;
        float[][][] scores = ((float[][][][]) output)[0];
        int height = scores.length;
        int width = height == 0 ? 0 : scores[0].length;
        if (pixels.limit() < width * height * 4) {
            throw new IllegalArgumentException("Input holds fewer than " + width + "x" + height + " pixels");
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int alpha = pixels.get((y * width + x) * 4 + 3) & 0xff;
                float foreground = alpha > 0 ? 1f : 0f;
                scores[y][x][0] = 1f - foreground;
                scores[y][x][1] = foreground;
            }
        }
    }
}
