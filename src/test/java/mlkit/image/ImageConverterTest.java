/*
 * Tests ImageConverter's conversion of InputImage frames to NV21 bytes for bitmap, NV21, YV12 and
 * unsupported formats. It also checks that face detection on a file-loaded image completes at once
 * with one face covering the whole image. The bytes helper copies a whole result buffer, so the
 * assertions can compare plain arrays.
 */
package mlkit.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ImageConverter's NV21 bytes for a bitmap, and the face-detection stand-in that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageConverterTest {
    static byte[] bytes(ByteBuffer buffer) {
        // Copies the full capacity with an absolute get, ignoring the buffer's position and limit,
        // and leaves its position unchanged.
        byte[] out = new byte[buffer.capacity()];
        buffer.get(0, out);
        return out;
    }

    @Test
    public void bitmapBecomesNv21() throws MlKitException {
        // The image's fields are set directly, so one object can be switched between formats in
        // turn.
        InputImage image = new InputImage() {};
        image.format = InputImage.IMAGE_FORMAT_BITMAP;
        image.bitmap = Bitmap.createBitmap(new int[] {Color.RED, Color.WHITE, Color.WHITE, Color.WHITE}, 2, 2, Bitmap.Config.ARGB_8888);
        // Four luma bytes (BT.601: red 82, white 235), then V and U of the top-left pixel.
        assertArrayEquals(new byte[] {82, (byte) 235, (byte) 235, (byte) 235, (byte) 240, 90}, bytes(ImageConverter.instance.toNv21(image)));
        // NV21 frames pass as they are; YV12 chroma planes are interleaved V, U.
        image.format = ImageFormat.NV21;
        image.byteBuffer = ByteBuffer.wrap(new byte[] {1, 2});
        // ByteBuffer equality compares the remaining bytes, so this asserts equal content.
        assertEquals(image.byteBuffer, ImageConverter.instance.toNv21(image));
        image.format = ImageFormat.YV12;
        image.byteBuffer = ByteBuffer.wrap(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23});
        byte[] nv21 = bytes(ImageConverter.instance.toNv21(image));
        // Of the 24 input bytes, 16 to 19 form the V plane and 20 to 23 the U plane; output bytes
        // 16 to 23 pair them as 16, 20, 17, 21 and so on.
        assertArrayEquals(new byte[] {16, 20, 17, 21, 18, 22, 19, 23}, java.util.Arrays.copyOfRange(nv21, 16, 24));
        // Format value 1 is none of the three formats used above, so conversion throws instead of
        // returning a buffer.
        image.format = 1;
        assertEquals(13, org.junit.Assert.assertThrows(MlKitException.class, () -> ImageConverter.instance.toNv21(image)).getErrorCode());
    }

    @Test
    public void detectorReportsTheImageBounds() throws Exception {
        File file = File.createTempFile("face", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        InputImage image = InputImage.fromFilePath(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        FaceDetectorOptions options = new FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST).build();
        Task<List<Face>> task = FaceDetection.getClient(options).detect(image);
        // The task is checked right after detect with no waiting, so it must already be complete.
        assertTrue(task.isSuccessful());
        // The single face's box is the whole 3 by 2 image.
        assertEquals(new Rect(0, 0, 3, 2), task.getResult().get(0).getBoundingBox());
        file.delete();
    }
}
