/*
 * Handles a tapped template. Single-effect features only switch to the template's assets locally.
 * Every other feature uploads the user's photo with a template id and, when the server returns a
 * request id, asks the view model for the toon image. The upload path runs on the IO dispatcher,
 * resolves the photo's file path through MediaStore, and clears the loading flag whenever no
 * request is started.
 */
package app.editimage

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class SelectTemplateItemHandler(private val fragment: EditImageFragment) : (Int, TemplateItemResponse) -> Unit {

    override fun invoke(index: Int, templateItem: TemplateItemResponse) {
        val viewmodel = fragment.editImageViewModel

        // For a single effect, the first asset is applied at once and no network call is made; the
        // tapped index is still recorded.
        if (viewmodel.editorState.value?.featureType == FeatureType.SINGLE_EFFECT) {
            viewmodel.whenAssetClick(0, templateItem.assets[0])
            viewmodel.templateAssets.value = templateItem.assets
            viewmodel.selectedIndex.value = index
        } else {

            viewmodel.selectedIndex.value = index
            // The flag is set directly on the calling thread here. Inside the coroutine below it
            // is cleared with postValue, because that code runs off the main thread.
            viewmodel.loading.value = true

            viewmodel.viewModelScope.launch(Dispatchers.IO) {

                val photoUri = viewmodel.editorState.value?.userSimplePhotoUri

                val imagePath = if (photoUri != null) {
                    var filePath = ""

                    val path = photoUri.path
                    if (path != null) {
                        val uri: Uri
                        val sel: String?
                        val selectionArgs: Array<String>?

                        if (path.contains("/document/image:")) {
                            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            val wholeID = DocumentsContract.getDocumentId(photoUri)

                            // Split at colon, use second item in the array
                            val id = wholeID.split(":")[1]
                            selectionArgs = arrayOf(id)

                            // where id is equal to
                            sel = MediaStore.Images.Media._ID + "=?"
                        } else {
                            // Any other URI is queried as it is, with no selection, for its DATA
                            // column.
                            uri = photoUri
                            sel = null
                            selectionArgs = null
                        }

                        // Query failures are printed and leave filePath empty, which stops the upload.
                        try {
                            val cursor: Cursor? = viewmodel.application.contentResolver
                                .query(
                                    uri,
                                    arrayOf(MediaStore.Images.Media.DATA),
                                    sel,
                                    selectionArgs,
                                    null
                                )
                            cursor?.use { it.apply {
                                // Only the first row is read, so an empty cursor leaves filePath
                                // empty; use closes the cursor afterwards.
                                if (this.moveToFirst()) {
                                    val columnIndex =
                                        this.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                    filePath = this.getString(columnIndex)
                                }
                            } }
                        } catch (exception: java.lang.Exception) {
                            println(exception)
                        }
                    }
                    filePath
                } else null

                // With no photo file there is nothing to upload, and the loading flag is cleared.
                if (imagePath.isNullOrEmpty()) {
                    viewmodel.loading.postValue(false)
                    return@launch
                }
                val file = File(imagePath.toString())

                val requestFile = file.asRequestBody("image/*".toMediaType())
                // The part is sent under the form field photo, with .jpeg appended to the file's
                // own name; for example, IMG_1.jpg becomes IMG_1.jpg.jpeg.
                val fileMultiPart = MultipartBody.Part.createFormData(
                    "photo",
                    file.name + ".jpeg",
                    requestFile
                )

                // The template id comes from the editor state's templates response at the tapped
                // index, not from templateItem. It is sent as a text/plain part.
                val idX = viewmodel.editorState.value?.templatesResponse?.templates
                    ?.get(index)?.id.toString()
                val idXRequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), idX)
                // process receives the photo part, null as its second argument, and the id part.
                // Its result is read with getOrNull, so a failure yields null.
                val response = viewmodel.apiRepository.process(fileMultiPart, null, idXRequestBody)
                // The toon image request starts only when the response carries a requestId;
                // otherwise the loading flag is cleared.
                response.getOrNull()?.requestId?.let {
                    viewmodel.requestForToonImage(it)
                } ?: viewmodel.loading.postValue(false)

            }

        }

    }
}
