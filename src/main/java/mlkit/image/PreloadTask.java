/*
 * Stateless singleton Callable whose call only reads MobileVisionBase.s into a local and then
 * returns null.
 */
package mlkit.image;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class PreloadTask implements Callable {
    public static final PreloadTask instance = new PreloadTask();

    private PreloadTask() {}

    @Override
    public final Object call() {
        GmsLogger logger = MobileVisionBase.s;
        return null;
    }
}
