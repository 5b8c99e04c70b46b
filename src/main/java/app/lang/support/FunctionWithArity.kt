package app.lang.support

import hc.b_2

interface FunctionWithArity<out R> : b_2<R> {
    /**
     * Number of parameters taken; the crop image callbacks all pass 1.
     */
    val arity: Int
}
