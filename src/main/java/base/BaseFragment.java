package base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import viewmodel.ViewModelFactories;

/**
 * A data-bound fragment of the app's component tree: its view models come from the component's
 * factory.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends DataBindingFragment<DB> implements GeneratedComponentManager<Object> {

    private FragmentComponentManager fragmentComponentManager;

    public abstract int getLayoutId();

    @Override
    protected int layoutResource() {
        return getLayoutId();
    }

    @Override
    public Object generatedComponent() {
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new FragmentComponentManager(this);
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
