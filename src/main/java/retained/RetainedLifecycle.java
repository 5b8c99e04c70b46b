/*
 * Hilt's ActivityRetainedLifecycle under a name in this package; it adds nothing.
 */
package retained;

import dagger.hilt.android.ActivityRetainedLifecycle;

public interface RetainedLifecycle extends ActivityRetainedLifecycle {
}
