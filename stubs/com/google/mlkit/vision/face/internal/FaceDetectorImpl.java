package com.google.mlkit.vision.face.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.Collections;
import java.util.List;

import mlkit.image.ImageConverter;
import mlkit.image.StreamingFormatChecker;

/**
 * Stands in for ML Kit's face detector client (face-detection, not served). Detection can't run
 * here: detect decodes the image and reports one face whose box is the whole image; an image that
 * doesn't decode fails the task with an MlKitException. Like ML Kit, it first checks the frame
 * rate (StreamingFormatChecker) and converts the image to the NV21 frame a detector reads
 * (ImageConverter); a failed conversion fails the task too.
 */
public class FaceDetectorImpl extends MobileVisionBase {
    private final FaceDetectorOptions options;
    private final StreamingFormatChecker formatChecker = new StreamingFormatChecker();

    public FaceDetectorImpl(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> detect(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            return Tasks.forException(
                    new MlKitException("Failed to decode the image", MlKitException.INVALID_ARGUMENT));
        }
        formatChecker.checkFrame(image);
        try {
            ImageConverter.instance.toNv21(image);
        } catch (MlKitException e) {
            return Tasks.forException(e);
        }
        Face face = new Face(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
        // The task is complete on return and always holds one face; ML Kit's completes later and
        // may hold none.
        return Tasks.forResult(Collections.singletonList(face));
    }
}
