/*
 * Creates a new ActivityRetainedComponentImpl on each build() call, each one sharing the singleton
 * component given at construction; no other input is required.
 */
package app.di;

import components.BaseActivityRetainedComponent;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }

    @Override
    public final BaseActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
