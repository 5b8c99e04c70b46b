package app.ads.renderer;

import java.util.Objects;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: Dagger's
 * InstanceFactory. It provides one given instance; ofNullable shares one instance for null.
 */
public final class ConstantFactory implements SupplierFactory {
    private static final ConstantFactory NULL = new ConstantFactory(null);
    public final Object instance;

    private ConstantFactory(Object instance) {
        this.instance = instance;
    }

    public static SupplierFactory of(Object instance) {
        return new ConstantFactory(Objects.requireNonNull(instance, "instance cannot be null"));
    }

    public static SupplierFactory ofNullable(Object instance) {
        return instance == null ? NULL : new ConstantFactory(instance);
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
