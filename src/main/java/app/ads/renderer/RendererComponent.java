/*
 * Wires an object graph of factories and suppliers in a single constructor and exposes two roots
 * of it: a renderer loader and a listener hub. Each field is a factory that takes the factories it
 * depends on as constructor arguments, so the constructor builds the graph from the bottom up. The
 * inputs are the parent component's shared services (executors, clock, app context, flag store and
 * others) and the ten modules passed in beside it. Keyed maps and sets gather the leaf factories,
 * for example setting handlers by name, renderers by name, and listener and tracker sets, and pass
 * them into the higher factories. The subcomponent methods give this same instance and its parent
 * to each new subcomponent, so every subcomponent shares the graph built here.
 */
package app.ads.renderer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * All fields are public and final and are assigned once, during construction, so the graph cannot
 * be rewired afterwards. Four overrides expose it: two return values from its roots, and two build
 * subcomponents on top of it.
 */
public final class RendererComponent extends AbstractRendererComponent {
    /**
     * The field initializer sets this before the constructor body runs, so it already holds this
     * instance when the constructor wraps it with ConstantFactory.of for the loaders that need the
     * component itself. It also holds the instance when the subcomponent methods pass it on.
     */
    public final RendererComponent self = this;
    /**
     * The parent component. The first half of the constructor reads shared services from its
     * fields directly, and the second half reads them through static accessors such as executorOf
     * and settingsOf. Both subcomponent methods pass it to the subcomponents they create.
     */
    public final ParentComponent deps;
    public final RendererModule rendererModule;
    /**
     * Built first from the cache module because many later factories take it as an input: the
     * signal loader, the signal request, the view and info renderers, the first-party loader, the
     * request scheduler and others.
     */
    public final CacheKeyFactory cacheKey;
    public final InstanceSupplier executorSetting;
    public final InstanceSupplier signalCollector;
    public final InstanceSupplier signalLoader;
    public final SignalRequestFactory signalRequest;
    public final ContextReaderFactory contextReader;
    public final InstanceSupplier rendererState;
    public final InstanceSupplier signalStore;
    public final InstanceSupplier signalsSource;
    public final InstanceSupplier rendererSource;
    public final MapSupplierFactory sourceMap;
    public final SourceSelectorFactory sourceSelector;
    public final InstanceSupplier sourceProcessor;
    public final SetSupplierFactory clientFilters;
    public final InstanceSupplier filteredLoader;
    public final SetSupplierFactory sessionFilters;
    public final InstanceSupplier stateObserver;
    public final InstanceSupplier sessionState;
    public final InstanceSupplier stateDispatcher;
    public final InstanceSupplier requestCounter;
    public final CallbackListenerFactory callbackListener;
    public final InstanceSupplier timerSource;
    public final PreferenceReaderFactory preferenceReader;
    public final PreferenceStoreFactory preferenceStore;
    public final ContentPreferencesFactory contentPreferences;
    public final TimedPreferencesFactory timedPreferences;
    public final InstanceSupplier preferenceCounter;
    public final SetSupplierFactory listenerSet;
    public final ListenerDispatcherFactory listenerDispatcher;
    public final InstanceSupplier dispatchNotifier;
    public final SettingHandlerFactory npaSetting;
    public final MapSupplierFactory measurementSettings;
    public final InstanceSupplier cacheContext;
    public final CookieSettingFactory cookieSetting;
    public final ObserverFactory renderInBrowserSetting;
    public final InstanceSupplier contentUrlSetting;
    public final SettingHandlerFactory contentVerticalSetting;
    public final OptionFactory consentConfigSetting;
    public final FlagReaderFactory inspectorGestureSetting;
    public final ModeSettingFactory testModeSetting;
    public final ValueReaderFactory policyViolationsSetting;
    public final MapSupplierFactory settingHandlers;
    public final SettingRegistryFactory settingRegistry;
    public final WebViewLoaderFactory webViewLoader;
    public final InstanceSupplier bidState;
    public final InstanceSupplier resultEntry;
    public final InstanceSupplier connectionTracker;
    public final EventSinkFactory connectionSink;
    public final ConstantFactory sessionInstance;
    public final InstanceSupplier sessionCounter;
    public final InstanceSupplier sessionListener;
    public final InstanceSupplier impressionTracker;
    public final InstanceSupplier impressionLoader;
    public final InstanceSupplier impressionAdapter;
    public final CallbackHandlerFactory callbackHandler;
    public final ResultHandlerFactory resultHandler;
    public final InstanceSupplier flagState;
    public final StateListenerFactory flagStateListener;
    public final CacheLookupFactory cacheLookup;
    public final InstanceSupplier cacheLookupState;
    public final InstanceSupplier dispatchedCache;
    public final CacheRendererFactory cacheRenderer;
    public final PlatformSourceFactory platformSource;
    public final RendererOptionsFactory rendererOptions;
    public final OptionFactory rendererOption;
    public final SetSupplierFactory optionSet;
    public final RendererAdapterFactory optionAdapter;
    public final InstanceSupplier uiTask;
    public final InstanceSupplier uiHandler;
    public final UiReaderFactory uiReader;
    public final ViewRendererFactory viewRenderer;
    public final InfoRendererFactory sharedInfoRenderer;
    public final ProcessorFactory uiProcessor;
    public final SignalAdapterFactory contextAdapter;
    public final SettingsRendererFactory settingsRenderer;
    public final ContextRendererFactory cacheContextRenderer;
    public final ValueReaderFactory optionSetReader;
    public final CacheStoreFactory cacheStore;
    public final ContextRendererFactory cacheStoreRenderer;
    public final SourceRendererFactory appContextRenderer;
    public final SourceRendererFactory cacheLookupRenderer;
    public final ValueReaderFactory sessionReader;
    public final InfoRendererFactory appInfoRenderer;
    public final ProcessorFactory contextProcessor;
    public final InstanceSupplier visibility;
    public final SourceRendererFactory visibilityRenderer;
    public final DeviceFactory deviceInfo;
    public final TrackerFactory localeTracker;
    public final BasicRendererFactory basicRenderer;
    public final TaskFactory timerTask;
    public final ValueReaderFactory timeSourceReader;
    public final CounterFactory browserCounter;
    public final TrackerFactory memoryTracker;
    public final InstanceSupplier clientSettingsReader;
    public final CompositeRendererFactory compositeRenderer;
    public final ListenerAdapterFactory contextListenerAdapter;
    public final ConstantFactory rewardInstance;
    public final ObserverFactory rewardObserver;
    public final StateListenerFactory stateListener;
    public final RendererAdapterFactory storageAdapter;
    public final TrackerFactory flagTracker;
    public final ExecutorRendererFactory executorRenderer;
    public final ListenerAdapterFactory cacheKeyListenerAdapter;
    public final MemoryRendererFactory memoryRenderer;
    public final SignalAdapterFactory impressionSignalAdapter;
    public final OptionFactory appContextOption;
    public final SetSupplierFactory rendererSet;
    public final RendererPipelineFactory rendererPipeline;
    public final RenderSessionFactory renderSession;
    public final TimedRenderSessionFactory timedRenderSession;
    public final InstanceSupplier renderSessionContext;
    public final InstanceSupplier renderSessionListener;
    public final SetSupplierFactory listeners;
    public final InstanceSupplier listenerHubSource;
    public final CacheReaderFactory cacheReader;
    public final InstanceSupplier resultRenderer;
    public final RendererConfigFactory rendererConfig;
    public final CacheWriterFactory cacheWriter;
    public final ResultWriterFactory resultWriter;
    public final RendererAdapterFactory recursiveRenderer;
    public final MapSupplierFactory recursiveRenderers;
    public final ConstantFactory componentInstance;
    public final LoaderFactory thirdPartyLoader;
    public final NativeRendererFactory thirdPartyRenderer;
    public final RtbConfigFactory rtbConfig;
    public final DispatcherFactory rtbDispatcher;
    public final NativeRendererFactory rtbRenderer;
    public final MapSupplierFactory nativeRenderers;
    public final InstanceSupplier adapterFlags;
    public final InstanceSupplier adapterTask;
    public final InstanceSupplier adapterRequest;
    public final ValueReaderFactory flagValueReader;
    public final InstanceSupplier adapterRenderer;
    public final InstanceSupplier adapterTimeout;
    public final InstanceSupplier adapterSession;
    public final FirstPartyLoaderFactory firstPartyLoader;
    public final FirstPartyRequestFactory firstPartyRequest;
    public final FirstPartyAdapterFactory firstPartyAdapter;
    public final RendererEntryFactory firstPartyRenderer;
    public final MapSupplierFactory firstPartyRenderers;
    public final InstanceSupplier rendererOptionsLoader;
    public final InstanceSupplier rendererRegistry;
    public final RenderManagerFactory renderManager;
    public final HubFactory pathHub;
    public final InstanceSupplier sessionCounterHub;
    public final SetSupplierFactory pathListeners;
    public final InstanceSupplier pathListenerReader;
    public final ConstantFactory emptyInstance;
    public final ExecutorTaskFactory executorTask;
    public final RequestBuilderFactory requestBuilder;
    public final RequestTaskFactory requestTask;
    public final CacheContextTaskFactory cacheContextTask;
    public final RequestRunnerFactory requestRunner;
    public final RequestSchedulerFactory requestScheduler;
    public final SupplierList requestSchedulers;
    public final PathTrackerFactory pathTracker;
    public final InstanceSupplier sessionContextRenderer;
    public final InstanceSupplier headerRenderer;
    public final InstanceSupplier headerTracker;
    public final InstanceSupplier impressionStateTracker;
    public final LoaderFactory callbackLoader;
    public final ResultHandlerFactory secondaryResultHandler;
    public final TrackerFactory flagStateTracker;
    public final PositionStateFactory positionState;
    public final InstanceSupplier positionTracker;
    public final SetSupplierFactory trackers;
    public final TrackerGroupFactory trackerGroup;
    public final ScheduledTrackerFactory scheduledTrackers;
    public final InstanceSupplier rendererLoaderSource;
    public final VisibilityFactory callbackVisibility;
    public final ResultNotifierFactory resultNotifier;
    public final PathNotifierFactory pathNotifier;
    public final CallbackNotifierFactory callbackNotifier;
    public final ResultEventFactory resultEvent;
    public final EventSinkFactory pathSink;
    public final InstanceSupplier sessionCounterState;
    public final SignalAdapterFactory callbackAdapter;
    public final ResultCallbackFactory resultCallback;
    public final PathEventFactory pathEvent;
    public final InstanceSupplier sessionRenderer;
    public final NotifierFactory callbackNotice;
    public final ResultStateFactory resultState;
    public final ResultCallbackFactory secondaryResultCallback;
    public final ResultListenerFactory tertiaryResultListener;
    public final ResultStateFactory secondaryResultState;
    public final InstanceSupplier pathState;
    public final InstanceSupplier sessionHandler;
    public final InstanceSupplier impressionNotifier;
    public final DeviceFactory callbackDevice;
    public final ResultNotifierFactory secondaryResultNotifier;
    public final ResultListenerFactory resultListener;
    public final InstanceSupplier renderSessionRenderer;
    public final CallbackEventFactory callbackEvent;
    public final ResultSinkFactory secondaryResultSink;
    public final SetSupplierFactory eventSinks;
    public final InstanceSupplier eventSinkObserver;
    public final ResultSettingFactory resultSetting;
    public final MetadataFactory metadata;
    public final ResultSinkFactory resultSink;
    public final ResultSourceFactory resultSource;
    public final ResultListenerFactory secondaryResultListener;
    public final ProcessorFactory flagProcessor;
    public final ResultEventFactory secondaryResultEvent;
    public final ResultSettingFactory secondaryResultSetting;
    public final SetSupplierFactory settingSinks;
    public final InstanceSupplier settingSinkSource;

