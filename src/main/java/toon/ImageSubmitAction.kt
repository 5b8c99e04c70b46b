/*
 * Unpacks a crop result into its cropped file and URI plus an optional category and template, and
 * passes all four to openEditImage.
 */
package toon

import android.net.Uri
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import com.lantatra.toonavatar.ui.home.toon.ToonFragment
import java.io.File

class ImageSubmitAction(
  private val fragment: ToonFragment,
) : (Pair<Pair<File, Uri>, Pair<CategoriesResponse?, TemplatesResponse?>>) -> Unit {
  override fun invoke(result: Pair<Pair<File, Uri>, Pair<CategoriesResponse?, TemplatesResponse?>>) {
    // The outer pair's first half is file then URI, and its second half is category then template,
    // both nullable.
    val editPair = result.first
    val croppedPath = editPair.first
    val templatePair = result.second
    val croppedUri = editPair.second
    fragment.homeViewModel.openEditImage(
      file = croppedPath,
      categoryItem = templatePair.first,
      templateSelected = templatePair.second,
      uri = croppedUri,
    )
  }
}
