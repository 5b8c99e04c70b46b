/*
 * Holds a parent component's sources as public fields that callers assign directly; nothing here
 * sets them, so each starts null, and each static accessor returns its field as it stands, null
 * included, with no check.
 */
package app.ads.renderer;

/**
 * Stands in for the ad SDK's generated wiring (not served), as app/ads/renderer names it: the
 * parent component RendererComponent is built on. Its sources are plain fields; the static
 * accessors read them.
 */
public final class ParentComponent {
    public InstanceSupplier adapterRegistry;
    public AppContextFactory appContext;
    public AppInfoFactory appInfo;
    public InstanceSupplier appState;
    public ConstantFactory applicationInstance;
    public InstanceSupplier backgroundExecutor;
    public InstanceSupplier bidCache;
    public InstanceSupplier browserSettings;
    public InstanceSupplier clientSettings;
    public InstanceSupplier clock;
    public InstanceSupplier consentStore;
    public ContentSettingsFactory contentSettings;
    public InstanceSupplier cookieManager;
    public InstanceSupplier diskStore;
    public InstanceSupplier eventLogger;
    public InstanceSupplier flagStore;
    public InstanceSupplier impressionTracker;
    public MeasurementSettingsFactory measurementSettings;
    public InstanceSupplier memoryCache;
    public InstanceSupplier networkMonitor;
    public InstanceSupplier requestCounter;
    public InstanceSupplier requestTimer;
    public InstanceSupplier scheduledExecutor;
    public InstanceSupplier sharedListener;
    public InstanceSupplier sharedPreferences;
    public InstanceSupplier uiExecutor;
    public InstanceSupplier userAgent;
    public VersionInfoFactory versionInfo;
    public InstanceSupplier visibilityTracker;
    public InstanceSupplier webViewFactory;
    public InstanceSupplier activityTracker;
    public InstanceSupplier bidStore;
    public InstanceSupplier bundle;
    public InstanceSupplier cache;
    public InstanceSupplier config;
    public InstanceSupplier consent;
    public InstanceSupplier deviceInfo;
    public InstanceSupplier executor;
    public InstanceSupplier flags;
    public InstanceSupplier location;
    public InstanceSupplier logger;
    public InstanceSupplier network;
    public InstanceSupplier position;
    public InstanceSupplier preferences;
    public InstanceSupplier rendererListener;
    public InstanceSupplier requestQueue;
    public InstanceSupplier scheduler;
    public InstanceSupplier session;
    public InstanceSupplier settings;
    public InstanceSupplier storage;
    public InstanceSupplier timer;
    public InstanceSupplier viewFactory;
    public InstanceSupplier visibility;
    public InstanceSupplier webView;

    /**
     * Only some fields have an accessor; appContext, appInfo and versionInfo, for example, have
     * none and must be read as fields.
     */
    public static InstanceSupplier activityTrackerOf(ParentComponent component) {
        return component.activityTracker;
    }

    public static InstanceSupplier adapterRegistryOf(ParentComponent component) {
        return component.adapterRegistry;
    }

    public static InstanceSupplier bidStoreOf(ParentComponent component) {
        return component.bidStore;
    }

    public static InstanceSupplier bundleOf(ParentComponent component) {
        return component.bundle;
    }

    public static InstanceSupplier cacheOf(ParentComponent component) {
        return component.cache;
    }

    public static InstanceSupplier clockOf(ParentComponent component) {
        return component.clock;
    }

    public static InstanceSupplier configOf(ParentComponent component) {
        return component.config;
    }

    public static InstanceSupplier consentOf(ParentComponent component) {
        return component.consent;
    }

    public static InstanceSupplier deviceInfoOf(ParentComponent component) {
        return component.deviceInfo;
    }

    public static InstanceSupplier executorOf(ParentComponent component) {
        return component.executor;
    }

    public static InstanceSupplier flagsOf(ParentComponent component) {
        return component.flags;
    }

    public static InstanceSupplier locationOf(ParentComponent component) {
        return component.location;
    }

    public static InstanceSupplier loggerOf(ParentComponent component) {
        return component.logger;
    }

    public static InstanceSupplier networkOf(ParentComponent component) {
        return component.network;
    }

    public static InstanceSupplier positionOf(ParentComponent component) {
        return component.position;
    }

    public static InstanceSupplier preferencesOf(ParentComponent component) {
        return component.preferences;
    }

    public static InstanceSupplier rendererListenerOf(ParentComponent component) {
        return component.rendererListener;
    }

    public static InstanceSupplier requestQueueOf(ParentComponent component) {
        return component.requestQueue;
    }

    public static InstanceSupplier schedulerOf(ParentComponent component) {
        return component.scheduler;
    }

    public static InstanceSupplier sessionOf(ParentComponent component) {
        return component.session;
    }

    public static InstanceSupplier settingsOf(ParentComponent component) {
        return component.settings;
    }

    public static InstanceSupplier storageOf(ParentComponent component) {
        return component.storage;
    }

    public static InstanceSupplier timerOf(ParentComponent component) {
        return component.timer;
    }

    public static InstanceSupplier viewFactoryOf(ParentComponent component) {
        return component.viewFactory;
    }

    public static InstanceSupplier visibilityOf(ParentComponent component) {
        return component.visibility;
    }

    public static InstanceSupplier webViewOf(ParentComponent component) {
        return component.webView;
    }
}
