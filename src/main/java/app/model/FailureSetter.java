/*
 * Failure listener that, when its target is a FailureTracker, writes the preset long value into
 * the tracker's lastFailure on every failure; when built around a Handle, onFailure leaves
 * everything unchanged.
 */
package app.model;

import common.Handle;
import tasks.FailureListener;

import java.util.Objects;

public final class FailureSetter implements FailureListener {

    public final Object target;
    public long value;

    public FailureSetter(FailureTracker task, long value) {
        this.target = task;
        this.value = value;
    }

    /**
     * The null check belongs to this constructor only, and value keeps its default of 0.
     */
    public FailureSetter(Handle task) {
        Objects.requireNonNull(task, "null reference");
        this.target = task;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Only a tracker records the failure; a Handle has nothing to set.
        if (target instanceof FailureTracker) {
            ((FailureTracker) target).lastFailure.set(value);
        }
    }
}
