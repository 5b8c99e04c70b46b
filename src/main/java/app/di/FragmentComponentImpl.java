package app.di;

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment;

import viewmodel.ViewModelFactories;

/**
 * Component for one fragment. The fragments have no injected fields, so the injectors do
 * nothing; view models come from the activity's factory builder.
 */
public final class FragmentComponentImpl extends FragmentComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final ViewModelFactories.InternalFactoryFactory getViewModelFactoryBuilder() {
        return activityComponent.getViewModelFactoryBuilder();
    }

    @Override
    public final void injectCropImageFragment() {
    }

    @Override
    public final void injectEditImageFragment(EditImageFragment editImageFragment) {
    }

    @Override
    public final void injectSettingsFragment() {
    }

    @Override
    public final void inject() {
    }

    @Override
    public final void injectMultipleLandingFragment() {
    }

    @Override
    public final void injectToonFragment() {
    }
}
