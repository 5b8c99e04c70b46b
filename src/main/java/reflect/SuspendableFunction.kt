package reflect

/**
 * Redeclares isSuspend as abstract, so every implementation must supply it.
 */
interface SuspendableFunction<out R> : ReflectCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
