/*
 * Holds the application component's sources as public mutable fields, which stay null until a
 * caller assigns them, since no constructor or initializer sets them. The static accessors cover
 * only some of the fields, and each one returns the named field of the component passed in, so
 * callers get whatever was last assigned there.
 */
package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * application component RenderRegistry is built on. Its sources are plain fields; the static
 * accessors read them.
 */
public final class AppComponent {
    public InstanceSupplier adPolicy;
    public InstanceSupplier adRegistry;
    public InstanceSupplier adRequestQueue;
    public InstanceSupplier adapterStatus;
    public AppContextFactory appContext;
    public InstanceSupplier appSettings;
    public InstanceSupplier audioService;
    public InstanceSupplier cacheStore;
    public InstanceSupplier configuration;
    public InstanceSupplier consentStore;
    public InstanceSupplier deviceSignals;
    public InstanceSupplier eventLog;
    public InstanceSupplier extraSignals;
    public InstanceSupplier fileStorage;
    public InstanceSupplier flagStore;
    public InstanceSupplier idStore;
    public InstanceSupplier identifiers;
    public InstanceSupplier measurement;
    public InstanceSupplier networkSignals;
    public InstanceSupplier networkState;
    public InstanceSupplier pageCache;
    public InstanceSupplier pingExecutor;
    public InstanceSupplier remoteConfig;
    public InstanceSupplier responseCache;
    public InstanceSupplier responseParser;
    public InstanceSupplier sdkInstance;
    public InstanceSupplier storage;
    public InstanceSupplier systemServices;
    public InstanceSupplier timing;
    public InstanceSupplier trackerStore;
    public InstanceSupplier userAgent;
    public VersionInfoFactory versionInfo;
    public InstanceSupplier adSettings;
    public InstanceSupplier adapterConfig;
    public InstanceSupplier adapterListener;
    public InstanceSupplier adapterManager;
    public InstanceSupplier application;
    public InstanceSupplier backgroundExecutor;
    public InstanceSupplier context;
    public InstanceSupplier eventLogger;
    public InstanceSupplier renderExecutor;
    public InstanceSupplier requestCache;
    public InstanceSupplier uiExecutor;
    public InstanceSupplier videoCache;
    public InstanceSupplier videoSettings;
    public InstanceSupplier viewFactory;
    public InstanceSupplier webViewCache;
    public InstanceSupplier webViewFactory;
    public InstanceSupplier webViewPool;

    public static InstanceSupplier adSettingsOf(AppComponent component) {
        return component.adSettings;
    }

    public static InstanceSupplier adapterConfigOf(AppComponent component) {
        return component.adapterConfig;
    }

    public static InstanceSupplier adapterListenerOf(AppComponent component) {
        return component.adapterListener;
    }

    public static InstanceSupplier adapterManagerOf(AppComponent component) {
        return component.adapterManager;
    }

    public static InstanceSupplier adapterStatusOf(AppComponent component) {
        return component.adapterStatus;
    }

    public static InstanceSupplier applicationOf(AppComponent component) {
        return component.application;
    }

    public static InstanceSupplier backgroundExecutorOf(AppComponent component) {
        return component.backgroundExecutor;
    }

    public static InstanceSupplier contextOf(AppComponent component) {
        return component.context;
    }

    public static InstanceSupplier eventLoggerOf(AppComponent component) {
        return component.eventLogger;
    }

    public static InstanceSupplier renderExecutorOf(AppComponent component) {
        return component.renderExecutor;
    }

    public static InstanceSupplier requestCacheOf(AppComponent component) {
        return component.requestCache;
    }

    public static InstanceSupplier uiExecutorOf(AppComponent component) {
        return component.uiExecutor;
    }

    public static InstanceSupplier videoCacheOf(AppComponent component) {
        return component.videoCache;
    }

    public static InstanceSupplier videoSettingsOf(AppComponent component) {
        return component.videoSettings;
    }

    public static InstanceSupplier viewFactoryOf(AppComponent component) {
        return component.viewFactory;
    }

    public static InstanceSupplier webViewCacheOf(AppComponent component) {
        return component.webViewCache;
    }

    public static InstanceSupplier webViewFactoryOf(AppComponent component) {
        return component.webViewFactory;
    }

    public static InstanceSupplier webViewPoolOf(AppComponent component) {
        return component.webViewPool;
    }
}
