/*
 * Marks a function object whose parameter count is exposed through arity.
 */
package app.lang.support

import kotlin.jvm.internal.FunctionBase

interface FunctionWithArity<out R> : FunctionBase<R> {
    override val arity: Int
}
