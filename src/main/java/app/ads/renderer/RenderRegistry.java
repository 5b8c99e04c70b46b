/*
 * Builds the whole graph of source objects for a banner ad component in one constructor, drawing
 * shared services from the AppComponent and from the per-feature modules and configs it is given.
 * Each source is created from sources assigned before it, so the order of the constructor is the
 * order of the dependencies. Single sources are gathered into SourceSet, SourceMap and SourceGroup
 * collections: task types, render listeners, 36 signal sources, named setting setters, named
 * renderers and loader listeners. These collections feed the signal collector, settings applier,
 * response processor, mediation coordinator and finally the ad loader source. The component wraps
 * itself as a fixed source for several renderers and passes itself to the request-scoped and
 * builder-scoped components it creates. adLoader() and eventListenerHub() call provide() on their
 * sources and cast the result.
 */
package app.ads.renderer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import wiring.SourceSetBuilder;

// Wires the providers of a banner ad component on top of the application component.
public final class RenderRegistry extends BannerComponent {
   /**
    * Its field initializer runs before the constructor body, so it already holds this component
    * when the constructor wraps it with FixedInstance.of and when the two create methods hand it
    * to the components they build.
    */
   public final RenderRegistry self = this;
   /**
    * Parent component. The constructor reads its services in two ways: through instance fields
    * such as appContext, appSettings and storage, and through static AppComponent accessors such
    * as backgroundExecutorOf and adSettingsOf. Both create methods pass it on as well.
    */
   public final AppComponent appComponent;
   /**
    * Holds the signalsModule argument. The constructor builds every signals factory from the
    * parameter itself, not from this field.
    */
   public final SignalsModule signalsProvider;
   public final BannerModule bannerModule;
   public final ViewModule viewModule;
   public final InstanceSource deviceInfoSource;
   public final ListenerBindingFactory clickListenerSource;
   public final ContextWrapperFactory contextSource;
   public final InstanceSource clockSource;
   public final InstanceSource adWebViewSource;
   /**
    * Typed copy of the wrapped placement config, read by the placement signal source. The same
    * object, held through the local FixedSource variable, feeds the web view client source.
    */
   public final FixedInstance placementConfigInstance;
   public final InstanceSource webViewClientSource;
   public final InstanceSource webViewListenerSource;
   /**
    * Plain factory over bannerModule that is not passed through Memoizer.memoize. Many sources
    * still receive it, among them the page loader, impression tracker, most signal sources,
    * request builder, renderer selector, first-party renderers and mediation loader.
    */
   public final BannerParamsFactory ipSource;
   public final InstanceSource requestIdSource;
   public final InstanceSource pageLoader;
   public final InstanceSource pageLoadListenerSource;
   public final InstanceSource timerSource;
   public final InstanceSource timingReporterSource;
   public final InstanceSource loadEventListenerSource;
   public final InstanceSource eventReporterSource;
   public final EventListenerFactory eventListenerSource;
   public final SignalsListenerFactory signalsListenerSource;
   public final InstanceSource impressionTrackerSource;
   public final TimedSourceFactory impressionListenerSource;
   public final InstanceSource signalsTaskSource;
   public final InstanceSource rendererTaskSource;
   /**
    * Maps TaskType.SIGNALS and then TaskType.RENDERER to their task sources. The task runner
    * source is the only source built from it.
    */
   public final SourceMap taskTypeMap;
   public final TaskRunnerFactory taskRunnerSource;
   public final InstanceSource taskListenerSource;
   public final SourceSet stageHandlerSet;
   public final InstanceSource stageListenerSource;
   public final SourceSet metricsHandlerSet;
   public final InstanceSource metricsListenerSource;
   public final InstanceSource stageMetricsListenerSource;
   public final AdEventListenerFactory adEventListenerSource;
   public final InstanceSource pingQueueSource;
   public final PingClientFactory pingClientSource;
   public final PingSenderFactory pingSenderSource;
   public final PingDispatcherFactory pingDispatcherSource;
   public final PingServiceFactory pingServiceSource;
   public final InstanceSource pingListenerSource;
   /**
    * Made from two single listener sources and two sources placed in the second list. The render
    * dispatcher wraps it, and the ad listener source is built on that dispatcher.
    */
   public final SourceSet renderFactories;
   public final ListenerDispatcherFactory renderDispatcherSource;
   public final InstanceSource adListenerSource;
   public final InstanceSource bannerSettingsSource;
   public final BannerStateFactory bannerStateSource;
   public final InstanceSource bannerStateListenerSource;
   public final InstanceSource adClickListenerSource;
   public final AdConfigFactory adConfigSource;
   public final ConfigSignalFactory configSignalSource;
   public final SourceSet attributeSignalSet;
   public final SignalAggregateFactory attributeSignalSource;
   public final InstanceSource adStateSource;
   public final InstanceSource adStateMonitorSource;
   public final AdStateTrackerFactory adStateTrackerSource;
   public final LoadSignalFactory loadSignalSource;
   public final DeviceSignalFactory deviceSignalSource;
   public final ExecutorTaskFactory sessionSignalSource;
   public final ListenerRegistrationFactory attributeReportSignalSource;
   public final NetworkSignalFactory networkSignalSource;
   public final WrappedSourceFactory bannerSizeSignalSource;
   public final CollectionSourceFactory attributeListSignalSource;
   public final BannerFormatFactory bannerFormatSource;
   public final WrappedSourceFactory bannerFormatSignalSource;
   public final ValueSourceFactory appInfoSignalSource;
   public final ValueSourceFactory bannerStateSignalSource;
   public final CollectionSourceFactory placementSignalSource;
   public final DeviceSignalFactory requestSignalSource;
   public final ExecutorTaskFactory localeSignalSource;
   public final InstanceSource storageSource;
   public final ValueSourceFactory storageSignalSource;
   public final PackageSignalFactory packageSignalSource;
   public final PairedSourceFactory displaySignalSource;
   public final TimeSignalFactory timeSignalSource;
   public final StateSourceFactory audioSignalSource;
   public final CollectionSourceFactory memorySignalSource;
   public final LinkedSourceFactory consentSignalSource;
   public final PairedSourceFactory batterySignalSource;
   public final InstanceSource idStoreSource;
   public final MultiSourceFactory identifierSignalSource;
   public final ExecutorBoundFactory buildSignalSource;
   public final FixedInstance serverConfigInstance;
   public final SingleSourceFactory serverConfigSignalSource;
   public final TimedSourceFactory requestTimeSignalSource;
   public final SignalAggregateFactory adapterSignalSource;
   public final PairedSourceFactory trackerSignalSource;
   public final ControllerFactory bannerParamsSignalSource;
   public final ExecutorBoundFactory paramsSignalSource;
   public final ConnectivitySignalFactory connectivitySignalSource;
   public final ListenerRegistrationFactory cacheSignalSource;
   public final ContextSettingFactory resourceSignalSource;
   /**
    * Holds all 36 signal sources assembled below, two of them taken directly from the app
    * component. Inside this constructor, only the signal collector source reads it.
    */
   public final SourceSet signalSourceSet;
   public final InstanceSource flagSource;
   public final SignalCollectorFactory signalCollectorSource;
   public final BannerLoaderFactory bannerLoaderSource;
   public final PingLoaderFactory pingLoaderSource;
   public final InstanceSource loaderWrapperSource;
   public final InstanceSource loaderListenerSource;
   public final SourceSet eventListenerSet;
   public final InstanceSource eventListenerHubSource;
   public final RequestBuilderFactory requestBuilderSource;
   public final FlagSettingFactory appMeasurementNpaSetter;
   /**
    * One-entry map keyed by the exact string "setAppMeasurementNPA". The settings applier is its
    * only consumer here.
    */
   public final SourceMap measurementSetterMap;
   public final CookieSettingFactory cookieSetter;
   public final SingleSourceFactory renderInBrowserSetter;
   public final InstanceSource contentUrlOptOutSetter;
   public final FlagSettingFactory contentVerticalOptOutSetter;
   public final ContextSettingFactory measurementConsentSetter;
   public final IdentifierFactory inspectorGestureSetter;
   public final TrackerSettingFactory testModeSetter;
   public final CollectionSourceFactory policyViolationsSetter;
   /**
    * Eight setter sources, each keyed by its setting name string. Together with the measurement
    * map, it is one of the two inputs of the settings applier.
    */
   public final SourceMap settingSetterMap;
   public final SettingsApplierFactory settingsApplierSource;
   public final ResponseParserFactory responseParserSource;
   public final InstanceSource renderTimeoutSource;
   public final InstanceSource responseHandlerSource;
   public final BannerExtrasFactory bannerExtrasSource;
   public final InstanceSource responseLoaderSource;
   /**
    * Same object as the local selfSource. The third-party config and custom renderer sources take
    * this field, while the Rtb adapter, first-party renderer and delayed renderer take the local.
    */
   public final FixedInstance componentInstance;
   public final RtbAdapterFactory rtbAdapterSource;
   public final RtbIdFactory rtbIdSource;
   public final CompositeLoaderFactory rtbBannerRendererSource;
   public final InstanceSource webViewLoaderSource;
   public final OverlayFactory overlaySource;
   public final InstanceSource firstPartyWebViewSource;
   public final InstanceSource firstPartyConfigSource;
   public final FirstPartyRendererFactory firstPartyRendererSource;
   public final DelayedBannerRendererFactory delayedBannerRendererSource;
   public final DispatchingSourceFactory firstPartyBannerRendererSource;
   public final RendererSelectorFactory rendererSelectorSource;
   public final BannerViewFactory bannerViewSource;
   public final RendererConfigFactory rendererConfigSource;
   public final SignalsHandlerFactory signalsHandlerSource;
   public final ViewBinderFactory viewBinderSource;
   public final InstanceSource overlayConfigSource;
   public final RecursiveBannerRendererFactory recursiveBannerRendererSource;
   public final StateSourceFactory thirdPartyConfigSource;
   public final ThirdPartyBannerRendererFactory thirdPartyBannerRendererSource;
   public final ChainedSourceFactory rendererSwitcherSource;
   public final CustomRendererConfigFactory customRendererConfigSource;
   public final CustomRendererFactory customRendererSource;
   /**
    * Seven renderer sources keyed by name. It is wrapped by rendererRegistrySource, which the ad
    * response processor receives.
    */
   public final SourceMap rendererMap;
   public final InstanceSource rendererRegistrySource;
   public final AdResponseProcessorFactory adResponseProcessorSource;
   public final EventHubFactory listenerStateSource;
   public final InstanceSource webViewClientListenerSource;
   public final SourceSet stateListenerSet;
   public final InstanceSource stateListenerHubSource;
   /**
    * Holds the result of FixedInstance.ofNullable(null). Its only use here is as one argument of
    * the ad loader factory.
    */
   public final FixedInstance emptyInstance;
   public final AdapterInitializerFactory adapterInitializerSource;
   public final AdapterLoaderFactory adapterLoaderSource;
   public final AdapterManagerFactory adapterManagerSource;
   public final AdapterConfigFactory adapterConfigSource;
   public final AdapterRequestFactory adapterRequestSource;
   public final MediationLoaderFactory mediationLoaderSource;
   /**
    * Group whose only member is the mediation loader source. The mediation coordinator receives
    * the group, not the loader directly.
    */
   public final SourceGroup mediationLoaderGroup;
   public final StateListenerFactory adStateListenerSource;
   public final InstanceSource webViewEventListenerSource;
   public final InstanceSource videoControllerSource;
   public final InstanceSource videoListenerSource;
   public final InstanceSource pageEventListenerSource;
   public final TripleSourceFactory adEventRelaySource;
   public final SignalsListenerFactory signalsEventSource;
   public final PairedSourceFactory impressionEventSource;
   public final AdapterEventFactory adapterEventSource;
   public final InstanceSource adapterEventListenerSource;
   public final InstanceSource overlayListenerSource;
   public final SourceSet loaderListenerSet;
   public final ListenerRelayFactory loaderListenerHubSource;
   public final MediationCoordinatorFactory mediationCoordinatorSource;
   /**
    * Top of the graph: adLoader() returns whatever this source provides, and it is built from
    * nearly every major source above it.
    */
   public final InstanceSource adLoaderSource;
   public final StorageFactory clickEventSource;
   public final SignalsClickFactory signalsClickSource;
   public final ClickStateFactory clickStateSource;
   public final ClickListenerFactory clickEventListenerSource;
   public final SignalsEventFactory signalsAdEventSource;
   public final ListenerBindingFactory adStateEventSource;
   public final InstanceSource webViewAdEventSource;
   public final ListenerRegistrationFactory openEventSource;
   public final SignalsOpenFactory signalsOpenSource;
   public final OpenStateFactory openStateSource;
   public final InstanceSource webViewOpenSource;
   public final DispatchingSourceFactory closeEventSource;
   public final SignalsCloseFactory signalsCloseSource;
   public final SignalsOpenFactory signalsLeaveSource;
   public final SignalsStateFactory signalsResumeSource;
   public final SignalsCloseFactory signalsPauseSource;
   public final InstanceSource closeStateSource;
   public final InstanceSource webViewCloseSource;
   public final InstanceSource pageCloseSource;
   public final InstanceSource loaderCloseSource;
   public final SignalsImpressionFactory signalsImpressionSource;
   public final ImpressionReporterFactory impressionReporterSource;
   public final SignalsMetadataFactory signalsMetadataSource;
   public final SourceSet metadataListenerSet;
   public final InstanceSource metadataListenerHubSource;
   public final SignalsAppEventFactory signalsAppEventSource;
   public final EmptyListenerFactory noOpListenerSource;
   public final SignalsMetadataFactory signalsVideoSource;
   public final ViewEventFactory viewEventSource;
   public final PackageSignalFactory adEventTrackerSource;
   public final SignalsClickFactory signalsClickTrackerSource;
   public final SignalsStateFactory signalsLoadSource;
   public final SignalsFailureFactory signalsFailureSource;
   public final SignalsStateFactory signalsRequestSource;
   public final ExecutorTaskFactory impressionClickSource;
   public final ViewListenerFactory viewListenerSource;
   public final SignalsAppEventFactory signalsRewardSource;
   public final SourceSet rewardListenerSet;
   public final InstanceSource rewardListenerHubSource;
   public final SignalsEventFactory signalsPreloadSource;
   public final SignalsImpressionFactory signalsViewSource;