    /**
     * Each statement constructs a factory only after all of the factories it receives have been
     * assigned. Moving a statement above the assignment of one of its inputs therefore hands a
     * not-yet-built field or local to a constructor. The parameters are stored or wrapped as
     * given.
     */
    public RendererComponent(ParentComponent module, PlatformModule platformModule, RendererModule rendererModule, PathModule pathProvider, SdkModule sdk, HeaderModule headerProvider, CallbackModule callback, ResultModule result, CacheModule cache, SessionModule session, RewardModule rewardProvider) {
        this.deps = module;
        this.rendererModule = rendererModule;
        this.cacheKey = new CacheKeyFactory(cache);
        InstanceSupplier executor = module.backgroundExecutor;
        // CachingSupplier.wrap is applied here and to many later factories, but not to all of
        // them. Consumers receive the wrapped supplier rather than the raw factory, so whatever
        // the wrapper does applies to every consumer. For example, executorSetting reaches the
        // signal request, the renderer pipeline, the adapter request, the render manager and the
        // request scheduler.
        executorSetting = CachingSupplier.wrap(new SettingHandlerFactory(executor, 3));
        signalCollector = CachingSupplier.wrap(SignalCollectorFactory.INSTANCE);
        InstanceSupplier clock = module.clock;
        VersionInfoFactory versionInfo = module.versionInfo;
        // signalLoader combines the parent's clock and version info with cacheKey and
        // signalCollector. The signal request, the filtered loader, the impression tracker and the
        // view renderer all receive this one wrapped instance.
        signalLoader = CachingSupplier.wrap(new SignalLoaderFactory(clock, versionInfo, this.cacheKey, signalCollector, 3));
        ConstantFactory application = module.applicationInstance;
        AppContextFactory appContext = module.appContext;
        AppInfoFactory appInfo = module.appInfo;
        // This single TimeSources.DEFAULT object is the time source for every factory built before
        // the renderer pipeline. From the pipeline on, each consumer instead gets its own
        // TimeSourceFactory.create() result.
        TimeSourceFactory timeSource = TimeSources.DEFAULT;
        // The same defaultRenderer object serves as an input to the signal request and to the
        // composite, storage and executor renderers. It is also the only single member of the
        // option set.
        DefaultRendererFactory defaultRenderer = DefaultRenderers.INSTANCE;
        // Not wrapped. This factory object is handed directly to the renderer loader near the end
        // of the constructor, together with its inputs executorSetting and signalLoader.
        signalRequest = new SignalRequestFactory(application, appContext, appInfo, this.cacheKey, timeSource, defaultRenderer, executorSetting, signalLoader);
        this.contextReader = new ContextReaderFactory(appContext);
        // rendererState is shared by the signal store, the state observer, the state listener and
        // the render session. All four see the same wrapped instance.
        this.rendererState = CachingSupplier.wrap(RendererStateFactory.INSTANCE);
        AppContextFactory appContext2 = module.appContext;
        AppInfoFactory appInfo2 = module.appInfo;
        SignalFormatFactory signalFormat = SignalFormats.INSTANCE;
        // signalStore later feeds the source selector, the session counter, the adapter renderer
        // and the first-party loader.
        this.signalStore = CachingSupplier.wrap(new SignalStoreFactory(appContext2, this.contextReader, appInfo2, signalFormat, this.rendererState));
        signalsSource = CachingSupplier.wrap(SignalsSourceFactory.INSTANCE);
        rendererSource = CachingSupplier.wrap(RendererSourceFactory.INSTANCE);
        int mapSizeHint = MapSupplierFactory.DEFAULT_SIZE;
        // LinkedHashMap keeps insertion order, so this map iterates SIGNALS before RENDERER. Its
        // initial capacity comes from Capacities.forSize(2), which matches the two entries put
        // below.
        AbstractMap sourceEntries = new LinkedHashMap<>(Capacities.forSize(2));
        SourceType signalsType = SourceType.SIGNALS;
        // Objects.requireNonNull throws NullPointerException with the message provider when the
        // supplier is null, so a null entry fails during construction instead of being stored in
        // the map.
        Objects.requireNonNull(signalsSource, "provider");
        sourceEntries.put(signalsType, signalsSource);
        SourceType rendererType = SourceType.RENDERER;
        Objects.requireNonNull(rendererSource, "provider");
        sourceEntries.put(rendererType, rendererSource);
        sourceMap = new MapSupplierFactory(sourceEntries);
        // sourceSelector reads the SourceType-keyed sourceMap together with signalStore.
        // sourceProcessor wraps the selector, and it is later added to the listener set as a
        // collection supplier.
        this.sourceSelector = new SourceSelectorFactory(this.signalStore, sourceMap);
        this.sourceProcessor = CachingSupplier.wrap(new ProcessorFactory(timeSource, this.sourceSelector, 7));
        int setSizeHint = SetSupplierFactory.DEFAULT_SIZE;
        // SetSupplierFactory takes single suppliers and collection suppliers as two separate
        // lists. This filter set has two single filters and an empty collection list.
        List clientFilterList = new ArrayList<>(2);
        List noClientFilterCollections = Collections.emptyList();
        clientFilterList.add(ClientFilterFactory.INSTANCE);
        clientFilterList.add(VersionFilterFactory.INSTANCE);
        clientFilters = new SetSupplierFactory(clientFilterList, noClientFilterCollections);
        InstanceSupplier uiExecutor = module.uiExecutor;
        // filteredLoader runs signalLoader output through clientFilters with the parent's UI
        // executor. stateDispatcher below then combines it with sessionState.
        this.filteredLoader = CachingSupplier.wrap(new LoaderFactory(signalLoader, clientFilters, uiExecutor, 2));
        List sessionFilterList = new ArrayList<>(1);
        List noSessionFilterCollections = Collections.emptyList();
        sessionFilterList.add(SessionFilterFactory.INSTANCE);
        // This set has one filter and an empty collection list. It feeds sessionState, which also
        // takes stateObserver over the shared rendererState.
        this.sessionFilters = new SetSupplierFactory(sessionFilterList, noSessionFilterCollections);
        stateObserver = CachingSupplier.wrap(new ObserverFactory(this.rendererState, 6));
        this.sessionState = CachingSupplier.wrap(new StateFactory(this.sessionFilters, stateObserver, 7));
        this.stateDispatcher = CachingSupplier.wrap(new DispatcherFactory(this.filteredLoader, timeSource, this.sessionState, 2));
        ParentComponent counterDeps = this.deps;
        InstanceSupplier requestCounterSource = counterDeps.requestCounter;
        ConstantFactory application2 = counterDeps.applicationInstance;
        // requestCounter combines the parent's request counter with the application instance.
        // Every factory built over the callback module also takes this supplier, from
        // callbackListener here to callbackEvent near the end, so all of them share one counter.
        this.requestCounter = CachingSupplier.wrap(new CounterFactory(requestCounterSource, application2, 6));
        this.callbackListener = new CallbackListenerFactory(callback, this.requestCounter, timeSource, 1);
        timerSource = CachingSupplier.wrap(TimerSourceFactory.INSTANCE);
        ParentComponent preferenceDeps = this.deps;
        AppContextFactory appContext3 = preferenceDeps.appContext;
        // This is a chain of preference factories: the reader over the app context, then the store
        // over the reader and shared preferences, then content preferences, then timed
        // preferences, then preferenceCounter. preferenceStore is also passed directly to the
        // timed render session.
        this.preferenceReader = new PreferenceReaderFactory(appContext3);
        InstanceSupplier preferences = preferenceDeps.sharedPreferences;
        preferenceStore = new PreferenceStoreFactory(this.preferenceReader, preferences);
        ContentSettingsFactory contentSettings = preferenceDeps.contentSettings;
        contentPreferences = new ContentPreferencesFactory(preferenceStore, contentSettings);
        timedPreferences = new TimedPreferencesFactory(timerSource, contentPreferences);
        preferenceCounter = CachingSupplier.wrap(new CounterFactory(timedPreferences, timeSource, 7));
        // The two lists are filled in interleaved order, but each keeps its own order. The single
        // suppliers are stateDispatcher then preferenceCounter, and the collection suppliers are
        // sourceProcessor then callbackListener.
        List listenerList = new ArrayList<>(2);
        List listenerCollections = new ArrayList<>(2);
        listenerCollections.add(this.sourceProcessor);
        listenerList.add(this.stateDispatcher);
        listenerCollections.add(this.callbackListener);
        listenerList.add(preferenceCounter);
        listenerSet = new SetSupplierFactory(listenerList, listenerCollections);
        listenerDispatcher = new ListenerDispatcherFactory(listenerSet);
        InstanceSupplier scheduledExecutor = this.deps.scheduledExecutor;
        // dispatchNotifier combines the listener dispatcher with the scheduled executor. It is
        // shared by dispatchedCache, the render session, both native renderers, the render manager
        // and the renderer loader.
        dispatchNotifier = CachingSupplier.wrap(new NotifierFactory(timeSource, scheduledExecutor, listenerDispatcher, 4));
        MeasurementSettingsFactory measurementSettingsSource = this.deps.measurementSettings;
        npaSetting = new SettingHandlerFactory(measurementSettingsSource, 1);
        AbstractMap measurementEntries = new LinkedHashMap<>(Capacities.forSize(1));
        Objects.requireNonNull(npaSetting, "provider");
        // This map has a single entry, and the key string is the exact name under which the
        // handler is stored. settingRegistry later joins this map with the eight-entry map of the
        // other setting handlers.
        measurementEntries.put("setAppMeasurementNPA", npaSetting);
        measurementSettings = new MapSupplierFactory(measurementEntries);
        AppContextFactory appContext4 = this.deps.appContext;
        // cacheContext combines the cache module with the app context. It is one of the most
        // widely shared suppliers here, used by cookie handling, cache lookup, several renderers,
        // both native loaders, the adapter and first-party paths and the request task.
        cacheContext = CachingSupplier.wrap(new CacheContextFactory(cache, appContext4, 0));
        cookieSetting = new CookieSettingFactory(cacheContext, 1);
        ParentComponent browserDeps = this.deps;
        InstanceSupplier browserSettings = browserDeps.browserSettings;
        renderInBrowserSetting = new ObserverFactory(browserSettings, 1);
        ContentSettingsFactory contentSettings2 = browserDeps.contentSettings;
        contentUrlSetting = CachingSupplier.wrap(new ObserverFactory(contentSettings2, 0));
        ParentComponent settingDeps = this.deps;
        ContentSettingsFactory contentSettings3 = settingDeps.contentSettings;
        contentVerticalSetting = new SettingHandlerFactory(contentSettings3, 0);
        AppContextFactory appContext5 = settingDeps.appContext;
        consentConfigSetting = new OptionFactory(appContext5, 0);
        // Each setting factory reads the same flagStore field of the parent through its own local.
        // The factories are separate objects even when they are built over the same source.
        InstanceSupplier flagStore = settingDeps.flagStore;
        inspectorGestureSetting = new FlagReaderFactory(flagStore, 1);
        InstanceSupplier flagStore2 = settingDeps.flagStore;
        testModeSetting = new ModeSettingFactory(flagStore2, 0);
        InstanceSupplier flagStore3 = settingDeps.flagStore;
        policyViolationsSetting = new ValueReaderFactory(flagStore3, 0);
        // Setting handlers looked up by their setting name.
        MapSupplierBuilder settingBuilder = new MapSupplierBuilder(8);
        // The eight put calls match the 8 passed to MapSupplierBuilder; keep the two in step when
        // adding a handler. Each key string is the exact name under which its handler is stored.
        settingBuilder.put("setCookie", cookieSetting);
        settingBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPolicyViolations", policyViolationsSetting);
        settingHandlers = settingBuilder.build();
        // settingRegistry combines the one-entry measurement map with the eight setting handlers.
        // It is consumed only by the renderer loader.
        settingRegistry = new SettingRegistryFactory(measurementSettings, settingHandlers);
        ParentComponent webViewDeps = this.deps;
        InstanceSupplier cookieManager = webViewDeps.cookieManager;
        InstanceSupplier webViewSource = webViewDeps.webViewFactory;
        InstanceSupplier userAgent = webViewDeps.userAgent;
        InstanceSupplier eventLogger = webViewDeps.eventLogger;
        webViewLoader = new WebViewLoaderFactory(cookieManager, webViewSource, userAgent, eventLogger);
        // bidState is one wrapped instance shared by resultEntry, the render manager and the
        // renderer loader.
        bidState = CachingSupplier.wrap(BidStateFactory.INSTANCE);
        ParentComponent resultDeps = this.deps;
        InstanceSupplier uiExecutor2 = resultDeps.uiExecutor;
        InstanceSupplier bidCache = resultDeps.bidCache;
        // resultEntry joins the result module with the UI executor, the web view loader, bidState
        // and the parent's bid cache. The render manager and resultRenderer both take it.
        resultEntry = CachingSupplier.wrap(new RendererEntryFactory(result, uiExecutor2, webViewLoader, bidState, bidCache));
        ParentComponent trackerDeps = this.deps;
        AppContextFactory appContext6 = trackerDeps.appContext;
        VersionInfoFactory versionInfo2 = trackerDeps.versionInfo;
        connectionTracker = CachingSupplier.wrap(new TrackerFactory(appContext6, versionInfo2, 12));
        connectionSink = new EventSinkFactory(sdk, connectionTracker, 4);
        SupplierFactory sessionFactory;
        // sessionSource, sessionFactory and sessionInstance all refer to one object. The session
        // module goes through the same ofNullable call that later receives a literal null for
        // emptyInstance. The cast throws ClassCastException if ofNullable returns a
        // SupplierFactory that is not a ConstantFactory.
        SupplierFactory sessionSource = sessionFactory = ConstantFactory.ofNullable(session);
        sessionInstance = (ConstantFactory) sessionFactory;
        // sessionCounter is built from the signal store and the session source. It feeds six
        // suppliers: the session listener, the counter hub, the session context renderer, the
        // counter state, the session renderer and the session handler.
        sessionCounter = CachingSupplier.wrap(new CounterFactory(this.signalStore, sessionSource, 5));
        sessionListener = CachingSupplier.wrap(new ListenerAdapterFactory(sessionCounter, timeSource, 4));
        InstanceSupplier clock2 = this.deps.clock;
        this.impressionTracker = CachingSupplier.wrap(new TrackerFactory(signalLoader, clock2, 5));
        ParentComponent impressionDeps = this.deps;
        InstanceSupplier eventLogger2 = impressionDeps.eventLogger;
        VersionInfoFactory versionInfo3 = impressionDeps.versionInfo;
        this.impressionLoader = CachingSupplier.wrap(new LoaderFactory(stateObserver, eventLogger2, versionInfo3, 3));
        // impressionTracker and impressionLoader are used together three times: here, and later in
        // impressionStateTracker and impressionNotifier. Each of those three receives the same two
        // wrapped instances.
        this.impressionAdapter = CachingSupplier.wrap(new SignalAdapterFactory(this.impressionTracker, timeSource, this.impressionLoader, 2));
        this.callbackHandler = new CallbackHandlerFactory(callback, this.requestCounter, timeSource);
        // ResultHandlerFactory is built twice over the result module, here with 0 for the listener
        // set and later with 1 for the tracker set. The two are separate instances that differ
        // only in that integer.
        this.resultHandler = new ResultHandlerFactory(result, 0);
        InstanceSupplier flagStore4 = this.deps.flagStore;
        // flagState combines the parent's flag store with cacheKey. The state listener here, and
        // later flagStateTracker and flagProcessor, all read this one wrapped instance.
        flagState = CachingSupplier.wrap(new StateFactory(flagStore4, this.cacheKey, 5));
        flagStateListener = new StateListenerFactory(flagState, timeSource, 5);
        InstanceSupplier cacheContextSource = cacheContext;
        this.cacheLookup = new CacheLookupFactory(cacheContextSource);
        // cacheLookup and cacheLookupState both read cacheContext, and the state also takes the
        // lookup. The render session receives both of them, and cacheLookupRenderer takes the pair
        // as well.
        this.cacheLookupState = CachingSupplier.wrap(new StateFactory(cacheContextSource, this.cacheLookup, 6));
        // This is the first supplier wrapped with Memoizer.memoize instead of
        // CachingSupplier.wrap. It pairs dispatchNotifier with cacheContext and is passed to the
        // render session.
        dispatchedCache = Memoizer.memoize(new PairedSourceFactory(dispatchNotifier, cacheContext, 10));
        ContentSettingsFactory contentSettings4 = this.deps.contentSettings;
        cacheRenderer = new CacheRendererFactory(timeSource, this.cacheKey, this.cacheLookupState, contentSettings4, 2);
        this.platformSource = new PlatformSourceFactory(platformModule);
        this.rendererOptions = new RendererOptionsFactory(rendererModule);
        // rendererOptions is reused later by the renderer registry. Its OptionFactory wrapper goes
        // into optionSet as a collection supplier, next to defaultRenderer as the single member.
        this.rendererOption = new OptionFactory(this.rendererOptions, 4);
        List optionList = new ArrayList<>(1);
        List optionCollections = new ArrayList<>(1);
        optionCollections.add(this.rendererOption);
        optionList.add(defaultRenderer);
        optionSet = new SetSupplierFactory(optionList, optionCollections);
        // optionSet is read by three renderer-set members: this adapter, contextAdapter and
        // optionSetReader.
        optionAdapter = new RendererAdapterFactory(timeSource, this.platformSource, cacheContext, optionSet, 5);
        ParentComponent uiDeps = this.deps;
        InstanceSupplier uiExecutor3 = uiDeps.uiExecutor;
        VersionInfoFactory versionInfo4 = uiDeps.versionInfo;
        uiTask = CachingSupplier.wrap(new TaskFactory(uiExecutor3, versionInfo4, this.cacheKey, 1));
        InstanceSupplier uiExecutor4 = this.deps.uiExecutor;
        // uiHandler is built over the UI executor and uiTask. The UI reader, the view renderer and
        // every factory built over the path module share it: the hub, tracker, notifier, sink,
        // event and state.
        this.uiHandler = CachingSupplier.wrap(new HandlerFactory(uiExecutor4, uiTask, 0));
        uiReader = new UiReaderFactory(this.uiHandler);
        ParentComponent rendererDeps = this.deps;
        InstanceSupplier network = rendererDeps.networkMonitor;
        // rendererCacheKey and, further down, compositeCacheKey are the same object as cacheKey,
        // read into locals.
        CacheKeyFactory rendererCacheKey = this.cacheKey;
        viewRenderer = new ViewRendererFactory(uiReader, network, this.uiHandler, connectionTracker, rendererCacheKey, signalLoader, 0);
        InstanceSupplier sharedListener = rendererDeps.sharedListener;
        AppContextFactory appContext7 = rendererDeps.appContext;
        InstanceSupplier memoryCache = rendererDeps.memoryCache;
        sharedInfoRenderer = new InfoRendererFactory(sharedListener, rendererCacheKey, appContext7, memoryCache, 2);
        InstanceSupplier uiExecutor5 = rendererDeps.uiExecutor;
        uiProcessor = new ProcessorFactory(uiExecutor5, rendererCacheKey, 11);
        AppContextFactory appContext8 = rendererDeps.appContext;
        contextAdapter = new SignalAdapterFactory(timeSource, appContext8, optionSet, 5);
        InstanceSupplier clientSettings = rendererDeps.clientSettings;
        InstanceSupplier consentStore = rendererDeps.consentStore;
        InstanceSupplier appState = rendererDeps.appState;
        settingsRenderer = new SettingsRendererFactory(timeSource, clientSettings, consentStore, appState);
        cacheContextRenderer = new ContextRendererFactory(cacheContext, timeSource, 7);
        optionSetReader = new ValueReaderFactory(optionSet, 7);
        cacheStore = new CacheStoreFactory(cache);
        cacheStoreRenderer = new ContextRendererFactory(timeSource, cacheStore, 8);
        AppContextFactory appContext9 = rendererDeps.appContext;
        appContextRenderer = new SourceRendererFactory(appContext9, timeSource, 6);
        cacheLookupRenderer = new SourceRendererFactory(this.cacheLookup, this.cacheLookupState, 7);
        sessionReader = new ValueReaderFactory(sessionInstance, 10);
        AppInfoFactory appInfo3 = rendererDeps.appInfo;
        VersionInfoFactory versionInfo5 = rendererDeps.versionInfo;
        TimeSourceFactory sharedTimeSource;
        // sharedTimeSource is assigned inside this argument list and is the same object as
        // timeSource. The factories below use the two names interchangeably.
        appInfoRenderer = new InfoRendererFactory(sharedTimeSource = timeSource, rendererCacheKey, appInfo3, versionInfo5, 3);
        AppContextFactory appContext10 = rendererDeps.appContext;
        contextProcessor = new ProcessorFactory(timeSource, appContext10, 12);
        InstanceSupplier visibilityTracker = rendererDeps.visibilityTracker;
        AppContextFactory appContext11 = rendererDeps.appContext;
        visibility = CachingSupplier.wrap(new VisibilityFactory(visibilityTracker, appContext11, timeSource, 2));
        visibilityRenderer = new SourceRendererFactory(visibility, timeSource, 5);
        ParentComponent deviceDeps = this.deps;
        AppContextFactory appContext12 = deviceDeps.appContext;
        AppInfoFactory appInfo4 = deviceDeps.appInfo;
        deviceInfo = new DeviceFactory(timeSource, appContext12, appInfo4, 1);
        AppContextFactory appContext13 = deviceDeps.appContext;
        localeTracker = new TrackerFactory(timeSource, appContext13, 11);
        basicRenderer = new BasicRendererFactory(timeSource, 2);
        InstanceSupplier requestTimer = deviceDeps.requestTimer;
        AppContextFactory appContext14 = deviceDeps.appContext;
        timerTask = new TaskFactory(requestTimer, timeSource, appContext14, 8);
        timeSourceReader = new ValueReaderFactory(timeSource, 9);
        InstanceSupplier browserSettings2 = deviceDeps.browserSettings;
        browserCounter = new CounterFactory(timeSource, browserSettings2, 8);
        InstanceSupplier memoryCache2 = deviceDeps.memoryCache;
        memoryTracker = new TrackerFactory(timeSource, memoryCache2, 9);
        InstanceSupplier clientSettings2 = deviceDeps.clientSettings;
        // clientSettingsReader is read by the composite renderer below and later by rtbConfig for
        // the RTB renderer.
        clientSettingsReader = CachingSupplier.wrap(new FlagReaderFactory(clientSettings2, 7));
        ParentComponent compositeDeps = this.deps;
        InstanceSupplier scheduledExecutor2 = compositeDeps.scheduledExecutor;
        InstanceSupplier adapterRegistry = compositeDeps.adapterRegistry;
        InstanceSupplier cacheContextSource2 = cacheContext;
        CacheKeyFactory compositeCacheKey = this.cacheKey;
        InstanceSupplier clientSettings3 = compositeDeps.clientSettings;
        // CompositeRendererFactory is constructed three times in this class, here and for
        // resultRenderer and adapterRenderer. Each time it takes a different argument list and
        // produces a separate instance.
        compositeRenderer = new CompositeRendererFactory(sharedTimeSource, scheduledExecutor2, defaultRenderer, adapterRegistry, cacheContextSource2, compositeCacheKey, clientSettingsReader, clientSettings3, 1);
        AppContextFactory appContext15 = compositeDeps.appContext;
        contextListenerAdapter = new ListenerAdapterFactory(timeSource, appContext15, 8);
        SupplierFactory rewardFactory;
        // The optional reward provider follows the same ofNullable-then-cast pattern as the
        // session module. rewardSource and rewardInstance are one object, and rewardObserver wraps
        // it for the renderer set.
        SupplierFactory rewardSource = rewardFactory = ConstantFactory.ofNullable(rewardProvider);
        rewardInstance = (ConstantFactory) rewardFactory;
        rewardObserver = new ObserverFactory(rewardSource, 7);
        stateListener = new StateListenerFactory(this.rendererState, signalCollector, 7);
        InstanceSupplier diskStore = compositeDeps.diskStore;
        storageAdapter = new RendererAdapterFactory(sharedTimeSource, diskStore, compositeCacheKey, defaultRenderer, 4);
        InstanceSupplier flagStore5 = compositeDeps.flagStore;
        flagTracker = new TrackerFactory(timeSource, flagStore5, 10);
        InstanceSupplier scheduledExecutor3 = compositeDeps.scheduledExecutor;
        ConstantFactory application3 = compositeDeps.applicationInstance;
        this.executorRenderer = new ExecutorRendererFactory(sharedTimeSource, scheduledExecutor3, defaultRenderer, cacheContextSource2, compositeCacheKey, application3, 1);
        this.cacheKeyListenerAdapter = new ListenerAdapterFactory(timeSource, compositeCacheKey, 7);
        AppContextFactory appContext16 = compositeDeps.appContext;
        InstanceSupplier memoryCache3 = compositeDeps.memoryCache;
        InstanceSupplier scheduledExecutor4 = compositeDeps.scheduledExecutor;
        memoryRenderer = new MemoryRendererFactory(appContext16, memoryCache3, scheduledExecutor4, timeSource, 3);
        InstanceSupplier impressionTrackerSource = compositeDeps.impressionTracker;
        this.impressionSignalAdapter = new SignalAdapterFactory(timeSource, compositeCacheKey, impressionTrackerSource, 4);
        AppContextFactory appContext17 = compositeDeps.appContext;
        appContextOption = new OptionFactory(appContext17, 7);
        // The two builder arguments match the calls that follow: 36 addSupplier calls and 0
        // addCollectionSupplier calls. Keep them in step when adding or removing a member.
        inject.SetSupplierBuilder rendererSetBuilder = SetSupplierFactory.builder(36, 0);
        rendererSetBuilder.addSupplier(cacheRenderer);
        rendererSetBuilder.addSupplier(optionAdapter);
        rendererSetBuilder.addSupplier(viewRenderer);
        rendererSetBuilder.addSupplier(sharedInfoRenderer);
        rendererSetBuilder.addSupplier(uiProcessor);
        rendererSetBuilder.addSupplier(contextAdapter);
        rendererSetBuilder.addSupplier(settingsRenderer);
        rendererSetBuilder.addSupplier(cacheContextRenderer);
        rendererSetBuilder.addSupplier(optionSetReader);
        rendererSetBuilder.addSupplier(cacheStoreRenderer);
        rendererSetBuilder.addSupplier(appContextRenderer);
        rendererSetBuilder.addSupplier(cacheLookupRenderer);
        rendererSetBuilder.addSupplier(sessionReader);
        rendererSetBuilder.addSupplier(appInfoRenderer);
        rendererSetBuilder.addSupplier(contextProcessor);
        rendererSetBuilder.addSupplier(visibilityRenderer);
        rendererSetBuilder.addSupplier(deviceInfo);
        // This member and rendererListenerOf(deps) further down come from the parent component
        // rather than from factories built in this class.
        rendererSetBuilder.addSupplier(this.deps.sharedListener);
        rendererSetBuilder.addSupplier(localeTracker);
        rendererSetBuilder.addSupplier(ParentComponent.rendererListenerOf(this.deps));
        rendererSetBuilder.addSupplier(basicRenderer);
        rendererSetBuilder.addSupplier(timerTask);
        rendererSetBuilder.addSupplier(timeSourceReader);
        rendererSetBuilder.addSupplier(browserCounter);
        rendererSetBuilder.addSupplier(memoryTracker);
        rendererSetBuilder.addSupplier(compositeRenderer);
        rendererSetBuilder.addSupplier(contextListenerAdapter);
        rendererSetBuilder.addSupplier(rewardObserver);
        rendererSetBuilder.addSupplier(stateListener);
        rendererSetBuilder.addSupplier(storageAdapter);
        rendererSetBuilder.addSupplier(flagTracker);
        rendererSetBuilder.addSupplier(this.executorRenderer);
        rendererSetBuilder.addSupplier(this.cacheKeyListenerAdapter);
        rendererSetBuilder.addSupplier(memoryRenderer);
        rendererSetBuilder.addSupplier(this.impressionSignalAdapter);
        rendererSetBuilder.addSupplier(appContextOption);
        // rendererSet is consumed only by rendererPipeline. The pipeline in turn is passed only to
        // the render session.
        rendererSet = rendererSetBuilder.build();
        ParentComponent pipelineDeps = this.deps;
        InstanceSupplier pipelineExecutor = ParentComponent.executorOf(pipelineDeps);
        // Factories built from here on receive a freshly created time source each, instead of the
        // shared timeSource used above.
        TimeSourceFactory pipelineTimeSource = TimeSourceFactory.create();
        InstanceSupplier pipelineClock = ParentComponent.clockOf(pipelineDeps);
        rendererPipeline = new RendererPipelineFactory(pipelineExecutor, pipelineTimeSource, rendererSet, executorSetting, pipelineClock);
        InstanceSupplier sessionActivityTracker = ParentComponent.activityTrackerOf(pipelineDeps);
        RenderTimingFactory renderTiming = RenderTimingFactory.create();
        InstanceSupplier sessionSettings = ParentComponent.settingsOf(pipelineDeps);
        // renderSession gathers ten inputs, among them the notifier, the cache lookup pair, the
        // memoized dispatchedCache, rendererState and the pipeline. The timed render session and
        // the renderer loader both take it.
        renderSession = new RenderSessionFactory(dispatchNotifier, sessionActivityTracker, this.cacheLookup, this.contextReader, renderTiming, this.cacheLookupState, dispatchedCache, sessionSettings, this.rendererState, rendererPipeline);
        InstanceSupplier timedExecutor = ParentComponent.executorOf(pipelineDeps);
        InstanceSupplier timedSettings = ParentComponent.settingsOf(pipelineDeps);
        this.timedRenderSession = new TimedRenderSessionFactory(timedExecutor, renderSession, timerSource, preferenceStore, timedSettings);
        InstanceSupplier contextSettings = ParentComponent.settingsOf(pipelineDeps);
        // This is a chain: the timed session, then renderSessionContext, then
        // renderSessionListener, which joins the listener set. renderSessionRenderer near the end
        // also reads renderSessionContext.
        this.renderSessionContext = CachingSupplier.wrap(new ContextRendererFactory(this.timedRenderSession, contextSettings, 5));
        TimeSourceFactory listenerTimeSource = TimeSourceFactory.create();
        renderSessionListener = CachingSupplier.wrap(new ListenerAdapterFactory(this.renderSessionContext, listenerTimeSource, 6));
        // The builder arguments are 5 and 2, matching five addSupplier calls and two
        // addCollectionSupplier calls. This set mixes single listeners with the callback and
        // result handlers, which are added as collection suppliers.
        inject.SetSupplierBuilder listenerBuilder = SetSupplierFactory.builder(5, 2);
        listenerBuilder.addSupplier(connectionSink);
        listenerBuilder.addSupplier(sessionListener);
        listenerBuilder.addSupplier(this.impressionAdapter);
        listenerBuilder.addCollectionSupplier(this.callbackHandler);
        listenerBuilder.addCollectionSupplier(this.resultHandler);
        listenerBuilder.addSupplier(flagStateListener);
        listenerBuilder.addSupplier(renderSessionListener);
        listeners = listenerBuilder.build();
        // listenerHubSource is the value that listenerHub() returns, and the render manager
        // receives the same wrapped supplier.
        listenerHubSource = CachingSupplier.wrap(new HubFactory(result, listeners, 2));
        cacheReader = new CacheReaderFactory(cache);
        ParentComponent resultRendererDeps = this.deps;
        InstanceSupplier resultActivityTracker = ParentComponent.activityTrackerOf(resultRendererDeps);
        InstanceSupplier resultVisibility = ParentComponent.visibilityOf(resultRendererDeps);
        InstanceSupplier resultScheduler = ParentComponent.schedulerOf(resultRendererDeps);
        InstanceSupplier resultStorage = ParentComponent.storageOf(resultRendererDeps);
        this.resultRenderer = CachingSupplier.wrap(new CompositeRendererFactory(resultEntry, resultActivityTracker, uiReader, resultVisibility, cacheContext, cacheReader, resultScheduler, resultStorage, 2));
        this.rendererConfig = new RendererConfigFactory(rendererModule);
        cacheWriter = new CacheWriterFactory(cache);
        resultWriter = new ResultWriterFactory(result);
        InstanceSupplier recursiveAdapterRegistry = ParentComponent.adapterRegistryOf(this.deps);
        // recursiveRenderer shares the adapter registry, rendererConfig, cacheWriter and
        // resultWriter with rendererOptionsLoader below. It is stored under the key
        // RecursiveRendererNative.
        this.recursiveRenderer = new RendererAdapterFactory(recursiveAdapterRegistry, this.rendererConfig, cacheWriter, resultWriter, 3);
        MapSupplierBuilder recursiveBuilder = MapSupplierFactory.builder(1);
        recursiveBuilder.put("RecursiveRendererNative", this.recursiveRenderer);
        recursiveRenderers = recursiveBuilder.build();
        // componentFactory and componentInstance are one object wrapping this component. The
        // third-party loader, the RTB dispatcher and the first-party renderer receive it.
        SupplierFactory componentFactory = ConstantFactory.of(this.self);
        componentInstance = (ConstantFactory) componentFactory;
        InstanceSupplier nativeCacheContext = cacheContext;
        ParentComponent nativeDeps = this.deps;
        InstanceSupplier nativeNetwork = ParentComponent.networkOf(nativeDeps);
        this.thirdPartyLoader = new LoaderFactory(nativeCacheContext, componentFactory, nativeNetwork, 4);
        InstanceSupplier nativeNotifier = dispatchNotifier;
        InstanceSupplier thirdPartyWebView = ParentComponent.webViewOf(nativeDeps);
        InstanceSupplier thirdPartyViewFactory = ParentComponent.viewFactoryOf(nativeDeps);
        // Both native renderers take dispatchNotifier and a web view from the parent component.
        // The third-party renderer adds the view factory and its loader, and the RTB renderer adds
        // rtbConfig and rtbDispatcher.
        thirdPartyRenderer = new NativeRendererFactory(nativeNotifier, thirdPartyWebView, thirdPartyViewFactory, this.thirdPartyLoader);
        rtbConfig = new RtbConfigFactory(clientSettingsReader);
        InstanceSupplier rtbActivityTracker = ParentComponent.activityTrackerOf(nativeDeps);
        rtbDispatcher = new DispatcherFactory(nativeCacheContext, componentFactory, rtbActivityTracker, 3);
        InstanceSupplier rtbWebView = ParentComponent.webViewOf(nativeDeps);
        rtbRenderer = new NativeRendererFactory(nativeNotifier, rtbWebView, rtbConfig, rtbDispatcher);
        MapSupplierBuilder nativeBuilder = MapSupplierFactory.builder(2);
        // The keys are the exact strings under which the two native renderers are stored. The
        // renderer registry receives this map beside the recursive and first-party maps.
        nativeBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        nativeBuilder.put("RtbRendererNative", rtbRenderer);
        nativeRenderers = nativeBuilder.build();
        InstanceSupplier adapterExecutor = ParentComponent.executorOf(this.deps);
        // adapterFlags and adapterTask use OnceSupplier.wrap, unlike the CachingSupplier.wrap used
        // on the other adapter suppliers. adapterTask takes adapterFlags as an input.
        adapterFlags = OnceSupplier.wrap(new FlagReaderFactory(adapterExecutor, 0));
        InstanceSupplier adapterScheduler = ParentComponent.schedulerOf(this.deps);
        TimeSourceFactory adapterTimeSource = TimeSourceFactory.create();
        InstanceSupplier adapterTaskSource;
        // adapterTaskSource, and likewise adapterRendererSource, adapterTimeoutSource and
        // adapterSessionSource below, are the same objects as their fields. They are held in
        // locals to pass into the first-party loader.
        adapterTask = adapterTaskSource = OnceSupplier.wrap(new TaskFactory(adapterFlags, adapterScheduler, adapterTimeSource, 5));
        ParentComponent adapterRequestDeps = this.deps;
        InstanceSupplier requestExecutor = ParentComponent.executorOf(adapterRequestDeps);
        InstanceSupplier requestLogger = ParentComponent.loggerOf(adapterRequestDeps);
        InstanceSupplier requestTimer2 = ParentComponent.timerOf(adapterRequestDeps);
        adapterRequest = CachingSupplier.wrap(new AdapterRequestFactory(requestExecutor, requestLogger, requestTimer2, executorSetting, 0));
        ParentComponent adapterRendererDeps = this.deps;
        InstanceSupplier rendererFlags = ParentComponent.flagsOf(adapterRendererDeps);
        flagValueReader = new ValueReaderFactory(rendererFlags, 2);
        MeasurementClientFactory measurementClient = MeasurementClients.create();
        InstanceSupplier rendererStorage = ParentComponent.storageOf(adapterRendererDeps);
        InstanceSupplier rendererActivityTracker = ParentComponent.activityTrackerOf(adapterRendererDeps);
        InstanceSupplier rendererRequestQueue = ParentComponent.requestQueueOf(adapterRendererDeps);
        InstanceSupplier adapterRendererSource;
        // adapterRenderer takes adapterRequest, signalStore and flagValueReader. adapterSession
        // below takes this renderer together with adapterTimeout.
        adapterRenderer = adapterRendererSource = CachingSupplier.wrap(new CompositeRendererFactory(measurementClient, cacheContext, rendererStorage, adapterRequest, rendererActivityTracker, rendererRequestQueue, this.signalStore, flagValueReader, 0));
        InstanceSupplier adapterTimeoutSource;
        adapterTimeout = adapterTimeoutSource = CachingSupplier.wrap(AdapterTimeoutFactory.create());
        ParentComponent adapterSessionDeps = this.deps;
        InstanceSupplier sessionNetwork = ParentComponent.networkOf(adapterSessionDeps);
        InstanceSupplier sessionClock = ParentComponent.clockOf(adapterSessionDeps);
        InstanceSupplier sessionCache = ParentComponent.cacheOf(adapterSessionDeps);
        InstanceSupplier sessionConfig = ParentComponent.configOf(adapterSessionDeps);
        InstanceSupplier sessionBundle = ParentComponent.bundleOf(adapterSessionDeps);
        InstanceSupplier adapterSessionSource;
        adapterSession = adapterSessionSource = CachingSupplier.wrap(new AdapterSessionFactory(this.cacheKey, sessionNetwork, adapterRenderer, cacheContext, sessionClock, sessionCache, sessionConfig, sessionBundle, adapterTimeout));
        ParentComponent firstPartyDeps = this.deps;
        InstanceSupplier firstPartyStorage = ParentComponent.storageOf(firstPartyDeps);
        InstanceSupplier firstPartyActivityTracker = ParentComponent.activityTrackerOf(firstPartyDeps);
        InstanceSupplier firstPartyRequestQueue = ParentComponent.requestQueueOf(firstPartyDeps);
        TimeSourceFactory firstPartyTimeSource = TimeSourceFactory.create();
        InstanceSupplier firstPartyLogger = ParentComponent.loggerOf(firstPartyDeps);
        InstanceSupplier firstPartyClock = ParentComponent.clockOf(firstPartyDeps);
        InstanceSupplier firstPartyCache = ParentComponent.cacheOf(firstPartyDeps);
        InstanceSupplier firstPartyConfig = ParentComponent.configOf(firstPartyDeps);
        InstanceSupplier firstPartyBundle = ParentComponent.bundleOf(firstPartyDeps);
        // The first-party loader takes sixteen inputs, including the adapter task, session,
        // renderer and timeout built above. It therefore reads the same adapterTimeout instance
        // that adapterSession holds.
        firstPartyLoader = new FirstPartyLoaderFactory(cacheContext, adapterTaskSource, firstPartyStorage, firstPartyActivityTracker, firstPartyRequestQueue, this.signalStore, firstPartyTimeSource, this.cacheKey, adapterSessionSource, adapterRendererSource, firstPartyLogger, firstPartyClock, firstPartyCache, firstPartyConfig, firstPartyBundle, adapterTimeoutSource);
        TimeSourceFactory requestTimeSource = TimeSourceFactory.create();
        firstPartyRequest = new FirstPartyRequestFactory(requestTimeSource, firstPartyLoader);
        TimeSourceFactory firstPartyAdapterTimeSource = TimeSourceFactory.create();
        // The first-party request and the first-party adapter both take firstPartyLoader, and the
        // adapter also takes the request. The renderer entry below wraps the adapter with
        // componentInstance, the bid store and adapterTimeout.
        firstPartyAdapter = new FirstPartyAdapterFactory(firstPartyAdapterTimeSource, firstPartyLoader, firstPartyRequest);
        TimeSourceFactory rendererTimeSource = TimeSourceFactory.create();
        InstanceSupplier bidStore = ParentComponent.bidStoreOf(firstPartyDeps);
        firstPartyRenderer = new RendererEntryFactory(componentInstance, rendererTimeSource, firstPartyAdapter, bidStore, adapterTimeout);
        MapSupplierBuilder firstPartyBuilder = MapSupplierFactory.builder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        firstPartyRenderers = firstPartyBuilder.build();
        ParentComponent optionsDeps = this.deps;
        InstanceSupplier optionsAdapterRegistry = ParentComponent.adapterRegistryOf(optionsDeps);
        InstanceSupplier optionsFlags = ParentComponent.flagsOf(optionsDeps);
        rendererOptionsLoader = CachingSupplier.wrap(new RendererOptionsLoaderFactory(optionsAdapterRegistry, cacheWriter, resultWriter, this.rendererConfig, optionsFlags, 0));
        // The registry joins the three renderer maps, keyed RecursiveRendererNative,
        // ThirdPartyRenderer, RtbRendererNative and FirstPartyRenderer, with the options loader
        // and rendererOptions.
        rendererRegistry = CachingSupplier.wrap(new RendererRegistryFactory(recursiveRenderers, nativeRenderers, firstPartyRenderers, rendererOptionsLoader, this.rendererOptions, 0));
        ParentComponent managerDeps = this.deps;
        InstanceSupplier managerExecutor = ParentComponent.executorOf(managerDeps);
        InstanceSupplier managerConfig = ParentComponent.configOf(managerDeps);
        TimeSourceFactory managerTimeSource = TimeSourceFactory.create();
        InstanceSupplier managerLogger = ParentComponent.loggerOf(managerDeps);
        // The render manager gathers eleven inputs: the notifier, resultEntry, the listener hub,
        // resultRenderer, the registry, bidState and executorSetting among them. Only the renderer
        // loader consumes it.
        renderManager = new RenderManagerFactory(managerExecutor, dispatchNotifier, resultEntry, listenerHubSource, this.resultRenderer, managerConfig, rendererRegistry, managerTimeSource, managerLogger, bidState, executorSetting);
        pathHub = new HubFactory(pathProvider, this.uiHandler, 1);
        TimeSourceFactory hubTimeSource = TimeSourceFactory.create();
        sessionCounterHub = CachingSupplier.wrap(new CounterFactory(sessionCounter, hubTimeSource, 4));
        inject.SetSupplierBuilder pathListenerBuilder = SetSupplierFactory.builder(2, 0);
        pathListenerBuilder.addSupplier(pathHub);
        pathListenerBuilder.addSupplier(sessionCounterHub);
        pathListeners = pathListenerBuilder.build();
        // pathListenerReader reads a two-member set of pathHub and sessionCounterHub. It is passed
        // to the renderer loader.
        pathListenerReader = CachingSupplier.wrap(new ValueReaderFactory(pathListeners, 5));
        // This ofNullable call receives a literal null. The result is cast to ConstantFactory and
        // passed to the renderer loader as emptyInstance.
        emptyInstance = (ConstantFactory) ConstantFactory.ofNullable(null);
        ParentComponent requestDeps = this.deps;
        InstanceSupplier taskExecutor = ParentComponent.executorOf(requestDeps);
        executorTask = new ExecutorTaskFactory(taskExecutor);
        InstanceSupplier builderExecutor = ParentComponent.executorOf(requestDeps);
        InstanceSupplier builderNetwork = ParentComponent.networkOf(requestDeps);
        TimeSourceFactory builderTimeSource = TimeSourceFactory.create();
        RequestIdFactory requestId = RequestIds.create();
        InstanceSupplier builderConsent = ParentComponent.consentOf(requestDeps);
        InstanceSupplier builderPreferences = ParentComponent.preferencesOf(requestDeps);
        InstanceSupplier builderDeviceInfo = ParentComponent.deviceInfoOf(requestDeps);
        DeviceIdFactory deviceId = DeviceIds.create();
        InstanceSupplier builderSession = ParentComponent.sessionOf(requestDeps);
        requestBuilder = new RequestBuilderFactory(builderExecutor, builderNetwork, builderTimeSource, requestId, builderConsent, builderPreferences, builderDeviceInfo, deviceId, builderSession);
        TimeSourceFactory taskTimeSource = TimeSourceFactory.create();
        // requestBuilder is shared by requestTask and requestRunner. The runner also takes a retry
        // policy and the cacheContext task.
        requestTask = new RequestTaskFactory(taskTimeSource, executorTask, requestBuilder);
        cacheContextTask = new CacheContextTaskFactory(cacheContext);
        RetryPolicyFactory retryPolicy = RetryPolicyFactory.create();
        TimeSourceFactory runnerTimeSource = TimeSourceFactory.create();
        requestRunner = new RequestRunnerFactory(retryPolicy, runnerTimeSource, cacheContextTask, requestBuilder);
        InstanceSupplier schedulerExecutor = ParentComponent.executorOf(requestDeps);
        TimeSourceFactory schedulerTimeSource = TimeSourceFactory.create();
        InstanceSupplier schedulerLogger = ParentComponent.loggerOf(requestDeps);
        this.requestScheduler = new RequestSchedulerFactory(schedulerExecutor, this.cacheKey, requestRunner, schedulerTimeSource, schedulerLogger, timerSource, executorSetting, 0);
        SupplierListBuilder schedulerListBuilder = SupplierList.builder();
        schedulerListBuilder.add(this.requestScheduler);
        // The list holds one entry, requestScheduler, and scheduledTrackers takes it together with
        // the tracker group.
        this.requestSchedulers = schedulerListBuilder.build();
        pathTracker = new PathTrackerFactory(pathProvider, this.uiHandler, 0);
        TimeSourceFactory sessionContextTimeSource = TimeSourceFactory.create();
        this.sessionContextRenderer = CachingSupplier.wrap(new ContextRendererFactory(sessionCounter, sessionContextTimeSource, 2));
        ParentComponent headerDeps = this.deps;
        InstanceSupplier headerExecutor = ParentComponent.executorOf(headerDeps);
        InstanceSupplier headerActivityTracker = ParentComponent.activityTrackerOf(headerDeps);
        InstanceSupplier headerSettings = ParentComponent.settingsOf(headerDeps);
        InstanceSupplier headerLocation = ParentComponent.locationOf(headerDeps);
        InstanceSupplier headerSession = ParentComponent.sessionOf(headerDeps);
        headerRenderer = CachingSupplier.wrap(new ExecutorRendererFactory(headerExecutor, this.cacheKey, headerActivityTracker, headerSettings, headerLocation, headerSession, 0));
        headerTracker = CachingSupplier.wrap(new PathTrackerFactory(headerProvider, headerRenderer, 2));
        TimeSourceFactory impressionTimeSource = TimeSourceFactory.create();
        impressionStateTracker = CachingSupplier.wrap(new ImpressionTrackerFactory(this.impressionTracker, impressionTimeSource, this.impressionLoader, 4));
        TimeSourceFactory callbackTimeSource = TimeSourceFactory.create();
        callbackLoader = new LoaderFactory(callback, this.requestCounter, callbackTimeSource);
        this.secondaryResultHandler = new ResultHandlerFactory(result, 1);
        TimeSourceFactory flagTimeSource = TimeSourceFactory.create();
        this.flagStateTracker = new TrackerFactory(flagState, flagTimeSource, 6);
        ParentComponent positionDeps = this.deps;
        InstanceSupplier positionExecutor = ParentComponent.executorOf(positionDeps);
        InstanceSupplier positionSource = ParentComponent.positionOf(positionDeps);
        positionState = new PositionStateFactory(positionExecutor, positionSource);
        TimeSourceFactory positionTimeSource = TimeSourceFactory.create();
        positionTracker = CachingSupplier.wrap(new TrackerFactory(positionState, positionTimeSource, 8));
        // The builder arguments are 6 and 2: six single trackers, plus callbackLoader and the
        // second result handler added as collection suppliers.
        inject.SetSupplierBuilder trackerBuilder = SetSupplierFactory.builder(6, 2);
        trackerBuilder.addSupplier(pathTracker);
        trackerBuilder.addSupplier(this.sessionContextRenderer);
        trackerBuilder.addSupplier(headerTracker);
        trackerBuilder.addSupplier(impressionStateTracker);
        trackerBuilder.addCollectionSupplier(callbackLoader);
        trackerBuilder.addCollectionSupplier(this.secondaryResultHandler);
        trackerBuilder.addSupplier(this.flagStateTracker);
        trackerBuilder.addSupplier(positionTracker);
        trackers = trackerBuilder.build();
        trackerGroup = new TrackerGroupFactory(trackers);
        TimeSourceFactory trackerTimeSource = TimeSourceFactory.create();
        this.scheduledTrackers = new ScheduledTrackerFactory(this.requestSchedulers, trackerTimeSource, trackerGroup);
        TimeSourceFactory loaderTimeSource = TimeSourceFactory.create();
        // This is the root of the graph that rendererLoader() returns. It gathers the signal
        // request, the notifier, the setting registry, the render manager, the path listeners, the
        // request task, the render session and the scheduled trackers, together with the cacheKey,
        // emptyInstance and bidState suppliers.
        rendererLoaderSource = CachingSupplier.wrap(new RendererLoaderFactory(signalRequest, this.cacheKey, dispatchNotifier, settingRegistry, renderManager, pathListenerReader, emptyInstance, requestTask, renderSession, loaderTimeSource, this.scheduledTrackers, bidState));
        // counterSource and handlerSource below are requestCounter and uiHandler read into locals.
        // The callback and path factories that follow share them with those built earlier.
        InstanceSupplier counterSource = this.requestCounter;
        TimeSourceFactory visibilityTimeSource = TimeSourceFactory.create();
        callbackVisibility = new VisibilityFactory(callback, counterSource, visibilityTimeSource);
        // Factories over the result module come in variants that differ only in their integer
        // argument, here 0 and later 1 or 2. Each constructor call makes a separate instance.
        resultNotifier = new ResultNotifierFactory(result, 0);
        InstanceSupplier handlerSource = this.uiHandler;
        this.pathNotifier = new PathNotifierFactory(pathProvider, handlerSource, 2);
        TimeSourceFactory notifierTimeSource = TimeSourceFactory.create();
        callbackNotifier = new CallbackNotifierFactory(callback, counterSource, notifierTimeSource, 1);
        resultEvent = new ResultEventFactory(result, 0);
        this.pathSink = new EventSinkFactory(pathProvider, handlerSource, 2);
        TimeSourceFactory sessionStateTimeSource = TimeSourceFactory.create();
        sessionCounterState = CachingSupplier.wrap(new StateFactory(sessionCounter, sessionStateTimeSource, 4));
        TimeSourceFactory adapterCallbackTimeSource = TimeSourceFactory.create();
        callbackAdapter = new SignalAdapterFactory(callback, this.requestCounter, adapterCallbackTimeSource);
        resultCallback = new ResultCallbackFactory(result, 0);
        pathEvent = new PathEventFactory(pathProvider, this.uiHandler, 1);
        TimeSourceFactory sessionRendererTimeSource = TimeSourceFactory.create();
        sessionRenderer = CachingSupplier.wrap(new SourceRendererFactory(sessionCounter, sessionRendererTimeSource, 2));
        TimeSourceFactory noticeTimeSource = TimeSourceFactory.create();
        callbackNotice = new NotifierFactory(callback, this.requestCounter, noticeTimeSource);
        resultState = new ResultStateFactory(result, 0);
        secondaryResultCallback = new ResultCallbackFactory(result, 1);
        tertiaryResultListener = new ResultListenerFactory(result, 2);
        secondaryResultState = new ResultStateFactory(result, 1);
        pathState = CachingSupplier.wrap(new PathStateFactory(pathProvider, this.uiHandler, 2));
        TimeSourceFactory sessionHandlerTimeSource = TimeSourceFactory.create();
        sessionHandler = CachingSupplier.wrap(new HandlerFactory(sessionCounter, sessionHandlerTimeSource, 2));
        TimeSourceFactory impressionNotifierTimeSource = TimeSourceFactory.create();
        impressionNotifier = CachingSupplier.wrap(new NotifierFactory(this.impressionTracker, impressionNotifierTimeSource, this.impressionLoader, 3));
        TimeSourceFactory deviceTimeSource = TimeSourceFactory.create();
        callbackDevice = new DeviceFactory(callback, this.requestCounter, deviceTimeSource);
        secondaryResultNotifier = new ResultNotifierFactory(result, 1);
        resultListener = new ResultListenerFactory(result, 0);
        TimeSourceFactory renderSessionTimeSource = TimeSourceFactory.create();
        renderSessionRenderer = CachingSupplier.wrap(new SourceRendererFactory(this.renderSessionContext, renderSessionTimeSource, 3));
        TimeSourceFactory eventTimeSource = TimeSourceFactory.create();
        callbackEvent = new CallbackEventFactory(callback, this.requestCounter, eventTimeSource, 1);
        secondaryResultSink = new ResultSinkFactory(result, 1);
        // Only collection suppliers are added, matching the arguments 0 and 2. eventSinkObserver
        // then wraps the resulting set.
        inject.SetSupplierBuilder eventSinkBuilder = SetSupplierFactory.builder(0, 2);
        eventSinkBuilder.addCollectionSupplier(callbackEvent);
        eventSinkBuilder.addCollectionSupplier(secondaryResultSink);
        eventSinks = eventSinkBuilder.build();
        eventSinkObserver = CachingSupplier.wrap(new ObserverFactory(eventSinks, 3));
        resultSetting = new ResultSettingFactory(result, 0);
        metadata = new MetadataFactory();
        resultSink = new ResultSinkFactory(result, 0);
        resultSource = new ResultSourceFactory(result);
        secondaryResultListener = new ResultListenerFactory(result, 1);
        TimeSourceFactory flagProcessorTimeSource = TimeSourceFactory.create();
        flagProcessor = new ProcessorFactory(flagState, flagProcessorTimeSource, 9);
        secondaryResultEvent = new ResultEventFactory(result, 1);
        secondaryResultSetting = new ResultSettingFactory(result, 1);
        inject.SetSupplierBuilder settingSinkBuilder = SetSupplierFactory.builder(0, 1);
        settingSinkBuilder.addCollectionSupplier(secondaryResultSetting);
        settingSinks = settingSinkBuilder.build();
        // This is the second supplier wrapped with Memoizer.memoize. It is built over a set whose
        // only member is the collection supplier secondaryResultSetting.
        this.settingSinkSource = Memoizer.memoize(new CollectionSourceFactory(settingSinks, 4));
    }

