package builders;

import androidx.lifecycle.SavedStateHandle;

import components.BaseViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * The app's view model component builder, seen by Hilt as its ViewModelComponentBuilder.
 */
public interface ViewModelBuilder extends ViewModelComponentBuilder {
    ViewModelBuilder bindSavedStateOwner(SavedStateHandle savedStateHandle);

    @Override
    BaseViewModelComponent build();

    @Override
    default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return bindSavedStateOwner(handle);
    }
}
