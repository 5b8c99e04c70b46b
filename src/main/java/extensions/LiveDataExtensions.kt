/*
 * Observes a LiveData for the owner's lifecycle and hands only non-null values to the block;
 * observeData and observeSafely are the same call under other names.
 */
package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the values that are set, skipping nulls.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T & Any) -> Unit) {
    observe(owner) { value -> value?.let(block) }
}

fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) = observeEvent(owner, block)

fun <T> LiveData<T>.observeSafely(owner: LifecycleOwner, onSuccess: (T) -> Unit) = observeEvent(owner, onSuccess)
