package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * renderer component RendererComponent implements.
 */
public abstract class AbstractRendererComponent {
    public abstract RendererLoader rendererLoader();

    public abstract ListenerHub listenerHub();

    public abstract PrimarySubcomponent createPrimarySubcomponent(CommonModule commonModule, ConfigModule configModule, PrimaryModule primaryModule);

    public abstract SecondarySubcomponent createSecondarySubcomponent(CommonModule commonModule, ConfigModule configModule, SecondaryModule secondaryModule);
}
