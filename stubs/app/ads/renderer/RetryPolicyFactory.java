package app.ads.renderer;

/** Stands in for a factory of the ad SDK's wiring (not served); see WiringFactory. */
public final class RetryPolicyFactory extends WiringFactory {
    public RetryPolicyFactory(Object... inputs) {
    }

    public static RetryPolicyFactory create() {
        return new RetryPolicyFactory();
    }
}
