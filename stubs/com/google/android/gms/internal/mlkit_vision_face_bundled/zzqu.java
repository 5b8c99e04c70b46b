// Stands in for ML Kit's shaded protobuf UninitializedMessageException (zzqu in face-detection, not served).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

public class zzqu extends RuntimeException {
    public zzqu() {
        super("Message was missing required fields.");
    }
}
