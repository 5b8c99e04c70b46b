/*
 * onCreateView inflates layoutResource(), stores the binding and returns its root as the
 * fragment's view. The two-argument onViewCreated then runs the one-argument hook, so subclasses
 * can already read getBinding() there.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is a data-bound layout; subclasses name the layout and set up the view in
 * onViewCreated(View).
 */
public abstract class DataBindingFragment<DB extends ViewDataBinding> extends Fragment {

    private DB binding;

    protected abstract int layoutResource();

    /**
     * Null until onCreateView has run.
     */
    public DB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutResource(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
