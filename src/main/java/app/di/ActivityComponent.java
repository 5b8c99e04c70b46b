/*
 * Declares the Dagger subcomponent for one activity. It lists the fragment, view, activity,
 * view-model and event-logger modules, implements the Home and Splash activity injectors and the
 * view-model and fragment-builder entry points, and has a builder that takes the Activity before
 * build().
 */
package app.di;

import android.app.Activity;

import builders.ActivityBuilder;
import components.BaseActivityComponent;
import coremodule.ActivityModule;
import generated.GeneratedComponent;
import home.HomeActivityInjector;
import modules.EventLoggerModule;
import splash.SplashActivityInjector;
import viewmodel.ActivityViewModelModule;
import viewmodel.ViewModelFactories;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent(modules = {FragmentBindingsModule.class, ViewBindingsModule.class, ActivityModule.class, ActivityViewModelModule.class, EventLoggerModule.class})
public abstract class ActivityComponent implements HomeActivityInjector, SplashActivityInjector, BaseActivityComponent,
        ViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface ActivityComponentBuilder extends ActivityBuilder {
        @Override
        ActivityBuilder bindActivity(@BindsInstance Activity activityParam);
    }
}
