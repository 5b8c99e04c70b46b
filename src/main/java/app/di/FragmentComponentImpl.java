/*
 * Holds the singleton, activity-retained and activity components and the fragment it was created
 * for. All four are final and set once at construction, so fragment-level code can reach every
 * enclosing scope from one object. Of these, only activityComponent is read inside this class.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment;
import com.lantatra.toonavatar.ui.home.share.ShareFragment;

import viewmodel.ViewModelFactories;

/**
 * Component for one fragment. The fragments have no injected fields, so the injectors do
 * nothing; view models come from the activity's factory builder.
 */
public final class FragmentComponentImpl extends FragmentComponent {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    /**
     * Arguments run from the outermost component inward, and each is stored as given, so a null
     * one only fails when something later reads it.
     */
    public FragmentComponentImpl(
            SingletonComponentImpl singletonComponentImpl,
            ActivityRetainedComponentImpl activityRetainedComponentImpl,
            ActivityComponentImpl activityComponentImpl,
            Fragment fragment) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        this.activityComponent = activityComponentImpl;
        this.fragment = fragment;
    }

    /**
     * Returns whatever the enclosing activity component returns; this component creates no factory
     * builder of its own.
     */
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
    public final void inject(ShareFragment shareFragment) {
    }

    @Override
    public final void injectMultipleLandingFragment() {
    }

    @Override
    public final void injectToonFragment() {
    }
}
