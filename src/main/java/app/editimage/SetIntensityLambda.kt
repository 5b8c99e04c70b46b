/*
 * Stores each emitted intensity on the template adapter, not the asset adapter, and then redraws
 * every row.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class SetIntensityLambda(private val fragment: EditImageFragment) : (Int) -> Unit {
    override fun invoke(intensity: Int) {
        fragment.templateAdapter.let { adapter ->
            adapter.intensity = intensity
            adapter.notifyDataSetChanged()
        }
    }
}
