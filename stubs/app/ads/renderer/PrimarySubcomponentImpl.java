package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a child
 * component. It keeps what it is built from.
 */
public final class PrimarySubcomponentImpl implements PrimarySubcomponent {
    public final ParentComponent deps;
    public final RendererComponent component;
    public final CommonModule commonModule;
    public final ConfigModule configModule;
    public final PrimaryModule primaryModule;

    public PrimarySubcomponentImpl(ParentComponent deps, RendererComponent component, CommonModule commonModule, ConfigModule configModule, PrimaryModule primaryModule) {
        this.deps = deps;
        this.component = component;
        this.commonModule = commonModule;
        this.configModule = configModule;
        this.primaryModule = primaryModule;
    }
}
