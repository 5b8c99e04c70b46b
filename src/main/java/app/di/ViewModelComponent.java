/*
 * Declares the Dagger subcomponent that builds view models. Its modules cover the seven view
 * models, ApiModule, CropModule and a view-model map module, and it exposes that map through
 * ViewModelFactory.MapEntryPoint. Its builder binds the SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelBuilder;
import components.BaseViewModelComponent;
import cropimage.CropImageViewModelModule;
import app.editimage.EditImageViewModelModule;
import generated.GeneratedComponent;
import home.HomeViewModelModule;
import modules.ApiModule;
import modules.CropModule;
import multiplelanding.MultipleLandingViewModelModule;
import settings.SettingsViewModelModule;
import share.ShareViewModelModule;
import toon.ToonViewModelModule;
import viewmodel.ViewModelFactory;
import viewmodel.ViewModelMapModule;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {CropImageViewModelModule.class, CropModule.class, EditImageViewModelModule.class, ViewModelMapModule.class, HomeViewModelModule.class, MultipleLandingViewModelModule.class, ApiModule.class, SettingsViewModelModule.class, ShareViewModelModule.class, ToonViewModelModule.class})
public abstract class ViewModelComponent implements BaseViewModelComponent, ViewModelFactory.MapEntryPoint, GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewModelComponentBuilder extends ViewModelBuilder {
        @Override
        ViewModelBuilder bindSavedStateOwner(@BindsInstance SavedStateHandle savedStateHandle);
    }
}
