package app.di;

import builders.ActivityBuilder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import retained.RetainedLifecycle;

/**
 * Parent of the activity components. Each call to activityComponentBuilder() returns a new ActivityComponentBuilderImpl
 * that shares this component.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The inner provider creates a new object on every get(); retainedLifecycle() reads through the
        // DoubleCheck wrapper instead.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    @Override
    public final ActivityBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public final RetainedLifecycle retainedLifecycle() {
        return ((RetainedLifecycle) lifecycleProvider.get());
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new dagger.hilt.android.internal.managers.RetainedEntryPoints.HiltRetainedLifecycle();
        }
    }
}
