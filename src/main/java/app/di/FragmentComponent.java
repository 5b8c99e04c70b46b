/*
 * Declares the Dagger subcomponent for one fragment. It implements the injectors for the crop,
 * edit, settings, share, multiple-landing and toon fragments plus a view-model entry point, and
 * its builder needs the Fragment instance.
 */
package app.di;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;
import components.BaseFragmentComponent;
import cropimage.CropImageFragmentInjector;
import app.editimage.EditImageInjector;
import generated.GeneratedComponent;
import multiplelanding.MultipleLandingFragmentInjector;
import settings.SettingsFragmentInjector;
import share.ShareFragmentInjector;
import toon.ToonFragmentInjector;
import viewmodel.ViewModelFactories;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {ViewWithFragmentBindingsModule.class})
public abstract class FragmentComponent implements CropImageFragmentInjector, EditImageInjector, SettingsFragmentInjector, ShareFragmentInjector,
        MultipleLandingFragmentInjector, ToonFragmentInjector, BaseFragmentComponent, ViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface FragmentComponentBuilder extends FragmentBuilder {
        @Override
        FragmentBuilder bindFragment(@BindsInstance Fragment fragmentParam);
    }
}
