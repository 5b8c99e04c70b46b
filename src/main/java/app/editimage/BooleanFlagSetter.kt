/*
 * Pushes each emitted flag into the template adapter's isImageSelected and redraws every row of
 * the list.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class BooleanFlagSetter(private val fragment: EditImageFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.templateAdapter.let { template ->
            template.isImageSelected = it
            template.notifyDataSetChanged()
        }
    }
}
