package com.google.mlkit.vision.face;

import android.graphics.Rect;

/**
 * Stands in for ML Kit's Face (face-detection, not served): only the bounding box.
 */
public class Face {
    private final Rect boundingBox;

    public Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