    @Override
    public final RendererLoader rendererLoader() {
        // Each call asks rendererLoaderSource for its value and casts it. A value that is not a
        // RendererLoader raises ClassCastException.
        return (RendererLoader) rendererLoaderSource.get();
    }

    @Override
    public final ListenerHub listenerHub() {
        // This works the same way as rendererLoader(), but over listenerHubSource. The render
        // manager receives the same supplier.
        return (ListenerHub) listenerHubSource.get();
    }

    @Override
    public final PrimarySubcomponent createPrimarySubcomponent(CommonModule commonModule, ConfigModule configModule, PrimaryModule primaryModule) {
        // Builds a new subcomponent on every call. The subcomponent gets the parent component and
        // this component, so it can reach the graph built in the constructor, plus the three
        // modules passed here.
        return new PrimarySubcomponentImpl(deps, self, commonModule, configModule, primaryModule);
    }

    @Override
    public final SecondarySubcomponent createSecondarySubcomponent(CommonModule commonModule, ConfigModule configModule, SecondaryModule secondaryModule) {
        // This mirrors the primary variant and shares the same parent and component. It differs
        // only in taking a SecondaryModule, and it also builds a new instance on each call.
        return new SecondarySubcomponentImpl(deps, self, commonModule, configModule, secondaryModule);
    }
}
