/*
 * Carries the two parent components into each ViewModelComponentImpl. bindSavedStateOwner must
 * come before build, which fails in Preconditions.checkBuilderRequirement while savedStateHandle
 * is still null.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelBuilder;
import components.BaseViewModelComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * Collects the saved state handle for one ViewModelComponentImpl; Hilt binds it before build().
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponent.ViewModelComponentBuilder {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilderImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelBuilder bindSavedStateOwner(SavedStateHandle handle) {
        // A null handle throws NullPointerException at once, so savedStateHandle is null only
        // until the first successful bind.
        this.savedStateHandle = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public final BaseViewModelComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Only the parent components reach the new component; the handle is checked here but not
        // passed on.
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
