/*
 * Sits in Hilt's own package so it can extend the package-private entry points and lifecycle type.
 * The lifecycle entry point answers Hilt's getter by unwrapping the RetainedLifecycle its
 * component supplies. HiltRetainedLifecycle forwards listener registration to the Hilt lifecycle
 * it owns, so listeners added through either face reach the same Hilt lifecycle.
 */
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import retained.RetainedLifecycle;

/**
 * Public faces of the activity-retained entry points and lifecycle, whose Hilt types are
 * package-private.
 */
public final class RetainedEntryPoints {
    private RetainedEntryPoints() {
    }

    public interface BuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface LifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
        RetainedLifecycle retainedLifecycle();

        @Override
        default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Precondition: the component must supply a HiltRetainedLifecycle; any other
            // RetainedLifecycle throws ClassCastException here.
            return ((HiltRetainedLifecycle) retainedLifecycle()).lifecycle;
        }
    }

    /**
     * Hilt's retained lifecycle, which Hilt clears when the activity's retained view model goes.
     */
    public static final class HiltRetainedLifecycle implements RetainedLifecycle {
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
