/*
 * Creates each app-wide service lazily: every Provider field wraps a SwitchingProvider in Dagger's
 * DoubleCheck, so the first get() builds the object and later calls hand back that same one.
 * SwitchingProvider.get picks what to build from its id and reads the application context from
 * applicationContextModule. retainedComponentBuilder passes this root on to each
 * ActivityRetainedComponentBuilderImpl, which is how lower components reach these services.
 */
package app.di;

import android.content.Context;

import app.remote.ApiService;
import billing.BillingHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lantatra.toonavatar.App;
import com.lantatra.toonavatar.R;

import analytics.MixPanelEventLogger;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import javax.inject.Provider;

import modules.ApiModule;
import modules.ContextProvider;
import preferences.PreferencesRepository;
import dagger.internal.DoubleCheck;
import remoteconfig.RemoteConfigRepository;

/**
 * The app's root component: one instance of each app-wide service, built on first use.
 */
public final class SingletonComponentImpl extends SingletonComponent {

    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponent = this;

    public Provider<BillingHelper> billingHelperProvider;

    public Provider<RequestManager> glideProvider;

    public Provider<ApiService> apiServiceProvider;

    public Provider<MixPanelEventLogger> mixPanelEventLoggerProvider;

    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The module is assigned first so that it is set before any provider can be asked for a
        // value.
        initialize();
    }

    private void initialize() {
        // Ids 0 to 5 must match the cases of SwitchingProvider.get; each provider is built here,
        // but nothing is created until its first get().
        this.billingHelperProvider = DoubleCheck.provider(new SwitchingProvider<BillingHelper>(this, 0));
        this.glideProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(this, 1));
        this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(this, 2));
        this.mixPanelEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<MixPanelEventLogger>(this, 3));
        this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepository>(this, 4));
        this.preferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesRepository>(this, 5));
    }

    @Override
    public final void inject(App app) {
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(singletonComponent);
    }

    /**
     * One class serves all six services: the id fixed at construction selects what get builds, and
     * the unchecked cast relies on that id matching T.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singletonComponent;

        public final int id;

        public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // The context is fetched on every call, including ids 0, 3 and 4, which do not use it.
            Context context = ContextProvider.provideContext(singletonComponent.applicationContextModule);
            switch (id) {
                case 0:
                    return (T) new BillingHelper();
                case 1:
                    return (T) Glide.with(context);
                case 2:
                    // The base URL is read from a string resource through the context when the
                    // service is first created.
                    return (T) ApiModule.INSTANCE.provideApiService(context.getString(R.string.api_base_url));
                case 3:
                    return (T) new MixPanelEventLogger();
                case 4:
                    return (T) new RemoteConfigRepository();
                case 5:
                    return (T) new PreferencesRepository(context);
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
