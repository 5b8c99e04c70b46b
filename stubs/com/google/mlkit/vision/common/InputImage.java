package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stands in for ML Kit's InputImage (vision-common, not served). Only the file-path form is
 * used: it keeps the context and uri and decodes the bitmap when it is first asked for. The
 * fields are what mlkit/image reads.
 */
public class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;

    /** The bitmap, for IMAGE_FORMAT_BITMAP; set once the image is decoded. */
    public Bitmap bitmap;
    /** The pixel buffer, for the byte-buffer formats. */
    public ByteBuffer byteBuffer;
    /** IMAGE_FORMAT_BITMAP, or ImageFormat's NV21, YUV_420_888 or YV12. */
    public int format;

    private final Context context;
    private final Uri uri;

    protected InputImage() {
        this.context = null;
        this.uri = null;
    }

    private InputImage(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.format = IMAGE_FORMAT_BITMAP;
    }

    /** Throws when the uri can't be opened. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        // Only checks that the uri opens, unlike ML Kit's fromFilePath, which decodes the bitmap
        // at once; here getBitmapInternal decodes it later.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        in.close();
        return new InputImage(context, uri);
    }

    /** The decoded bitmap, or null when the image doesn't decode. */
    public Bitmap getBitmapInternal() {
        // A failed decode leaves bitmap null, and every later call tries again.
        if (bitmap == null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
