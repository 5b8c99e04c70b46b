package com.google.mlkit.vision.common.internal;

/**
 * Stands in for ML Kit's MobileVisionBase (vision-common, not served), the base of the detector
 * clients. Holds only the shared logger that mlkit/image reads.
 */
public class MobileVisionBase implements java.io.Closeable {
    public static final v4.e_2 s = new v4.e_2("MobileVisionBase", "", 0);

    /** No native detector runs here, so closing has nothing to release. */
    @Override
    public void close() {
    }
}
