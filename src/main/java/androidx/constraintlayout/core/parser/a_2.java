package androidx.constraintlayout.core.parser;

import app.ads.renderer.CollectionSourceFactory;
import app.ads.renderer.InstanceSource;
import app.ads.renderer.InstanceSupplier;
import app.ads.renderer.Memoizer;

/**
 * R8-outlined helper (app side, not part of constraintlayout).
 */
public final class a_2 {
    private a_2() {
    }

    /** The ad wiring's memoized source over a set of sources, for the given variant. */
    public static InstanceSource c(InstanceSupplier set, int variant) {
        return Memoizer.memoize(new CollectionSourceFactory(set, variant));
    }
}
