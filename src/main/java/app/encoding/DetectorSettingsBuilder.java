/*
 * Every field is a reference type, so each starts null until a caller assigns it.
 */
package app.encoding;

/**
 * Mutable source of DetectorSettings.
 */
public final class DetectorSettingsBuilder {
    public PrimarySetting primary;
    public Boolean enableTracking;
    public DetectorMode mode;
    public Integer minFaceSize;
    public Integer maxFaces;
}
