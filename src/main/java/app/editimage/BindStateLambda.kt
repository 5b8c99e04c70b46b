/*
 * Binds each emitted page view state to the fragment's data binding and flushes pending bindings
 * right away, so the views update now.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class BindStateLambda(private val fragment: EditImageFragment) : (EditImagePageViewState) -> Unit {
    override fun invoke(state: EditImagePageViewState) {
        fragment.binding.apply {
            setModel(state)
            executePendingBindings()
        }
    }
}
