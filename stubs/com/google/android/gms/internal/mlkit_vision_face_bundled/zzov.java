// Stands in for ML Kit's shaded protobuf InvalidProtocolBufferException (zzov in face-detection, not served).
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import java.io.IOException;

public class zzov extends IOException {
    public zzov(String message) {
        super(message);
    }

    /** A tag with field number 0 or an unknown wire type. */
    public static zzov a() {
        return new zzov("Protocol message contained an invalid tag (zero).");
    }

    public static zzov b() {
        return new zzov("Protocol message had invalid UTF-8.");
    }

    public static zzov c() {
        return new zzov("Embedded string or message claimed to have negative size.");
    }

    public static zzov d() {
        return new zzov("Failed to parse the message.");
    }

    public static zzov e() {
        return new zzov("The input ended unexpectedly in the middle of a field.");
    }
}
