/*
 * Fires onFailure on a FailureSetter around each kind of target: the tracker must then hold the 42
 * given at construction, and the Handle case passes if nothing throws.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import common.Handle;
import org.junit.Test;

public class FailureSetterTest {
    /** A tracker's listener records the failure; a Handle's has nothing to record and doesn't throw. */
    @Test
    public void recordsOnATrackerAndIgnoresAHandle() {
        FailureTracker tracker = new FailureTracker();
        new FailureSetter(tracker, 42L).onFailure(new Exception());
        assertEquals(42L, tracker.lastFailure.get());
        new FailureSetter(new Handle()).onFailure(new Exception());
    }
}
