/*
 * Each observer is wrapped so it remembers the version at registration and forwards a value only
 * once the version has moved past it; setValue bumps the version before dispatching.
 */
package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of one-off events: each value set (null included, the plain "fire" signal) reaches
 * every observer that was registered when it was set, once; a later observer does not get it.
 */
open class EventChannel<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun call() {
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, OnceObserver(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(OnceObserver(observer))
    }

    private inner class OnceObserver(private val observer: Observer<in T>) : Observer<T> {
        /**
         * Starting at the current version hides the value that LiveData replays to a new observer.
         */
        private var seen = version

        override fun onChanged(value: T) {
            if (seen < version) {
                seen = version
                observer.onChanged(value)
            }
        }
    }
}
