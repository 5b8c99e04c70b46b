/*
 * Serializable function base that stores its arity and prints itself in Kotlin's lambda string
 * form.
 */
package app.lang.support

import kotlin.jvm.internal.Reflection
import java.io.Serializable

abstract class LambdaBase<out R>(override val arity: Int) :
    FunctionWithArity<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
