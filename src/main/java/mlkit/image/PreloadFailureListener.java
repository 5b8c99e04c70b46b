/*
 * Stateless singleton failure callback that passes a fixed preload error message and the
 * exception, tagged MobileVisionBase, to MobileVisionBase.s, without rethrowing.
 */
package mlkit.image;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {
    public static final PreloadFailureListener instance = new PreloadFailureListener();

    private PreloadFailureListener() {}

    @Override
    public final void onFailure(Exception e) {
        MobileVisionBase.s.e("MobileVisionBase", "Error preloading model resource", e);
    }
}
