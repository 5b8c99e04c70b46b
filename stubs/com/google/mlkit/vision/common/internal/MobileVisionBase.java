package com.google.mlkit.vision.common.internal;

/**
 * Stands in for ML Kit's MobileVisionBase (vision-common, not served), the base of the detector
 * clients. Holds only the shared logger that mlkit/image reads.
 */
public class MobileVisionBase {
    public static final v4.e_2 s = new v4.e_2("MobileVisionBase", "", 0);
}
