/*
 * Immutable snapshot of the edit screen's inputs. The watermark bitmap stays null until it is
 * computed.
 */
package app.editimage

import android.graphics.Bitmap
import android.net.Uri
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse

data class EditImagePageViewState(
    @JvmField val featureType: FeatureType,
    val userSimplePhotoUri: Uri,
    val templatesResponse: TemplatesResponse?,
    @JvmField val userIsPremium: Boolean,
    @JvmField val watermarkBitmap: Bitmap? = null
)
