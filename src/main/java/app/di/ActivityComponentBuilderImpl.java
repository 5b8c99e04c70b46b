/*
 * Collects the Activity for a new ActivityComponentImpl and hands it to that component in build(),
 * together with the singleton and retained parent components fixed at construction. bindActivity
 * must be called before build(); each build() creates a separate component.
 */
package app.di;

import android.app.Activity;

import builders.ActivityBuilder;
import components.BaseActivityComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements ActivityComponent.ActivityComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityBuilder bindActivity(Activity activity) {
        // A null activity fails here with NullPointerException at bind time, not later inside the
        // component.
        this.activity = Objects.requireNonNull(activity);
        return this;
    }

    @Override
    public final BaseActivityComponent build() {
        // Throws if bindActivity was never called, so no ActivityComponentImpl is created without
        // an activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(
                singletonComponent, activityRetainedComponent, activity);
    }
}
