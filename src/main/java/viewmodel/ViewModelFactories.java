/*
 * Activities and fragments get their ViewModelProvider.Factory here. getActivityFactory and
 * getFragmentFactory fetch an InternalFactoryFactory from the host's Hilt component through an
 * entry point. That object then builds a HiltViewModelFactory from its key set, the component
 * builder, the caller's delegate and the host's default arguments.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import builders.ViewModelBuilder;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Hilt view model factories for the app's activities and fragments: a view model whose class name
 * is one of the component's keys comes from the view model component, any other from the default
 * factory.
 */
public class ViewModelFactories {

    /**
     * The two entry points have the same method, so each path looks up the builder in its own
     * host's component.
     */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getViewModelFactoryBuilder();
    }

    public interface FragmentEntryPoint {
        InternalFactoryFactory getViewModelFactoryBuilder();
    }

    public static final class InternalFactoryFactory {
        /**
         * Held by reference and handed unchanged to every factory this object builds.
         */
        private final Set<String> keySet;
        private final ViewModelBuilder viewModelComponentBuilder;

        public InternalFactoryFactory(Set<String> keySet, ViewModelBuilder viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        /**
         * An activity without an intent passes null default arguments; otherwise its intent extras
         * are used.
         */
        public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(activity,
                    activity.getIntent() != null ? activity.getIntent().getExtras() : null,
                    keySet, delegate, viewModelComponentBuilder);
        }

        /**
         * Fragment arguments may be null and are passed as they are.
         */
        public ViewModelProvider.Factory fromFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
            return new HiltViewModelFactory(fragment, fragment.getArguments(), keySet, delegate, viewModelComponentBuilder);
        }
    }

    /**
     * EntryPoints.get reads the activity's Hilt component, so this works only for an activity
     * whose component exposes ActivityEntryPoint. A new factory is built on every call.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(activity, ActivityEntryPoint.class).getViewModelFactoryBuilder().fromActivity(activity, delegate);
    }

    /**
     * Same as the activity path, but it uses the fragment's component and arguments.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return EntryPoints.get(fragment, FragmentEntryPoint.class).getViewModelFactoryBuilder().fromFragment(fragment, delegate);
    }
}
