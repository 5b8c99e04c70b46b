/*
 * Keeps the edit screen's state in LiveData: the image-and-asset view state, template lists,
 * selected and clicked positions, and a loading event channel. requestForToonImage asks the
 * repository for a processed result, downloads its image URL through Glide into a file, and stores
 * that file as the background in imageState on the main thread. whenAssetClick turns a template
 * asset's comma-separated contents into a layer list with an empty slot for the user photo, then
 * publishes that list with the clicked position. Both write by copying the current imageState, so
 * neither changes anything until imageState holds a value.
 */
package com.lantatra.toonavatar.ui.home.editImage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lantatra.toonavatar.data.remote.model.template.TemplateAssetResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import event.EventChannel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.ApiRepository
import result.dataOrNull
import app.editimage.AssetAndImageViewState
import app.editimage.EditImagePageViewState

class EditImageViewModel @Inject constructor(
    private val app: Application,
    val glide: RequestManager,
    val apiRepository: ApiRepository,
    private val rcBillingHelper: BillingHelper
): ViewModel(){


    val editorState = MutableLiveData<EditImagePageViewState>()
    val imageState = MutableLiveData<AssetAndImageViewState>()
    private val fileEvent = EventChannel<File>()
    val templateItems = MutableLiveData<List<TemplateItemResponse>>()
    private val assetList = MutableLiveData<List<String>>()
    val templateAssets = MutableLiveData<List<TemplateAssetResponse>>()
    val selectedIndex = MutableLiveData<Int>()
    private val clickedPosition = MutableLiveData<Int>()
    val lastPosition = MutableLiveData<Int>()
    val loading = EventChannel<Boolean>()

    /**
     * These public names point at the same mutable objects as the fields above, so a caller can
     * post to them directly.
     */
    val publicEditorState = editorState
    val publicImageState = imageState
    val publicFileEvent = fileEvent
    val publicTemplateItems = templateItems
    val publicAssetList = assetList
    val publicTemplateAssets = templateAssets
    val publicSelectedIndex = selectedIndex
    val publicClickedPosition = clickedPosition
    val publicLastPosition = lastPosition
    val publicLoading = loading

    private var firstLoad = true

    val application: Application get() = app

    // Asks again every second until the result carries an image URL; a failed request or download
    // ends it and clears the loading flag.
    suspend fun requestForToonImage(imageAssetId: String) {
        val result = apiRepository.processResult(imageAssetId).dataOrNull() ?: return loading.postValue(false)
        result.imageUrl?.let { imageUrl ->
            val file = try {
                // submit().get() blocks the calling thread until the download ends, so this call
                // must not run on the main thread.
                Glide.with(app).asFile().load(imageUrl).submit().get()
            } catch (e: Exception) {
                return loading.postValue(false)
            }
            withContext(Dispatchers.Main) {
                imageState.value = imageState.value?.copy(backgroundFile = file)
            }
        } ?: run {
            delay(1000L)
            requestForToonImage(imageAssetId)
        }
    }



    fun whenAssetClick(pos: Int ,assetModel: TemplateAssetResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            // The null marks where the user photo sits among the layers. For contents "a,b,c",
            // z-index 1 gives [a, null, b, c] and -1 gives [a, b, c, null]. The Pair keeps the raw
            // z-index, even when it is -1.
            val newList = ArrayList<String?>(assetModel.contents.split(",").map { it })
            newList.add(
                if (assetModel.userPhotoZIndex == -1) newList.size else assetModel.userPhotoZIndex,
                null
            )
            withContext(Dispatchers.Main) {
                clickedPosition.value = pos
                imageState.value = imageState.value?.copy(
                    assetSelected = true,
                    assetListAndZIndex = Pair(newList,assetModel.userPhotoZIndex))
            }
        }
    }

}
