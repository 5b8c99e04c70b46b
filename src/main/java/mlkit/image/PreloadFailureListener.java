package mlkit.image;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

/**
 * Shared listener that passes model preload failures, with their exception, to MobileVisionBase.s.
 */
public final class PreloadFailureListener implements y5.f_2 {
    public static final PreloadFailureListener instance = new PreloadFailureListener();

    private PreloadFailureListener() {}

    @Override
    public final void i(Exception e) {
        MobileVisionBase.s.c("MobileVisionBase", "Error preloading model resource", e);
    }
}
