package com.google.firebase.crashlytics;

import observers.CallbackObserver;

/**
 * An R8-merged observer-lambda class (not Crashlytics): the same observer as
 * observers.CallbackObserver under its other name; kind picks the action (see there).
 */
public final class a_2 extends CallbackObserver {
    public a_2(Object target, int kind) {
        super(target, kind);
    }
}
