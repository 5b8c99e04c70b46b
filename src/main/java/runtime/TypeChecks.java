/*
 * Calling it before a cast to a FunctionN makes a lambda of the wrong arity fail at that point
 * instead of at invoke.
 */
package runtime;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's function-arity check before a cast to a FunctionN type. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Returns obj; throws ClassCastException when obj is a function of another arity. */
    public static Object checkArity(Object obj, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }
}
