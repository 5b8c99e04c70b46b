package com.google.mlkit.vision.common.internal;

import java.util.Set;

/**
 * Stands in for vision-common's detector-creator registry under its R8 name (built by
 * mlkit/image's ComponentRegistrar): it keeps the set of registrations it is given.
 */
public class a_2 {
    /** One detector-creator registration. */
    public static class a_3 {
    }

    public final Set<a_3> registrations;

    public a_2(Set<a_3> registrations) {
        this.registrations = registrations;
    }
}
