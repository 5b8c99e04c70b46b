/*
 * Replaces the template adapter's list with each emitted effects list and redraws all rows through
 * notifyDataSetChanged, with no per-item diffing.
 */
package app.editimage

import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class SetEffectsListLambda(private val fragment: EditImageFragment) : (List<TemplateItemResponse>) -> Unit {
    override fun invoke(list: List<TemplateItemResponse>) {
        fragment.templateAdapter.let { adapter ->
            adapter.list = list
            adapter.notifyDataSetChanged()
        }
    }

}
