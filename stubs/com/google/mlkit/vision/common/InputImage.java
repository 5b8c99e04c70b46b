package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for ML Kit's InputImage (vision-common, not served). Only the file-path form is
 * used: it keeps the context and uri and decodes the bitmap (field a) when it is first asked for.
 */
public class InputImage extends x8.a_2 {
    private final Context context;
    private final Uri uri;

    private InputImage(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.f = -1;
    }

    /** Throws when the uri can't be opened. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        in.close();
        return new InputImage(context, uri);
    }

    /** The decoded bitmap, or null when the image doesn't decode. */
    public Bitmap getBitmapInternal() {
        if (a == null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                a = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                a = null;
            }
        }
        return a;
    }
}
