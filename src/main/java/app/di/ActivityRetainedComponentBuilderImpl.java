package app.di;

/**
 * Holds only the singleton component, since the builder interface binds no instances.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }
}
