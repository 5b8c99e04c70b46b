package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the base
 * of the factories. The ad SDK's objects are not in this build: asked for its object, a factory
 * fails.
 */
public abstract class WiringFactory implements InstanceSource {
    @Override
    public Object get() {
        throw new UnsupportedOperationException("the ad SDK is not in this build");
    }
}
