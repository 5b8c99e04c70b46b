package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * creator of DeviceIdFactory.
 */
public final class DeviceIds {
    private DeviceIds() {
    }

    public static DeviceIdFactory create() {
        return new DeviceIdFactory();
    }
}
