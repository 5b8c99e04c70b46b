package app.lang.support

/**
 * Renders a lambda for toString (the role of Reflection.renderLambdaToString): its function type
 * as the class declares it, without the kotlin.jvm.functions. prefix.
 */
class v_2 {
    fun a(lambda: FunctionWithArity<*>): String =
        lambda.javaClass.genericInterfaces[0].toString().removePrefix("kotlin.jvm.functions.")

    companion object {
        @JvmField
        val a = v_2()
    }
}
