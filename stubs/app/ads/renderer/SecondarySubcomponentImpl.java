package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a child
 * component. It keeps what it is built from.
 */
public final class SecondarySubcomponentImpl implements SecondarySubcomponent {
    public final ParentComponent deps;
    public final RendererComponent component;
    public final CommonModule commonModule;
    public final ConfigModule configModule;
    public final SecondaryModule secondaryModule;

    public SecondarySubcomponentImpl(ParentComponent deps, RendererComponent component, CommonModule commonModule, ConfigModule configModule, SecondaryModule secondaryModule) {
        this.deps = deps;
        this.component = component;
        this.commonModule = commonModule;
        this.configModule = configModule;
        this.secondaryModule = secondaryModule;
    }
}
