package app.ads.renderer;

import java.util.Objects;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * InstanceFactory. It provides one given instance; ofNullable shares one instance for null.
 */
public final class FixedInstance implements FixedSource {
    private static final FixedInstance NULL = new FixedInstance(null);
    public final Object instance;

    private FixedInstance(Object instance) {
        this.instance = instance;
    }

    public static FixedSource of(Object instance) {
        return new FixedInstance(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static FixedSource ofNullable(Object instance) {
        return instance == null ? NULL : new FixedInstance(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
