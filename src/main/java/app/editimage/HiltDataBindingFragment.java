/*
 * Base fragment that attaches Hilt dependency injection to a data-binding fragment. On attach it
 * creates a context wrapper tied to the fragment, then injects the instance once through the
 * fragment component, which is created lazily under a lock. The wrapper is returned from
 * getContext and handed to the layout inflater, so views and lookups see the injected context.
 * View models come from a factory layered over the default one. Subclasses must be
 * EditImageFragment, because injection casts to it.
 */
package app.editimage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.DataBindingFragment;
import app.contextfix.ContextFixFlags;

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import viewmodel.ViewModelFactories;

public abstract class HiltDataBindingFragment<DB extends ViewDataBinding> extends DataBindingFragment<DB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once, on the first attach or the first getContext call after attach, and reused
     * afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Read from the base context when the wrapper is created, and consulted by getContext when the
     * fragment is detached.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since both onAttach overloads can run for the same attach.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // The wrapper is built over the base context the fragment was attached with, so this
            // must run after super.onAttach.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextFixFlags.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.fragmentContextWrapper;
        // Read before ensureContextWrapper: on a repeat attach the existing wrapper must belong to the
        // same activity, or a retained fragment would keep a stale context.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection happens only on the first attach; later attaches reuse the injected fields.
        if (!this.injected) {
            this.injected = true;
            ((EditImageInjector) generatedComponent()).injectEditImageFragment((EditImageFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EditImageInjector) generatedComponent()).injectEditImageFragment((EditImageFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through the cloned inflater gives inflated views the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While the fragment is detached this returns null, as the base fragment does, unless the
        // flag was set, in which case the wrapper is created or returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment factory wraps the default factory, which it is given to fall back on.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
