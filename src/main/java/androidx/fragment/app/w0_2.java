package androidx.fragment.app;

import app.ads.renderer.InstanceSource;
import app.ads.renderer.InstanceSupplier;
import app.ads.renderer.Memoizer;
import app.ads.renderer.PairedSourceFactory;

/**
 * R8-outlined helpers (app side, not part of androidx.fragment).
 */
public final class w0_2 {
    private w0_2() {
    }

    /** The ad wiring's memoized source over two inputs, for the given variant. */
    public static InstanceSource a(InstanceSupplier first, InstanceSupplier second, int variant) {
        return Memoizer.memoize(new PairedSourceFactory(first, second, variant));
    }
}
