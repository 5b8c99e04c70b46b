package com.google.mlkit.vision.face;

import com.google.mlkit.vision.face.internal.FaceDetectorImpl;

/**
 * Stands in for ML Kit's FaceDetection entry point (face-detection, not served).
 */
public final class FaceDetection {
    private FaceDetection() {
    }

    /**
     * Returns FaceDetectorImpl; ML Kit's returns FaceDetector.
     */
    public static FaceDetectorImpl getClient(FaceDetectorOptions options) {
        return new FaceDetectorImpl(options);
    }
}
