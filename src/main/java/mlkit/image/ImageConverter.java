/*
 * Produces an NV21 byte buffer from an ML Kit InputImage, choosing a path by format. NV21 input is
 * handed back, and YV12 is rearranged into NV21 layout in a new direct buffer. Bitmap input is
 * converted pixel by pixel from ARGB to a luma plane followed by interleaved V/U pairs. Any other
 * format raises an MlKitException with code 13. The single instance holds no state.
 */
package mlkit.image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Build;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ImageConverter {
    public static final ImageConverter instance = new ImageConverter();

    // Converts the image's pixel data into an NV21 buffer.
    public final ByteBuffer toNv21(InputImage image) throws MlKitException {
        int format = image.format;
        if (format != InputImage.IMAGE_FORMAT_BITMAP) {
            // NV21 buffers are returned as is, without a copy.
            if (format != ImageFormat.NV21) {
                if (format == ImageFormat.YUV_420_888) {
                    // No plane data is available for YUV_420_888, so this always fails.
                    Objects.requireNonNull(null, "null reference");
                    throw null;
                }
                if (format != ImageFormat.YV12) {
                    throw new MlKitException("Unsupported image format", 13);
                }
                // YV12: copy the luma plane, then interleave the two chroma planes.
                ByteBuffer byteBuffer = image.byteBuffer;
                Objects.requireNonNull(byteBuffer, "null reference");
                ((Buffer) byteBuffer).rewind();
                int limit = byteBuffer.limit();
                // YV12 holds a full luma plane followed by two quarter-size chroma planes, so the
                // buffer is six chroma-sized parts; for a 4x4 image the limit is 24, giving
                // chromaSize 4 and lumaSize 16.
                int chromaSize = limit / 6;
                ByteBuffer nv21 = ByteBuffer.allocateDirect(limit);
                int lumaSize = chromaSize * 4;
                for (int index = 0; index < lumaSize; index++) {
                    nv21.put(index, byteBuffer.get(index));
                }
                // Output chroma alternates between the first and second chroma planes: in the 4x4
                // case output index 0 reads source 16, index 1 reads 20, index 2 reads 17 and
                // index 3 reads 21, giving the V-then-U pairs that NV21 uses.
                for (int index = 0; index < chromaSize + chromaSize; index++) {
                    nv21.put(lumaSize + index, byteBuffer.get(index / 2 + index % 2 * chromaSize + lumaSize));
                }
                return nv21;
            }
            ByteBuffer byteBuffer = image.byteBuffer;
            Objects.requireNonNull(byteBuffer, "null reference");
            return byteBuffer;
        }
        Bitmap source = image.bitmap;
        Objects.requireNonNull(source, "null reference");
        Bitmap bitmap;
        // Hardware bitmaps do not allow getPixels, so they are first copied to ARGB_8888; bitmaps
        // with other configs are read in place.
        if (Build.VERSION.SDK_INT >= 26 && source.getConfig() == Bitmap.Config.HARDWARE) {
            bitmap = source.copy(Bitmap.Config.ARGB_8888, source.isMutable());
        } else {
            bitmap = source;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Chroma bytes are written right after the luma plane.
        int uvIndex = width * height;
        int[] pixels = new int[uvIndex];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int chromaRows = (int) Math.ceil(height / 2.0d);
        // Space for the full luma plane plus one V/U byte pair per 2x2 block, rounding odd sizes
        // up; a 3x3 bitmap needs 9 + 2*2*2 = 17 bytes.
        ByteBuffer nv21 = ByteBuffer.allocateDirect((chromaRows + chromaRows) * (int) Math.ceil(width / 2.0d) + uvIndex);
        int pixelIndex = 0;
        int yIndex = 0;
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int argb = pixels[pixelIndex];
                int red = argb >> 16 & 0xff;
                int green = argb >> 8 & 0xff;
                int blue = argb & 0xff;
                // Integer BT.601-style coefficients with rounding; a white pixel gives Y =
                // (220*255+128 >> 8) + 16 = 235 and U = V = 128.
                int u = (blue * 112 + (red * -38 - green * 74) + 128 >> 8) + 128;
                int v = (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128;
                int nextYIndex = yIndex + 1;
                nv21.put(yIndex, (byte) Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16));
                // One chroma pair is written when both the row and the running pixel index are
                // even, with V placed before U to follow NV21 ordering.
                if (row % 2 == 0 && pixelIndex % 2 == 0) {
                    int nextUvIndex = uvIndex + 1;
                    nv21.put(uvIndex, (byte) Math.min(255, v));
                    uvIndex = nextUvIndex + 1;
                    nv21.put(nextUvIndex, (byte) Math.min(255, u));
                }
                pixelIndex++;
                yIndex = nextYIndex;
            }
        }
        return nv21;
    }

    private ImageConverter() {}
}
