package x8;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stands in for ML Kit's InputImage as its own R8-named code (mlkit/image) sees it. The public
 * com.google.mlkit.vision.common.InputImage extends this class, so both names are one object.
 */
public class a_2 {
    /** The bitmap, for format -1; set once the image is decoded. */
    public Bitmap a;
    /** The pixel buffer, for the byte-buffer formats. */
    public ByteBuffer b;
    /** -1 bitmap, 17 NV21, 35 YUV_420_888, 842094169 YV12. */
    public int f;
}
