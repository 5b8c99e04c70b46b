/*
 * Marks the picked category tab in the adapter and redraws every row, so the old highlight clears.
 */
package app.editimage

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment

class EditImageTabIndexHandler(private val fragment: EditImageFragment) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val adapter = fragment.categoryAdapter
        adapter.selectedIndex = index
        adapter.notifyDataSetChanged()

    }
}
