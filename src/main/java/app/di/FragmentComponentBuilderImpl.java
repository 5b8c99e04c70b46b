/*
 * Collects the Fragment for a new FragmentComponentImpl. The singleton, retained and activity
 * components are fixed at construction, as passed by
 * ActivityComponentImpl.fragmentComponentBuilder. bindFragment must come before build(), and each
 * build() creates a separate component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;
import components.BaseFragmentComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

public final class FragmentComponentBuilderImpl implements FragmentComponent.FragmentComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * Stays null until bindFragment is called.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final FragmentBuilder bindFragment(Fragment fragment) {
        // A null fragment fails here with NullPointerException instead of at build time.
        this.fragment = Objects.requireNonNull(fragment);
        return this;
    }

    @Override
    public final BaseFragmentComponent build() {
        // Throws when bindFragment was not called, so no fragment component is built without a
        // fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        // The new component receives the components that created this builder and the bound
        // fragment.
        return new FragmentComponentImpl(
                singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
