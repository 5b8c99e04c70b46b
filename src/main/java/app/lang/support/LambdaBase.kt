package app.lang.support

import app.lang.support.v_2
import java.io.Serializable

/**
 * Arity is fixed at construction and cannot change afterwards.
 */
abstract class LambdaBase<out R>(override val arity: Int) :
    FunctionWithArity<R>, Serializable {
    override fun toString(): String = v_2.a.a(this)
}
