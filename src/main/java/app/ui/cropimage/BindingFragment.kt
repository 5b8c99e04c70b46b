package app.ui.cropimage

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.DataBindingFragment
import cropimage.CropImageFragmentInjector
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import viewmodel.ViewModelFactories

/**
 * The crop screen's data-bound fragment in the app's component tree: injected once on attach,
 * its view models come from the component's factory.
 */
abstract class BindingFragment<DB : ViewDataBinding> : DataBindingFragment<DB>(), GeneratedComponentManager<Any> {

    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    abstract fun getLayoutResId(): Int

    abstract fun onViewReady(view: View)

    override fun layoutResource() = getLayoutResId()

    override fun onViewCreated(view: View) = onViewReady(view)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as CropImageFragmentInjector).injectCropImageFragment()
        }
    }

    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun fireEvent(toast: Toast) = toast.show()

    /** The string of this resource id; "" for 0. */
    fun Int.toStringRes(): String = if (this == 0) "" else getString(this)
}
