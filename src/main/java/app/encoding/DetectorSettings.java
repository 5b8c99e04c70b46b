/*
 * Holds the face detector options taken from a builder as an immutable value object whose equality
 * and hash are based on those same options.
 */
package app.encoding;

import java.util.Arrays;

import common.Equality;

public final class DetectorSettings {
    public final DetectorMode mode;
    public final Boolean enableTracking;
    public final PrimarySetting primary;
    public final Integer minFaceSize;
    public final Integer maxFaces;

    /**
     * Reads each builder field once, at construction. Any of the boxed fields may be null when the
     * builder left it unset.
     */
    public DetectorSettings(DetectorSettingsBuilder builder) {
        this.primary = builder.primary;
        this.enableTracking = builder.enableTracking;
        this.mode = builder.mode;
        this.minFaceSize = builder.minFaceSize;
        this.maxFaces = builder.maxFaces;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects a null argument, so equals(null) returns false.
        if (!(obj instanceof DetectorSettings)) {
            return false;
        }
        DetectorSettings other = (DetectorSettings) obj;
        return Equality.equal(this.primary, other.primary) && Equality.equal(this.enableTracking, other.enableTracking) && Equality.equal(null, null) && Equality.equal(this.mode, other.mode) && Equality.equal(this.minFaceSize, other.minFaceSize) && Equality.equal(this.maxFaces, other.maxFaces);
    }

    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so unset options hash without error. The fields
        // appear in the same order as in equals, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.primary, this.enableTracking, null, this.mode, this.minFaceSize, this.maxFaces});
    }
}
