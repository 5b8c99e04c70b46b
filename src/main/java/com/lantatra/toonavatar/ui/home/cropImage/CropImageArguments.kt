/*
 * Carries the photo URI, the chosen feature item and the face-detection flag to the crop screen as
 * one Parcelable. writeToParcel writes the URI, then the feature item, then the flag as 1 or 0.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 */
package com.lantatra.toonavatar.ui.home.cropImage

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse

data class CropImageArguments(
    val imageUri: Uri,
    val featureItemResponse: FeatureItemResponse,
    val faceDetected: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CropImageArguments> {
        override fun createFromParcel(parcel: Parcel): CropImageArguments {
            return CropImageArguments(
                parcel.readParcelable<Uri>(CropImageArguments::class.java.classLoader)!!,
                FeatureItemResponse.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CropImageArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        featureItemResponse.writeToParcel(parcel, flags)
        parcel.writeInt(if (faceDetected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
