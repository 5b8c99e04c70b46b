/*
 * Replaces the asset adapter's string list with each emitted list and then redraws every row.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

internal class SetFilterListLambda(private val fragment: EditImageFragment) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        fragment.assetAdapter.let { adapter ->
            adapter.list = list
            adapter.notifyDataSetChanged()
        }
    }
}