   /**
    * Statements run in dependency order: each source is created after every field it reads. Java's
    * definite-assignment rule rejects reading a final field through this before it has been
    * assigned, so a reordering that breaks this does not compile. placementConfig and serverConfig
    * go through FixedInstance.ofNullable, while the modules are passed to factories directly.
    */
   public RenderRegistry(
      AppComponent appComponent,
      AdConfigModule adConfigModule,
      ViewModule viewModule,
      ListenerModule listenerModule,
      TrackingModule trackingModule,
      VideoModule videoModule,
      EventModule eventModule,
      SignalsModule signalsModule,
      BannerModule bannerModule,
      RendererModule rendererModule,
      OverlayModule overlayModule,
      PlacementConfig placementConfig,
      ServerConfig serverConfig
   ) {
      // These four fields store the arguments as given. Every later field is built from them, from
      // the other parameters or from fields set earlier.
      this.appComponent = appComponent;
      this.signalsProvider = signalsModule;
      this.bannerModule = bannerModule;
      this.viewModule = viewModule;
      // Shared by the click listener source and the load signal source. The same factory class
      // appears with different trailing numbers: PairedSourceFactory takes 12 here and 5, 6, 8, 9,
      // 10 or 11 elsewhere. The number therefore belongs to each call and must move with its
      // arguments.
      this.deviceInfoSource = Memoizer.memoize(new PairedSourceFactory(appComponent.appContext, appComponent.appSettings, 12));
      this.clickListenerSource = new ListenerBindingFactory(trackingModule, this.deviceInfoSource, 4);
      this.contextSource = new ContextWrapperFactory(appComponent.appContext);
      // Read by the web view factory, the timer source, the request time signal and the banner
      // loader.
      this.clockSource = Memoizer.memoize(ClockFactory.INSTANCE);
      WebViewOptions webViewOptions = WebViewOptionsHolder.INSTANCE;
      // The web view source goes on to feed the web view client source, the task runner and the
      // first-party web view source. WebViewOptions comes from a holder instance and is used only
      // in this call.
      this.adWebViewSource = Memoizer.memoize(new WebViewFactory(appComponent.appContext, this.contextSource, appComponent.versionInfo, webViewOptions, this.clockSource));
      // ofNullable returns a FixedSource. The cast on the next line keeps the same object as a
      // FixedInstance and fails construction with a ClassCastException if the returned object is
      // any other FixedSource type.
      FixedSource placementConfigSource = FixedInstance.ofNullable(placementConfig);
      this.placementConfigInstance = (FixedInstance) placementConfigSource;
      // The web view client source is the base of six web view listener sources: the one on the
      // next line, plus the client listener, event listener, ad event, open and close sources
      // further down. Each pairs it with an executor.
      this.webViewClientSource = Memoizer.memoize(new LinkedSourceFactory(this.adWebViewSource, placementConfigSource, 5));
      // This local executor goes to the sources built from here up to and including the request
      // builder. Sources from the delayed banner renderer onward call ExecutorSource.shared()
      // instead.
      ExecutorSource executor = ExecutorSourceHolder.INSTANCE;
      this.webViewListenerSource = Memoizer.memoize(new ExecutorBoundFactory(this.webViewClientSource, executor, 4));
      this.ipSource = new BannerParamsFactory(bannerModule);
      this.requestIdSource = Memoizer.memoize(RequestIdFactory.INSTANCE);
      // Read later by the page load listener, stage listener, load signal and request builder
      // sources. It is built from the page cache, app settings, ipSource and request id source.
      this.pageLoader = Memoizer.memoize(new CompositeLoaderFactory(appComponent.pageCache, appComponent.appSettings, this.ipSource, this.requestIdSource, 3));
      this.pageLoadListenerSource = Memoizer.memoize(new PairedSourceFactory(this.pageLoader, appComponent.pageCache, 5));
      this.timerSource = Memoizer.memoize(new SingleSourceFactory(this.clockSource, 6));
      // Shared by the load event listener here and by the page event and page close sources near
      // the end.
      this.timingReporterSource = Memoizer.memoize(new TripleSourceFactory(this.timerSource, appComponent.timing, appComponent.appSettings, 3));
      this.loadEventListenerSource = Memoizer.memoize(new ListenerRegistrationFactory(this.pageLoadListenerSource, executor, this.timingReporterSource, 2));
      // Each factory built from eventModule receives this reporter: the event listener, ad event
      // listener, event relay, click, click listener, open, close, impression reporter and ad
      // event tracker sources.
      this.eventReporterSource = Memoizer.memoize(new LinkedSourceFactory(appComponent.eventLog, appComponent.sdkInstance, 6));
      this.eventListenerSource = new EventListenerFactory(eventModule, this.eventReporterSource, executor);
      this.signalsListenerSource = new SignalsListenerFactory(signalsModule, 0);
      // Shared by three consumers: the impression listener on the next line, the impression event
      // source among the loader listeners, and the impression click source.
      this.impressionTrackerSource = Memoizer.memoize(new TrackerFactory(appComponent.trackerStore, this.ipSource, 5));
      this.impressionListenerSource = new TimedSourceFactory(this.impressionTrackerSource, executor, 5);
      this.signalsTaskSource = Memoizer.memoize(SignalsTaskFactory.INSTANCE);
      this.rendererTaskSource = Memoizer.memoize(RendererTaskFactory.INSTANCE);
      // The size hint is read but not used.
      int mapSizeHint = SourceMap.SIZE_HINT;
      // LinkedHashMap keeps insertion order, so the task map lists SIGNALS before RENDERER. Each
      // requireNonNull runs before its own put and throws a NullPointerException with the message
      // "provider" if that source were null.
      AbstractMap taskTypes = new LinkedHashMap<>(CollectionSizes.capacityFor(2));
      Objects.requireNonNull(this.signalsTaskSource, "provider");
      taskTypes.put(TaskType.SIGNALS, this.signalsTaskSource);
      Objects.requireNonNull(this.rendererTaskSource, "provider");
      taskTypes.put(TaskType.RENDERER, this.rendererTaskSource);
      this.taskTypeMap = new SourceMap(taskTypes);
      this.taskRunnerSource = new TaskRunnerFactory(this.adWebViewSource, this.taskTypeMap);
      this.taskListenerSource = Memoizer.memoize(new ExecutorTaskFactory(executor, this.taskRunnerSource, 7));
      // The size hint is read but not used.
      int setSizeHint = SourceSet.SIZE_HINT;
      // The second constructor argument of SourceSet is Collections.emptyList(), which is
      // immutable. Only the first list carries entries: the two stage handlers, in this order.
      List stageHandlers = new ArrayList<>(2);
      List stageHandlerCollections = Collections.emptyList();
      stageHandlers.add(FirstStageHandlerFactory.INSTANCE);
      stageHandlers.add(SecondStageHandlerFactory.INSTANCE);
      this.stageHandlerSet = new SourceSet(stageHandlers, stageHandlerCollections);
      // The stage listener combines the page loader with the two stage handlers and app storage.
      // The chained source further down then joins it with the metrics listener and the executor.
      this.stageListenerSource = Memoizer.memoize(new TripleSourceFactory(this.pageLoader, this.stageHandlerSet, appComponent.storage, 2));
      List metricsHandlers = new ArrayList<>(1);
      List metricsHandlerCollections = Collections.emptyList();
      metricsHandlers.add(MetricsHandlerFactory.INSTANCE);
      this.metricsHandlerSet = new SourceSet(metricsHandlers, metricsHandlerCollections);
      this.metricsListenerSource = Memoizer.memoize(new TrackerFactory(this.metricsHandlerSet, this.timerSource, 7));
      this.stageMetricsListenerSource = Memoizer.memoize(new ChainedSourceFactory(this.stageListenerSource, executor, this.metricsListenerSource, 2));
      this.adEventListenerSource = new AdEventListenerFactory(eventModule, this.eventReporterSource, executor, 1);
      // Ping chain: the queue and the client feed the sender, the sender and configuration feed
      // the dispatcher, the queue and the dispatcher feed the service, and the service is bound to
      // the executor. The queue and sender are also reused by the ping loader, and the queue by
      // the mediation loader.
      this.pingQueueSource = Memoizer.memoize(PingQueueFactory.INSTANCE);
      this.pingClientSource = new PingClientFactory(appComponent.appContext);
      this.pingSenderSource = new PingSenderFactory(this.pingClientSource, appComponent.pingExecutor);
      this.pingDispatcherSource = new PingDispatcherFactory(this.pingSenderSource, appComponent.configuration);
      this.pingServiceSource = new PingServiceFactory(this.pingQueueSource, this.pingDispatcherSource);
      this.pingListenerSource = Memoizer.memoize(new LinkedSourceFactory(this.pingServiceSource, executor, 7));
      // Adds alternate between the two lists, but only the order within each list is kept. The
      // first list holds the stage metrics listener and then the ping listener; the second holds
      // the task listener and then the ad event listener.
      List renderListeners = new ArrayList<>(2);
      List renderListenerCollections = new ArrayList<>(2);
      renderListenerCollections.add(this.taskListenerSource);
      renderListeners.add(this.stageMetricsListenerSource);
      renderListenerCollections.add(this.adEventListenerSource);
      renderListeners.add(this.pingListenerSource);
      this.renderFactories = new SourceSet(renderListeners, renderListenerCollections);
      this.renderDispatcherSource = new ListenerDispatcherFactory(this.renderFactories);
      // Built from the executor, the app's ad request queue and the render dispatcher. This one
      // source is handed to the ad click listener, banner loader, Rtb, third-party and custom
      // renderers, the ad response processor and the ad loader.
      this.adListenerSource = Memoizer.memoize(new DispatchingSourceFactory(executor, appComponent.adRequestQueue, this.renderDispatcherSource, 4));
      // The banner settings source comes from bannerModule and the app context. It feeds the
      // banner state, attribute, size, identifier and params signals, the cookie setter, the
      // response loader, the Rtb adapter, the first-party and third-party configs, the custom
      // renderer and the adapter config.
      this.bannerSettingsSource = Memoizer.memoize(new BannerSettingsFactory(bannerModule, appComponent.appContext, 0));
      this.bannerStateSource = new BannerStateFactory(this.bannerSettingsSource);
      this.bannerStateListenerSource = Memoizer.memoize(new TrackerFactory(this.bannerSettingsSource, this.bannerStateSource, 6));
      this.adClickListenerSource = Memoizer.memoize(new PairedSourceFactory(this.adListenerSource, this.bannerSettingsSource, 10));
      this.adConfigSource = new AdConfigFactory(adConfigModule);
      this.configSignalSource = new ConfigSignalFactory(appComponent.adPolicy, executor, appComponent.appContext, this.ipSource, this.adConfigSource);
      List attributeSignals = new ArrayList<>(1);
      List attributeSignalCollections = Collections.emptyList();
      // One AttributeSignal instance is reused in several places. It is the only member of
      // attributeSignalSet and is also passed directly to the identifier, adapter and banner
      // params signal sources and to the request builder.
      AttributeSignal attributeSignal = AttributeSignalHolder.INSTANCE;
      attributeSignals.add(attributeSignal);
      this.attributeSignalSet = new SourceSet(attributeSignals, attributeSignalCollections);
      this.attributeSignalSource = new SignalAggregateFactory(executor, this.adConfigSource, this.bannerSettingsSource, this.attributeSignalSet, 5);
      // Chain from ad state to monitor to tracker. The monitor also goes to the load signal source
      // and to every factory built from listenerModule: the listener state, ad state listener,
      // click state, ad state event, open state and close state sources.
      this.adStateSource = Memoizer.memoize(new StateSourceFactory(appComponent.storage, appComponent.appSettings, this.ipSource, 1));
      this.adStateMonitorSource = Memoizer.memoize(new MonitorFactory(appComponent.storage, this.adStateSource, 0));
      this.adStateTrackerSource = new AdStateTrackerFactory(this.adStateMonitorSource);
      // The load signal draws on six inputs: the state tracker, ad registry, state monitor, device
      // info, ipSource and page loader. Each of them must therefore already be assigned at this
      // point.
      this.loadSignalSource = new LoadSignalFactory(this.adStateTrackerSource, appComponent.adRegistry, this.adStateMonitorSource, this.deviceInfoSource, this.ipSource, this.pageLoader, 0);
      this.deviceSignalSource = new DeviceSignalFactory(appComponent.deviceSignals, this.ipSource, appComponent.appContext, appComponent.systemServices, 2);
      this.sessionSignalSource = new ExecutorTaskFactory(appComponent.storage, this.ipSource, 11);
      this.attributeReportSignalSource = new ListenerRegistrationFactory(executor, appComponent.appContext, this.attributeSignalSet, 5);
      this.networkSignalSource = new NetworkSignalFactory(executor, appComponent.identifiers, appComponent.networkState, appComponent.networkSignals);
      this.bannerSizeSignalSource = new WrappedSourceFactory(this.bannerSettingsSource, executor, 7);
      this.attributeListSignalSource = new CollectionSourceFactory(this.attributeSignalSet, 7);
      this.bannerFormatSource = new BannerFormatFactory(bannerModule);
      this.bannerFormatSignalSource = new WrappedSourceFactory(executor, this.bannerFormatSource, 8);
      this.appInfoSignalSource = new ValueSourceFactory(appComponent.appContext, executor, 6);
      this.bannerStateSignalSource = new ValueSourceFactory(this.bannerStateSource, this.bannerStateListenerSource, 7);
      // Reads the placement config through the typed field, so a null placementConfig reaches this
      // signal in whatever form ofNullable produced.
      this.placementSignalSource = new CollectionSourceFactory(this.placementConfigInstance, 10);
      this.requestSignalSource = new DeviceSignalFactory(executor, this.ipSource, appComponent.versionInfo, appComponent.appSettings, 3);
      this.localeSignalSource = new ExecutorTaskFactory(executor, appComponent.appContext, 12);
      this.storageSource = Memoizer.memoize(new StorageFactory(appComponent.fileStorage, appComponent.appContext, executor, 2));
      this.storageSignalSource = new ValueSourceFactory(this.storageSource, executor, 5);
      this.packageSignalSource = new PackageSignalFactory(executor, appComponent.appContext, appComponent.versionInfo, 1);
      this.displaySignalSource = new PairedSourceFactory(executor, appComponent.appContext, 11);
      this.timeSignalSource = new TimeSignalFactory(executor, 2);
      this.audioSignalSource = new StateSourceFactory(appComponent.audioService, executor, appComponent.appContext, 8);
      this.memorySignalSource = new CollectionSourceFactory(executor, 9);
      this.consentSignalSource = new LinkedSourceFactory(executor, appComponent.consentStore, 8);
      this.batterySignalSource = new PairedSourceFactory(executor, appComponent.systemServices, 9);
      this.idStoreSource = Memoizer.memoize(new IdentifierFactory(appComponent.identifiers, 7));
      this.identifierSignalSource = new MultiSourceFactory(executor, appComponent.adRequestQueue, attributeSignal, appComponent.idStore, this.bannerSettingsSource, this.ipSource, this.idStoreSource, appComponent.identifiers, 1);
      this.buildSignalSource = new ExecutorBoundFactory(executor, appComponent.appContext, 8);
      // Wrapped the same way as the placement config: the local FixedSource feeds the server
      // config signal, and the cast copy is kept in a field.
      FixedSource serverConfigSource = FixedInstance.ofNullable(serverConfig);
      this.serverConfigInstance = (FixedInstance) serverConfigSource;
      this.serverConfigSignalSource = new SingleSourceFactory(serverConfigSource, 7);
      this.requestTimeSignalSource = new TimedSourceFactory(this.clockSource, this.requestIdSource, 7);
      this.adapterSignalSource = new SignalAggregateFactory(executor, appComponent.adapterStatus, this.ipSource, attributeSignal, 4);
      this.trackerSignalSource = new PairedSourceFactory(executor, appComponent.trackerStore, 10);
      this.bannerParamsSignalSource = new ControllerFactory(executor, appComponent.adRequestQueue, attributeSignal, this.bannerSettingsSource, this.ipSource, appComponent.sdkInstance, 1);
      this.paramsSignalSource = new ExecutorBoundFactory(executor, this.ipSource, 7);
      this.connectivitySignalSource = new ConnectivitySignalFactory(appComponent.appContext, appComponent.systemServices, appComponent.adRequestQueue, executor, 3);
      this.cacheSignalSource = new ListenerRegistrationFactory(executor, this.ipSource, appComponent.cacheStore, 4);
      this.resourceSignalSource = new ContextSettingFactory(appComponent.appContext, 7);
      // The builder arguments 36 and 0 match the 36 add calls and zero addAll calls that follow.
      // Keeping these counts in step with the calls preserves that match.
      SourceSetBuilder signalSources = new SourceSetBuilder(36, 0);
      signalSources.add(this.configSignalSource);
      signalSources.add(this.attributeSignalSource);
      signalSources.add(this.loadSignalSource);
      signalSources.add(this.deviceSignalSource);
      signalSources.add(this.sessionSignalSource);
      signalSources.add(this.attributeReportSignalSource);
      signalSources.add(this.networkSignalSource);
      signalSources.add(this.bannerSizeSignalSource);
      signalSources.add(this.attributeListSignalSource);
      signalSources.add(this.bannerFormatSignalSource);
      signalSources.add(this.appInfoSignalSource);
      signalSources.add(this.bannerStateSignalSource);
      signalSources.add(this.placementSignalSource);
      signalSources.add(this.requestSignalSource);
      signalSources.add(this.localeSignalSource);
      signalSources.add(this.storageSignalSource);
      signalSources.add(this.packageSignalSource);
      // Two members come straight from the app component without a local factory: deviceSignals
      // here and extraSignals two lines below. They sit between the package, display and time
      // signals.
      signalSources.add(this.appComponent.deviceSignals);
      signalSources.add(this.displaySignalSource);
      signalSources.add(this.appComponent.extraSignals);
      signalSources.add(this.timeSignalSource);
      signalSources.add(this.audioSignalSource);
      signalSources.add(this.memorySignalSource);
      signalSources.add(this.consentSignalSource);
      signalSources.add(this.batterySignalSource);
      signalSources.add(this.identifierSignalSource);
      signalSources.add(this.buildSignalSource);
      signalSources.add(this.serverConfigSignalSource);
      signalSources.add(this.requestTimeSignalSource);
      signalSources.add(this.adapterSignalSource);
      signalSources.add(this.trackerSignalSource);
      signalSources.add(this.bannerParamsSignalSource);
      signalSources.add(this.paramsSignalSource);
      signalSources.add(this.connectivitySignalSource);
      signalSources.add(this.cacheSignalSource);
      signalSources.add(this.resourceSignalSource);
      this.signalSourceSet = signalSources.build();
      // The flag source is shared by the signal collector, request builder, web view loader, ad
      // response processor and mediation loader.
      this.flagSource = Memoizer.memoize(new FlagSettingFactory(appComponent.flagStore, 3));
      // Collects from the full signal set, using the executor, the flag source and the app's
      // remote config. The banner loader is the only source built on it, so signals reach the rest
      // of the graph through that loader.
      this.signalCollectorSource = new SignalCollectorFactory(appComponent.appContext, executor, this.signalSourceSet, this.flagSource, appComponent.remoteConfig);
      LoaderOptions loaderOptions = LoaderOptionsHolder.INSTANCE;
      // The banner loader takes ten inputs, from the ad listener to the signal collector. It is
      // then wrapped in turn by the ping loader, the loader wrapper and the executor-bound loader
      // listener, which joins the event listener set.
      this.bannerLoaderSource = new BannerLoaderFactory(this.adListenerSource, appComponent.versionInfo, this.bannerStateSource, this.contextSource, loaderOptions, this.bannerStateListenerSource, this.adClickListenerSource, appComponent.configuration, this.clockSource, this.signalCollectorSource);
      this.pingLoaderSource = new PingLoaderFactory(appComponent.appContext, this.bannerLoaderSource, this.pingQueueSource, this.pingSenderSource, appComponent.configuration);
      this.loaderWrapperSource = Memoizer.memoize(new WrappedSourceFactory(this.pingLoaderSource, appComponent.configuration, 5));
      this.loaderListenerSource = Memoizer.memoize(new ExecutorBoundFactory(this.loaderWrapperSource, executor, 6));
      // Five sources go in the first list and two in the second, matching the initial ArrayList
      // sizes. Inserting one source changes the order of the sources that follow it within that
      // list.
      List eventListeners = new ArrayList<>(5);
      List eventListenerCollections = new ArrayList<>(2);
      eventListeners.add(this.clickListenerSource);
      eventListeners.add(this.webViewListenerSource);
      eventListeners.add(this.loadEventListenerSource);
      eventListenerCollections.add(this.eventListenerSource);
      eventListenerCollections.add(this.signalsListenerSource);
      eventListeners.add(this.impressionListenerSource);
      eventListeners.add(this.loaderListenerSource);
      this.eventListenerSet = new SourceSet(eventListeners, eventListenerCollections);
      // The event listener hub is built from signalsModule and the event listener set. It is
      // returned by eventListenerHub() and also passed to the delayed banner renderer and the ad
      // response processor.
      this.eventListenerHubSource = Memoizer.memoize(new EventHubFactory(signalsModule, this.eventListenerSet, 2));
      // The request builder reuses the local executor, the shared attribute signal, the flag
      // source and the page loader. The ad loader is its only consumer.
      this.requestBuilderSource = new RequestBuilderFactory(
         appComponent.sdkInstance,
         appComponent.appContext,
         appComponent.versionInfo,
         this.ipSource,
         executor,
         attributeSignal,
         this.flagSource,
         this.pageLoader
      );
      this.appMeasurementNpaSetter = new FlagSettingFactory(appComponent.measurement, 1);
      AbstractMap measurementSetters = new LinkedHashMap<>(CollectionSizes.capacityFor(1));
      Objects.requireNonNull(this.appMeasurementNpaSetter, "provider");
      measurementSetters.put("setAppMeasurementNPA", this.appMeasurementNpaSetter);
      this.measurementSetterMap = new SourceMap(measurementSetters);
      this.cookieSetter = new CookieSettingFactory(this.bannerSettingsSource, 1);
      this.renderInBrowserSetter = new SingleSourceFactory(appComponent.consentStore, 1);
      this.contentUrlOptOutSetter = Memoizer.memoize(new SingleSourceFactory(appComponent.configuration, 0));
      this.contentVerticalOptOutSetter = new FlagSettingFactory(appComponent.configuration, 0);
      this.measurementConsentSetter = new ContextSettingFactory(appComponent.appContext, 0);
      this.inspectorGestureSetter = new IdentifierFactory(appComponent.trackerStore, 1);
      this.testModeSetter = new TrackerSettingFactory(appComponent.trackerStore, 0);
      this.policyViolationsSetter = new CollectionSourceFactory(appComponent.trackerStore, 0);
      // The argument 8 matches the eight puts that follow. Several setters share a store: three
      // read trackerStore, two read configuration, and the render-in-browser setter reads
      // consentStore.
      SourceMapBuilder settingSetters = new SourceMapBuilder(8);
      settingSetters.put("setCookie", this.cookieSetter);
      settingSetters.put("setRenderInBrowser", this.renderInBrowserSetter);
      settingSetters.put("contentUrlOptedOutSetting", this.contentUrlOptOutSetter);
      settingSetters.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSetter);
      settingSetters.put("setAppMeasurementConsentConfig", this.measurementConsentSetter);
      settingSetters.put("setInspectorGesture", this.inspectorGestureSetter);
      settingSetters.put("setTestMode", this.testModeSetter);
      settingSetters.put("setPolicyViolations", this.policyViolationsSetter);
      this.settingSetterMap = settingSetters.build();
      // The settings applier receives the one-entry measurement map and the eight-entry settings
      // map as separate arguments, in that order.
      this.settingsApplierSource = new SettingsApplierFactory(this.measurementSetterMap, this.settingSetterMap);
      // The response handler on the following lines wraps this parser together with the render
      // timeout and the app's response cache. Both the response loader and the ad response
      // processor are built on that handler.
      this.responseParserSource = new ResponseParserFactory(appComponent.responseParser, appComponent.userAgent, appComponent.remoteConfig, appComponent.timing);
      this.renderTimeoutSource = Memoizer.memoize(RenderTimeoutFactory.INSTANCE);
      this.responseHandlerSource = Memoizer.memoize(
         new ResponseHandlerFactory(signalsModule, appComponent.storage, this.responseParserSource, this.renderTimeoutSource, appComponent.responseCache)
      );
      this.bannerExtrasSource = new BannerExtrasFactory(bannerModule);
      // The response loader joins the response handler with the ad state tracker, registry, banner
      // settings and extras, storage and file storage.
      this.responseLoaderSource = Memoizer.memoize(
         new MultiSourceFactory(
            this.responseHandlerSource, appComponent.versionInfo, this.adStateTrackerSource, appComponent.adRegistry, this.bannerSettingsSource, this.bannerExtrasSource, appComponent.storage, appComponent.fileStorage, 2
         )
      );
      // The component is wrapped while its constructor is still running. Any factory given
      // selfSource or componentInstance finds the fields assigned below this line still null if it
      // reads them before construction ends.
      FixedSource selfSource = FixedInstance.of(this.self);
      this.componentInstance = (FixedInstance) selfSource;
      this.rtbAdapterSource = new RtbAdapterFactory(this.bannerSettingsSource, selfSource);
      this.rtbIdSource = new RtbIdFactory(this.idStoreSource);
      // Registered under "RtbRendererBanner". It combines the ad listener, ad policy, the Rtb
      // adapter (banner settings plus this component) and the Rtb id source built on the shared id
      // store.
      this.rtbBannerRendererSource = new CompositeLoaderFactory(this.adListenerSource, appComponent.adPolicy, this.rtbAdapterSource, this.rtbIdSource, 0);
      this.webViewLoaderSource = Memoizer.memoize(
         new WebViewLoaderFactory(appComponent.appContext, AppComponent.backgroundExecutorOf(appComponent), AppComponent.webViewPoolOf(appComponent), this.flagSource, 0)
      );
      this.overlaySource = new OverlayFactory(overlayModule);
      // The first-party web view source needs the web view loader, the ad web view and the overlay
      // source. All three are assigned before this point.
      this.firstPartyWebViewSource = Memoizer.memoize(
         new MultiSourceFactory(
            WebViewSettingsHolder.get(),
            this.bannerSettingsSource,
            AppComponent.webViewFactoryOf(appComponent),
            this.webViewLoaderSource,
            AppComponent.adSettingsOf(appComponent),
            AppComponent.webViewCacheOf(appComponent),
            this.adWebViewSource,
            this.overlaySource,
            0
         )
      );
      this.firstPartyConfigSource = Memoizer.memoize(new StateSourceFactory(this.bannerSettingsSource, AppComponent.adSettingsOf(appComponent), this.ipSource, 3));
      this.firstPartyRendererSource = new FirstPartyRendererFactory(selfSource, this.bannerSettingsSource, AppComponent.contextOf(appComponent), this.firstPartyWebViewSource, this.ipSource, this.firstPartyConfigSource);
      // The delayed renderer wraps the first-party renderer. The next line's dispatching source
      // receives both renderers along with ipSource.
      this.delayedBannerRendererSource = new DelayedBannerRendererFactory(selfSource, this.firstPartyRendererSource, this.eventListenerHubSource, AppComponent.backgroundExecutorOf(appComponent), ExecutorSource.shared());
      this.firstPartyBannerRendererSource = new DispatchingSourceFactory(this.ipSource, this.delayedBannerRendererSource, this.firstPartyRendererSource, 1);
      this.rendererSelectorSource = new RendererSelectorFactory(this.ipSource);
      this.bannerViewSource = new BannerViewFactory(bannerModule);
      this.rendererConfigSource = new RendererConfigFactory(rendererModule);
      this.signalsHandlerSource = new SignalsHandlerFactory(signalsModule);
      this.viewBinderSource = new ViewBinderFactory(viewModule);
      this.overlayConfigSource = Memoizer.memoize(new OverlayConfigFactory(overlayModule, 1));
      // Built from the feature modules and the app component's view factory, plus the ad config
      // and overlay sources. It is stored in the renderer map under its own key and also feeds the
      // switcher.
      this.recursiveBannerRendererSource = new RecursiveBannerRendererFactory(
         AppComponent.viewFactoryOf(appComponent),
         this.bannerViewSource,
         this.rendererConfigSource,
         this.signalsHandlerSource,
         this.viewBinderSource,
         this.overlaySource,
         this.adConfigSource,
         this.overlayConfigSource
      );
      this.thirdPartyConfigSource = new StateSourceFactory(this.bannerSettingsSource, this.componentInstance, AppComponent.contextOf(appComponent), 6);
      this.thirdPartyBannerRendererSource = new ThirdPartyBannerRendererFactory(this.adListenerSource, AppComponent.renderExecutorOf(appComponent), AppComponent.adapterManagerOf(appComponent), this.thirdPartyConfigSource);
      // The switcher chains the renderer selector with the recursive and third-party renderer
      // sources. Those two therefore appear inside the switcher and also as their own map entries.
      this.rendererSwitcherSource = new ChainedSourceFactory(this.rendererSelectorSource, this.recursiveBannerRendererSource, this.thirdPartyBannerRendererSource, 0);
      this.customRendererConfigSource = new CustomRendererConfigFactory(rendererModule);
      this.customRendererSource = new CustomRendererFactory(this.bannerSettingsSource, this.componentInstance, this.adListenerSource, AppComponent.renderExecutorOf(appComponent), this.customRendererConfigSource, 1);
      // The argument 7 matches the seven puts. Three values, the third-party, delayed and
      // recursive renderers, are also inputs of other entries, so the same factory object is
      // reachable under two keys.
      SourceMapBuilder renderers = SourceMap.builder(7);
      renderers.put("RtbRendererBanner", this.rtbBannerRendererSource);
      renderers.put("FirstPartyRendererBanner", this.firstPartyBannerRendererSource);
      renderers.put("RecursiveRendererSwitcher", this.rendererSwitcherSource);
      renderers.put("ThirdPartyRendererBanner", this.thirdPartyBannerRendererSource);
      renderers.put("FirstPartyDelayBannerRenderer", this.delayedBannerRendererSource);
      renderers.put("CustomRenderer", this.customRendererSource);
      renderers.put("RecursiveRendererBanner", this.recursiveBannerRendererSource);
      this.rendererMap = renderers.build();
      this.rendererRegistrySource = Memoizer.memoize(new CollectionSourceFactory(this.rendererMap, 1));
      // The ad response processor takes the ad listener, response handler, event hub, response
      // loader, request cache, renderer registry, the shared and background executors, the render
      // timeout and the flag source.
      this.adResponseProcessorSource = new AdResponseProcessorFactory(
         AppComponent.applicationOf(appComponent),
         this.adListenerSource,
         this.responseHandlerSource,
         this.eventListenerHubSource,
         this.responseLoaderSource,
         AppComponent.requestCacheOf(appComponent),
         this.rendererRegistrySource,
         ExecutorSource.shared(),
         AppComponent.backgroundExecutorOf(appComponent),
         this.renderTimeoutSource,
         this.flagSource
      );
      // Two members: the listener state hub over the ad state monitor, and the web view client
      // listener. The collection wrapped around them becomes the state listener hub passed to the
      // ad loader.
      this.listenerStateSource = new EventHubFactory(listenerModule, this.adStateMonitorSource, 1);
      this.webViewClientListenerSource = Memoizer.memoize(new LinkedSourceFactory(this.webViewClientSource, ExecutorSource.shared(), 4));
      SourceSetBuilder stateListeners = SourceSet.builder(2, 0);
      stateListeners.add(this.listenerStateSource);
      stateListeners.add(this.webViewClientListenerSource);
      this.stateListenerSet = stateListeners.build();
      this.stateListenerHubSource = Memoizer.memoize(new CollectionSourceFactory(this.stateListenerSet, 5));
      this.emptyInstance = (FixedInstance) FixedInstance.ofNullable(null);
      // The adapter loader source is shared by the adapter manager and the adapter request source,
      // so both use one loader factory object. The request source additionally uses the shared
      // scheduler and the adapter config.
      this.adapterInitializerSource = new AdapterInitializerFactory(AppComponent.applicationOf(appComponent));
      this.adapterLoaderSource = new AdapterLoaderFactory(
         AppComponent.applicationOf(appComponent),
         AppComponent.contextOf(appComponent),
         ExecutorSource.shared(),
         AdapterSettingsHolder.get(),
         AppComponent.adapterStatusOf(appComponent),
         AppComponent.adapterConfigOf(appComponent),
         AppComponent.adapterListenerOf(appComponent),
         AdapterRegistryHolder.get(),
         AppComponent.uiExecutorOf(appComponent)
      );
      this.adapterManagerSource = new AdapterManagerFactory(ExecutorSource.shared(), this.adapterInitializerSource, this.adapterLoaderSource);
      this.adapterConfigSource = new AdapterConfigFactory(this.bannerSettingsSource);
      this.adapterRequestSource = new AdapterRequestFactory(SchedulerSource.shared(), ExecutorSource.shared(), this.adapterConfigSource, this.adapterLoaderSource);
      // The mediation loader reuses the ping queue and the flag source. It is the only member of
      // the group built below.
      this.mediationLoaderSource = new MediationLoaderFactory(
         AppComponent.applicationOf(appComponent),
         this.ipSource,
         this.adapterRequestSource,
         ExecutorSource.shared(),
         AppComponent.backgroundExecutorOf(appComponent),
         this.pingQueueSource,
         this.flagSource,
         0
      );
      SourceGroupBuilder mediationLoaders = SourceGroup.builder();
      mediationLoaders.add(this.mediationLoaderSource);
      this.mediationLoaderGroup = mediationLoaders.build();
      this.adStateListenerSource = new StateListenerFactory(listenerModule, this.adStateMonitorSource, 0);
      this.webViewEventListenerSource = Memoizer.memoize(new WrappedSourceFactory(this.webViewClientSource, ExecutorSource.shared(), 2));
      this.videoControllerSource = Memoizer.memoize(
         new ControllerFactory(
            AppComponent.applicationOf(appComponent),
            this.ipSource,
            AppComponent.adSettingsOf(appComponent),
            AppComponent.videoSettingsOf(appComponent),
            AppComponent.videoCacheOf(appComponent),
            AppComponent.uiExecutorOf(appComponent),
            0
         )
      );
      // The video listener depends on the video controller source built just above it from the app
      // component's video settings, cache and UI executor.
      this.videoListenerSource = Memoizer.memoize(new StateListenerFactory(videoModule, this.videoControllerSource, 2));
      this.pageEventListenerSource = Memoizer.memoize(new PageEventFactory(this.pageLoadListenerSource, ExecutorSource.shared(), this.timingReporterSource, 4));
      this.adEventRelaySource = new TripleSourceFactory(eventModule, this.eventReporterSource, ExecutorSource.shared());
      this.signalsEventSource = new SignalsListenerFactory(signalsModule, 1);
      this.impressionEventSource = new PairedSourceFactory(this.impressionTrackerSource, ExecutorSource.shared(), 6);
      this.adapterEventSource = new AdapterEventFactory(AppComponent.applicationOf(appComponent), AppComponent.eventLoggerOf(appComponent));
      this.adapterEventListenerSource = Memoizer.memoize(new PairedSourceFactory(this.adapterEventSource, ExecutorSource.shared(), 8));
      this.overlayListenerSource = Memoizer.memoize(new OverlayListenerFactory(overlayModule, 2));
      // The builder counts 7 and 2 match the seven add calls and two addAll calls below. The event
      // relay and signals event sources are the ones added with addAll.
      SourceSetBuilder loaderListeners = SourceSet.builder(7, 2);
      loaderListeners.add(this.adStateListenerSource);
      loaderListeners.add(this.webViewEventListenerSource);
      loaderListeners.add(this.videoListenerSource);
      loaderListeners.add(this.pageEventListenerSource);
      loaderListeners.addAll(this.adEventRelaySource);
      loaderListeners.addAll(this.signalsEventSource);
      loaderListeners.add(this.impressionEventSource);
      loaderListeners.add(this.adapterEventListenerSource);
      loaderListeners.add(this.overlayListenerSource);
      this.loaderListenerSet = loaderListeners.build();
      // The loader listener relay wraps the whole loader listener set and is the only listener
      // input of the mediation coordinator.
      this.loaderListenerHubSource = new ListenerRelayFactory(this.loaderListenerSet);
      this.mediationCoordinatorSource = new MediationCoordinatorFactory(this.mediationLoaderGroup, ExecutorSource.shared(), this.loaderListenerHubSource);
      // Brings together the request side (request builder, settings applier), the response side
      // (response processor, render timeout), the state listener hub, the empty instance, the
      // adapter manager, the banner loader, the mediation coordinator and the shared executor. It
      // is created after all of these because it reads each one.
      this.adLoaderSource = Memoizer.memoize(
         new AdLoaderFactory(
            this.requestBuilderSource,
            this.ipSource,
            this.adListenerSource,
            this.settingsApplierSource,
            this.adResponseProcessorSource,
            this.stateListenerHubSource,
            this.emptyInstance,
            this.adapterManagerSource,
            this.bannerLoaderSource,
            ExecutorSource.shared(),
            this.mediationCoordinatorSource,
            this.renderTimeoutSource
         )
      );
      // The sources from here on are grouped by event kind. Class names are reused with argument
      // lists unlike their earlier uses (StorageFactory, ListenerRegistrationFactory,
      // DispatchingSourceFactory), so the arguments, not the class name, show what each line
      // combines. Every signalsModule factory except SignalsFailureFactory also takes a number.
      this.clickEventSource = new StorageFactory(eventModule, this.eventReporterSource, ExecutorSource.shared());
      this.signalsClickSource = new SignalsClickFactory(signalsModule, 0);
      this.clickStateSource = new ClickStateFactory(listenerModule, this.adStateMonitorSource, 2);
      this.clickEventListenerSource = new ClickListenerFactory(eventModule, this.eventReporterSource, ExecutorSource.shared(), 1);
      this.signalsAdEventSource = new SignalsEventFactory(signalsModule, 0);
      this.adStateEventSource = new ListenerBindingFactory(listenerModule, this.adStateMonitorSource, 2);
      this.webViewAdEventSource = Memoizer.memoize(new TrackerFactory(this.webViewClientSource, ExecutorSource.shared(), 4));
      this.openEventSource = new ListenerRegistrationFactory(eventModule, this.eventReporterSource, ExecutorSource.shared());
      this.signalsOpenSource = new SignalsOpenFactory(signalsModule, 0);
      this.openStateSource = new OpenStateFactory(listenerModule, this.adStateMonitorSource, 1);
      this.webViewOpenSource = Memoizer.memoize(new ValueSourceFactory(this.webViewClientSource, ExecutorSource.shared(), 2));
      this.closeEventSource = new DispatchingSourceFactory(eventModule, this.eventReporterSource, ExecutorSource.shared());
      this.signalsCloseSource = new SignalsCloseFactory(signalsModule, 0);
      this.signalsLeaveSource = new SignalsOpenFactory(signalsModule, 1);
      this.signalsResumeSource = new SignalsStateFactory(signalsModule, 2);
      this.signalsPauseSource = new SignalsCloseFactory(signalsModule, 1);
      this.closeStateSource = Memoizer.memoize(new CloseStateFactory(listenerModule, this.adStateMonitorSource, 2));
      this.webViewCloseSource = Memoizer.memoize(new MonitorFactory(this.webViewClientSource, ExecutorSource.shared(), 2));
      // The page close and loader close sources reuse sources built earlier: the page load
      // listener with the timing reporter, and the loader wrapper. Each is paired with the shared
      // executor.
      this.pageCloseSource = Memoizer.memoize(new DispatchingSourceFactory(this.pageLoadListenerSource, ExecutorSource.shared(), this.timingReporterSource, 3));
      this.loaderCloseSource = Memoizer.memoize(new ValueSourceFactory(this.loaderWrapperSource, ExecutorSource.shared(), 3));
      this.signalsImpressionSource = new SignalsImpressionFactory(signalsModule, 1);
      this.impressionReporterSource = new ImpressionReporterFactory(eventModule, this.eventReporterSource, ExecutorSource.shared(), 1);
      this.signalsMetadataSource = new SignalsMetadataFactory(signalsModule, 1);
      // Uses only addAll calls, matching the builder's counts of zero and two. The impression
      // reporter and signals metadata sources built just above are its two members.
      SourceSetBuilder metadataListeners = SourceSet.builder(0, 2);
      metadataListeners.addAll(this.impressionReporterSource);
      metadataListeners.addAll(this.signalsMetadataSource);
      this.metadataListenerSet = metadataListeners.build();
      this.metadataListenerHubSource = Memoizer.memoize(new SingleSourceFactory(this.metadataListenerSet, 3));
      this.signalsAppEventSource = new SignalsAppEventFactory(signalsModule, 0);
      this.noOpListenerSource = new EmptyListenerFactory();
      this.signalsVideoSource = new SignalsMetadataFactory(signalsModule, 0);
      this.viewEventSource = new ViewEventFactory(viewModule);
      this.adEventTrackerSource = new PackageSignalFactory(eventModule, this.eventReporterSource, ExecutorSource.shared());
      this.signalsClickTrackerSource = new SignalsClickFactory(signalsModule, 1);
      this.signalsLoadSource = new SignalsStateFactory(signalsModule, 0);
      this.signalsFailureSource = new SignalsFailureFactory(signalsModule);
      this.signalsRequestSource = new SignalsStateFactory(signalsModule, 1);
      this.impressionClickSource = new ExecutorTaskFactory(this.impressionTrackerSource, ExecutorSource.shared(), 9);
      this.viewListenerSource = new ViewListenerFactory(viewModule);
      this.signalsRewardSource = new SignalsAppEventFactory(signalsModule, 1);
      // Like the metadata set, but with a single addAll of the signals reward source, which
      // matches the counts 0 and 1.
      SourceSetBuilder rewardListeners = SourceSet.builder(0, 1);
      rewardListeners.addAll(this.signalsRewardSource);
      this.rewardListenerSet = rewardListeners.build();
      this.rewardListenerHubSource = Memoizer.memoize(new CollectionSourceFactory(this.rewardListenerSet, 4));
      this.signalsPreloadSource = new SignalsEventFactory(signalsModule, 1);
      this.signalsViewSource = new SignalsImpressionFactory(signalsModule, 0);
   }

   /**
    * Builds a new RequestComponentImpl on every call around the parent component and this one,
    * passing requestContext and requestModule through.
    */
   @Override
   public final RequestComponent createRequestComponent(AdRequestContext requestContext, RequestModule requestModule) {
      return new RequestComponentImpl(this.appComponent, this.self, requestContext, requestModule);
   }

   /**
    * Creates a new builder-scoped component on every call, giving it the parent, this component,
    * the request context and the caller's builder.
    */
   @Override
   public final BuilderScopedComponent createBuilderScopedComponent(AdRequestContext requestContext, SourceSetBuilder builder) {
      return new BuilderScopedComponent(this.appComponent, this.self, requestContext, builder);
   }

   /**
    * Returns whatever adLoaderSource provides, cast to AdLoader. eventListenerHub() below works
    * the same way on the event listener hub source.
    */
   @Override
   public final AdLoader adLoader() {
      return (AdLoader)this.adLoaderSource.provide();
   }

   @Override
   public final EventListenerHub eventListenerHub() {
      return (EventListenerHub)this.eventListenerHubSource.provide();
   }
}
