/*
 * Ignores the value it receives and marks the image state as visited from the share screen; a null
 * state stays null.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

class ClearLoadingStateHandler(private val fragment: EditImageFragment) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        val viewmodel = fragment.editImageViewModel

        val new = viewmodel.publicImageState.value?.copy(pageVisitedFromShareFragment = true)
        viewmodel.imageState.value = new

    }
}
