/*
 * Declares the Dagger subcomponent between the singleton and activity scopes. Its modules register
 * the activity and view-model subcomponents, the seven view-model key modules and a
 * retained-lifecycle module. Its interfaces expose an activity-component builder and a lifecycle
 * entry point.
 */
package app.di;

import builders.ActivityRetainedBuilder;
import components.BaseActivityRetainedComponent;
import cropimage.CropImageViewModelKeyModule;
import app.editimage.EditImageViewModelNameModule;
import generated.GeneratedComponent;
import home.HomeViewModelKeyModule;
import multiplelanding.MultipleLandingViewModelKeyModule;
import settings.SettingsViewModelKeyModule;
import share.ShareViewModelKeyModule;
import toon.ToonViewModelKeyModule;

import dagger.Subcomponent;

@Subcomponent(modules = {ActivityBindingsModule.class, ViewModelBindingsModule.class, CropImageViewModelKeyModule.class, EditImageViewModelNameModule.class, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HomeViewModelKeyModule.class, MultipleLandingViewModelKeyModule.class, SettingsViewModelKeyModule.class, ShareViewModelKeyModule.class, ToonViewModelKeyModule.class})
public abstract class ActivityRetainedComponent implements BaseActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.RetainedEntryPoints.LifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityRetainedComponentBuilder extends ActivityRetainedBuilder {}
}
