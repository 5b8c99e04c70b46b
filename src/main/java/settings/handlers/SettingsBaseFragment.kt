/*
 * Wires a data-bound settings fragment into Hilt by hand: the component comes from a
 * FragmentComponentManager made on first need, injection happens once on the first attach, and the
 * default view-model factory is replaced by the one ViewModelFactories builds around it.
 */
package settings.handlers

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.base.DataBindingFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import settings.SettingsFragmentInjector
import viewmodel.ViewModelFactories

/**
 * The settings screen's data-bound fragment in the app's component tree: the subclass names its
 * layout, and its view models come from the component's factory.
 */
abstract class SettingsBaseFragment<DB : ViewDataBinding> : DataBindingFragment<DB>(), GeneratedComponentManager<Any> {

    abstract val layoutId: Int

    private var componentManager: FragmentComponentManager? = null
    private var injected = false

    override fun layoutResource(): Int = layoutId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag stops a re-attach of the same instance from injecting twice; the step runs
        // after super.onAttach, so the fragment has its host before the component is built.
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsFragmentInjector).injectSettingsFragment()
        }
    }

    /**
     * The manager is created on first call and reused, so every later call asks the same manager.
     */
    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    /**
     * Evaluated on each read, wrapping the inherited factory each time.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
