/*
 * Serves one activity: it injects HomeActivity and SplashActivity, supplies the data the
 * view-model factory needs, and creates builders for fragment components. The constructor stores
 * the singleton and retained parents and the activity, then initialize() sets up a cached
 * FragmentActivity provider that injectHomeActivity reads. The billing helper and the view-model
 * component builder come from the parent components, and each fragment builder receives this
 * component with both parents.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import builders.FragmentBuilder;

import com.lantatra.toonavatar.ui.home.HomeActivity;
import com.lantatra.toonavatar.ui.splash.SplashActivity;

import coremodule.ActivityProvides;
import cropimage.CropImageViewModelKeyModule;
import app.editimage.EditImageViewModelNameModule;
import home.HomeViewModelKeyModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import modules.EventLoggerModule;
import multiplelanding.MultipleLandingViewModelKeyModule;
import dagger.internal.SingleCheck;
import settings.SettingsViewModelKeyModule;
import share.ShareViewModelKeyModule;
import toon.ToonViewModelKeyModule;
import viewmodel.ViewModelFactories;

public final class ActivityComponentImpl extends ActivityComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Self-reference handed to the FragmentActivity provider and to fragment builders so they can
     * reach the activity.
     */
    public final ActivityComponentImpl activityComponent = this;

    public final Activity activity;

    /**
     * Set by initialize() during construction; injectHomeActivity calls get() on it.
     */
    public Provider<FragmentActivity> provideFragmentActivityProvider;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            Activity activityParam) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activity = activityParam;
        // Runs after the three fields are assigned, so the provider it creates has a component
        // whose activity field is already set when get() is called.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The raw provider converts the activity on every get(); wrapping it in SingleCheck below
        // keeps the first FragmentActivity it returns for later calls.
        Provider provider = new FragmentActivityProvider<>(activityComponent);
        // Every FragmentActivity lookup goes through SingleCheck.
        this.provideFragmentActivityProvider = SingleCheck.provider(provider);
    }

    @Override
    public final ViewModelFactories.InternalFactoryFactory getViewModelFactoryBuilder() {
        // Capacity 7 matches the seven key modules added below.
        List<String> keys = new ArrayList<>(7);
        // Each add rejects a null key with the message used for non-@Nullable @Provides methods,
        // so a key module returning null fails here.
        keys.add(Objects.requireNonNull(CropImageViewModelKeyModule.provideViewModelClassName(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(EditImageViewModelNameModule.provideViewModelClassName(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(HomeViewModelKeyModule.provideKey(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(MultipleLandingViewModelKeyModule.provideKey(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(SettingsViewModelKeyModule.provideKey(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(ShareViewModelKeyModule.provideShareViewModelKey(), "Cannot return null from a non-@Nullable @Provides method"));
        keys.add(Objects.requireNonNull(ToonViewModelKeyModule.provideKey(), "Cannot return null from a non-@Nullable @Provides method"));
        // Picks the smallest immutable set for the key count. With the seven adds above, the
        // HashSet branch runs, and any duplicate class names would collapse into one entry.
        Set<String> set = keys.isEmpty() ? Collections.emptySet()
                : keys.size() == 1 ? Collections.singleton(keys.get(0))
                : Collections.unmodifiableSet(new HashSet<>(keys));
        // Every call returns a new factory with a new ViewModelComponentBuilderImpl tied to this
        // activity's singleton and retained parents.
        return new ViewModelFactories.InternalFactoryFactory(set, new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final void injectHomeActivity(HomeActivity instance) {
        // The logger is built from the FragmentActivity cached by SingleCheck, so repeated
        // injections through this component pass the same FragmentActivity.
        instance.eventLogger = Objects.requireNonNull(EventLoggerModule.INSTANCE.provideEventLogger(provideFragmentActivityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
        // Both activities take the billing helper from the same singleton-component provider.
        instance.rcBillingHelper = singletonComponent.billingHelperProvider.get();
    }

    @Override
    public final void injectSplashActivity(SplashActivity instance) {
        instance.rcBillingHelper = singletonComponent.billingHelperProvider.get();
    }

    @Override
    public final FragmentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder; the fragment component it builds shares this activity
        // component and its two parents.
        return new FragmentComponentBuilderImpl(
                singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Turns the component's Activity into a FragmentActivity on each get(); caching comes only
     * from the SingleCheck wrapper in initialize().
     */
    public static final class FragmentActivityProvider<T> implements Provider<T> {

        public final ActivityComponentImpl activityComponent;

        public FragmentActivityProvider( ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Reads the activity at call time through the component reference rather than
            // capturing it at construction.
            FragmentActivity fragmentActivity = ActivityProvides.provideFragmentActivity(activityComponent.activity);
            // A null result throws NullPointerException with the message below; the cast to T is
            // unchecked, so the caller must request FragmentActivity.
            return (T) Objects.requireNonNull(fragmentActivity, 
                "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
