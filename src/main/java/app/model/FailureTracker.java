/*
 * An AtomicLong lets threads update the time without locking; it starts at 0.
 */
package app.model;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Remembers the time of the last failure.
 */
public final class FailureTracker {
    public final AtomicLong lastFailure = new AtomicLong();
}
