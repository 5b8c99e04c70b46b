package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import retained.RetainedLifecycle;

/**
 * Public faces of the activity-retained entry points and lifecycle, whose Hilt types are
 * package-private.
 */
public final class c_2 {
    private c_2() {
    }

    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle b();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return ((d_2) b()).lifecycle;
        }
    }

    /**
     * Hilt's retained lifecycle, which Hilt clears when the activity's retained view model goes.
     */
    public static final class d_2 implements RetainedLifecycle {
        final ActivityRetainedComponentManager.Lifecycle lifecycle = new ActivityRetainedComponentManager.Lifecycle();

        @Override
        public void addOnClearedListener(OnClearedListener listener) {
            lifecycle.addOnClearedListener(listener);
        }

        @Override
        public void removeOnClearedListener(OnClearedListener listener) {
            lifecycle.removeOnClearedListener(listener);
        }
    }
}
