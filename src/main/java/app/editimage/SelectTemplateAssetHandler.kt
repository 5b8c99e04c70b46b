/*
 * Forwards a tapped template asset and its position straight to the view model's asset click
 * handling.
 */
package app.editimage

import com.lantatra.toonavatar.data.remote.model.template.TemplateAssetResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

class SelectTemplateAssetHandler(private val fragment: EditImageFragment) : (Int, TemplateAssetResponse) -> Unit {

    override fun invoke(index: Int, item: TemplateAssetResponse) {
        val viewmodel = fragment.editImageViewModel
        viewmodel.whenAssetClick(index, item)

    }
}
