/*
 * Maps base.BaseFragment's getLayoutId onto the landing's getLayoutResId and keeps one lazily made
 * disposable handle.
 */
package landing

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.DisposableHandle

/**
 * The landing's base: the layout comes from getLayoutResId; disposable is disposed when the
 * fragment is destroyed.
 */
abstract class BaseFragment<DB : ViewDataBinding> : base.BaseFragment<DB>() {

    abstract fun getLayoutResId(): Int

    override fun getLayoutId() = getLayoutResId()

    /**
     * Built only on first access; disposing it runs an empty block.
     */
    val disposable: Lazy<DisposableHandle> = lazy { DisposableHandle { } }
}
