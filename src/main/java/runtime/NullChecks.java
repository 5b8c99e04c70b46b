/*
 * Forwards to Kotlin's Intrinsics, so Java callers get the same exception and message Kotlin code
 * would give.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check: throws NullPointerException naming the parameter. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
