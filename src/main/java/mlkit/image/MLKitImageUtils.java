/*
 * Holds only a shared GmsLogger tagged MLKitImageUtils and a mutable singleton instance, with no
 * behaviour of its own.
 */
package mlkit.image;

import com.google.android.gms.common.internal.GmsLogger;

public final class MLKitImageUtils {
    public static final GmsLogger logger = new GmsLogger("MLKitImageUtils", "");
    public static MLKitImageUtils instance = new MLKitImageUtils();

    private MLKitImageUtils() {}
}
