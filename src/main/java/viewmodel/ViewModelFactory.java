/*
 * Holds MapEntryPoint, which adds no members to Hilt's ViewModelFactoriesEntryPoint.
 */
package viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class ViewModelFactory {
    private ViewModelFactory() {
    }

    public interface MapEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}
