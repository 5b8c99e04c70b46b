/*
 * Stores each emitted filter intensity on the asset adapter, not the template adapter, and then
 * redraws every row.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class SetFilterIntensityLambda(val fragment: EditImageFragment) : (Int) -> Unit {
    override fun invoke(intensity: Int) {
        fragment.assetAdapter.let { adapter ->
            adapter.intensity = intensity
            adapter.notifyDataSetChanged()
        }
    }
}
