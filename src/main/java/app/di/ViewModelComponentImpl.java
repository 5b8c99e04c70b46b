/*
 * Creates the app's seven view models on demand and gives them to the view-model factory as a map
 * from class name to provider. initialize() sets up one SwitchingProvider per view model and a
 * cached one for ApiRepository. Each provider's get() switches on its id to build the object,
 * taking other dependencies from the singleton component's providers. View-model providers are not
 * cached, so every get() constructs a new instance, while all view models from one component share
 * one ApiRepository.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.api.ApiRepository;

import collect.MapBuilder;

import com.lantatra.toonavatar.ui.home.HomeViewModel;
import com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel;
import com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel;
import com.lantatra.toonavatar.ui.home.settings.SettingsViewModel;
import com.lantatra.toonavatar.ui.home.share.ShareViewModel;
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingViewModel;
import com.lantatra.toonavatar.ui.home.toon.ToonViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import modules.ApiModule;
import modules.ApplicationProvider;
import modules.ContextProvider;
import modules.CropModule;
import dagger.internal.DoubleCheck;

public final class ViewModelComponentImpl extends ViewModelComponent {

    public final SingletonComponentImpl singletonComponent;

    /**
     * DoubleCheck builds the repository on the first get() and returns that same instance
     * afterward, including to the view-model cases that read this field.
     */
    public Provider<ApiRepository> apiRepositoryProvider;

    /**
     * The map built in getHiltViewModelMap holds these same provider objects.
     */
    public SwitchingProvider cropImageViewModelProvider;

    public SwitchingProvider editImageViewModelProvider;

    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider multipleLandingViewModelProvider;

    public SwitchingProvider settingsViewModelProvider;

    public SwitchingProvider shareViewModelProvider;

    public SwitchingProvider toonViewModelProvider;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // Must follow the assignment above: each SwitchingProvider copies singletonComponent when
        // constructed, so running it earlier would store null.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // Id 1 selects the ApiRepository case; it is the only provider here wrapped for caching.
        this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepository>(singletonComponent, this, 1));
        // Ids 0 and 2 to 7 must match the cases in SwitchingProvider.get(). These have no caching
        // wrapper, so each get() constructs a fresh view model.
        this.cropImageViewModelProvider =
                new SwitchingProvider<CropImageViewModel>(singletonComponent, this, 0);
        this.editImageViewModelProvider =
                new SwitchingProvider<EditImageViewModel>(singletonComponent, this, 2);
        this.homeViewModelProvider =
                new SwitchingProvider<HomeViewModel>(singletonComponent, this, 3);
        this.multipleLandingViewModelProvider =
                new SwitchingProvider<MultipleLandingViewModel>(singletonComponent, this, 4);
        this.settingsViewModelProvider =
                new SwitchingProvider<SettingsViewModel>(singletonComponent, this, 5);
        this.shareViewModelProvider =
                new SwitchingProvider<ShareViewModel>(singletonComponent, this, 6);
        this.toonViewModelProvider =
                new SwitchingProvider<ToonViewModel>(singletonComponent, this, 7);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are the view models' fully qualified class names, each mapped to the provider that
        // builds that class.
        MapBuilder builder = new MapBuilder();
        builder.put("com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel", cropImageViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel", editImageViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.HomeViewModel", homeViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingViewModel", multipleLandingViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.settings.SettingsViewModel", settingsViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.share.ShareViewModel", shareViewModelProvider);
        builder.put("com.lantatra.toonavatar.ui.home.toon.ToonViewModel", toonViewModelProvider);
        // Returns the shared empty map only when no entry was stored; otherwise it returns a
        // read-only view of the builder's map.
        return builder.map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(builder.map);
    }

    /**
     * One provider class serves all view models and ApiRepository; id picks what get() builds. The
     * type parameter is only an unchecked cast, so a mismatched id and T fails at the caller with
     * ClassCastException.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final SingletonComponentImpl singletonComponent;

        public final ViewModelComponentImpl viewModelComponent;

        /**
         * Selects the switch case: 1 for ApiRepository, 0 and 2 to 7 for view models; any other
         * value throws AssertionError in get().
         */
        public final int id;

        public SwitchingProvider( SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            switch (id) {
                case 0: // com.lantatra.toonavatar.ui.home.cropImage.CropImageViewModel
                    // The crop helper is built from the application context and must not be null;
                    // the repository comes from the owning component's cached provider.
                    return (T) new CropImageViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.apiRepositoryProvider.get(), Objects.requireNonNull(CropModule.INSTANCE.provideCropImageHelper(ContextProvider.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), "Cannot return null from a non-@Nullable @Provides method"));

                case 1: // app.api.ApiRepository
                    // The API service comes from the singleton component; a null repository from
                    // ApiModule throws here.
                    return (T) Objects.requireNonNull(ApiModule.INSTANCE.provideApiRepository(singletonComponent.apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");

                case 2: // com.lantatra.toonavatar.ui.home.editImage.EditImageViewModel
                    // Glide and the billing helper come from singleton providers; the repository
                    // is this component's cached instance.
                    return (T) new EditImageViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), singletonComponent.glideProvider.get(), viewModelComponent.apiRepositoryProvider.get(), singletonComponent.billingHelperProvider.get());

                case 3: // com.lantatra.toonavatar.ui.home.HomeViewModel
                    // Apart from the application, all four dependencies come from
                    // singleton-component providers.
                    return (T) new HomeViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), singletonComponent.billingHelperProvider.get(), singletonComponent.mixPanelEventLoggerProvider.get(), singletonComponent.remoteConfigRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

                case 4: // com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingViewModel
                    return (T) new MultipleLandingViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), singletonComponent.remoteConfigRepositoryProvider.get());

                case 5: // com.lantatra.toonavatar.ui.home.settings.SettingsViewModel
                    return (T) new SettingsViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), singletonComponent.billingHelperProvider.get());

                case 6: // com.lantatra.toonavatar.ui.home.share.ShareViewModel
                    // Argument order differs from the other cases: the billing helper comes first
                    // and the application second.
                    return (T) new ShareViewModel(singletonComponent.billingHelperProvider.get(), ApplicationProvider.provideApplication(singletonComponent.applicationContextModule));

                case 7: // com.lantatra.toonavatar.ui.home.toon.ToonViewModel
                    return (T) new ToonViewModel(ApplicationProvider.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.apiRepositoryProvider.get(), singletonComponent.billingHelperProvider.get());

                default:
                    // Reached only for an id outside 0 to 7; the id becomes the error message.
                    throw new AssertionError(id);
            }
        }
    }
}
