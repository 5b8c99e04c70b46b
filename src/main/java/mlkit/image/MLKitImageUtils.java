package mlkit.image;

/**
 * Holds a logger and one shared instance; no other instances exist.
 */
public final class MLKitImageUtils {
    public static final v4.e_2 logger = new v4.e_2("MLKitImageUtils", "", 0);
    public static MLKitImageUtils instance = new MLKitImageUtils();

    private MLKitImageUtils() {}
}
