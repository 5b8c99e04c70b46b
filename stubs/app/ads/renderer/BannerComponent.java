package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * banner component RenderRegistry implements.
 */
public abstract class BannerComponent {
    public abstract RequestComponent createRequestComponent(AdRequestContext requestContext, RequestModule requestModule);

    public abstract BuilderScopedComponent createBuilderScopedComponent(AdRequestContext requestContext, wiring.SourceSetBuilder builder);

    public abstract AdLoader adLoader();

    public abstract EventListenerHub eventListenerHub();
}
