/*
 * Reacts to a picked category tab by copying that category's templates into a list. Only when this
 * list differs from the one shown does the view model switch to it and select the first template's
 * first asset. The handler then preloads that template's images through Glide on the IO
 * dispatcher.
 */
package app.editimage

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategorySelectedHandler(private val fragment: EditImageFragment) : (Int) -> Unit {


    override fun invoke(index: Int) {
        val viewmodel = fragment.editImageViewModel
        val arguments = fragment.imageArguments

        val models = arrayListOf<TemplateItemResponse>()
        val linkedUrls = arrayListOf<String>()

        arguments.categoriesResponse?.categories?.get(index)?.templates?.forEach {
            models.add(it)
        }

        // Lists compare element by element, so picking the category already shown changes nothing.
        if (viewmodel.templateItems.value != models) {

            viewmodel.templateItems.value = models
            viewmodel.templateAssets.value = arguments.categoriesResponse?.categories?.get(index)?.templates?.get(0)?.assets
            viewmodel.lastPosition.value = index
            viewmodel.selectedIndex.value = 0

            viewmodel.whenAssetClick(0, arguments.categoriesResponse?.categories?.get(index)?.templates?.get(0)?.assets?.get(0)!!)

            models[0].assets.forEach {
                // Each asset's contents hold several image URLs joined by commas. DATA disk
                // caching keeps the fetched source files for later use.
                for (url in it.contents.split(",")) {
                    linkedUrls.add(url)
                }
            }

            viewmodel.viewModelScope.launch(Dispatchers.IO) {
                linkedUrls.forEach {
                    viewmodel.glide.load(it).diskCacheStrategy(DiskCacheStrategy.DATA).preload()
                }
            }
        }

    }
}
