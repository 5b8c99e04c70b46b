package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: a child
 * component. It keeps what it is built from.
 */
public final class RequestComponentImpl implements RequestComponent {
    public final AppComponent appComponent;
    public final RenderRegistry registry;
    public final AdRequestContext requestContext;
    public final RequestModule requestModule;

    public RequestComponentImpl(AppComponent appComponent, RenderRegistry registry, AdRequestContext requestContext, RequestModule requestModule) {
        this.appComponent = appComponent;
        this.registry = registry;
        this.requestContext = requestContext;
        this.requestModule = requestModule;
    }
}
