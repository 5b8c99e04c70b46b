/*
 * Replaces the category adapter's list with each emitted background category list and redraws all
 * rows, because notifyDataSetChanged carries no per-item change information.
 */
package app.editimage

import com.lantatra.toonavatar.data.remote.model.category.CategoryItemResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class SetBackgroundListLambda(val fragment: EditImageFragment) : (List<CategoryItemResponse>) -> Unit {
    override fun invoke(list: List<CategoryItemResponse>) {
        fragment.categoryAdapter.let { adapter ->
            adapter.list = list
            adapter.notifyDataSetChanged()
        }
    }
}
