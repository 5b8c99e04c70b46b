package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.GmsLogger;

/**
 * Stands in for ML Kit's MobileVisionBase (vision-common, not served), the base of the detector
 * clients. Holds only the shared logger that mlkit/image reads.
 */
public class MobileVisionBase implements java.io.Closeable {
    public static final GmsLogger s = new GmsLogger("MobileVisionBase", "");

    /** No native detector runs here, so closing has nothing to release. */
    @Override
    public void close() {
    }
}
