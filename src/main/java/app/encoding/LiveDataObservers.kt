/*
 * Adapts a Kotlin lambda to CommonUtils' Func interface, so Kotlin callers can observe LiveData
 * without writing the wrapper object themselves.
 */
package app.encoding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import functions.Func

/**
 * Observes this LiveData for as long as [owner] is active and calls [onSuccess] with each value
 * (through CommonUtils.observeDataOwned).
 */
fun <T> LiveData<T>.observeDataOwned(owner: LifecycleOwner, onSuccess: (T) -> Unit) {
    CommonUtils.observeDataOwned(this, owner, object : Func<T, Unit> {
        // Each value goes straight to onSuccess; the lambda's result is discarded.
        override fun invoke(value: T) = onSuccess(value)
    })
}
