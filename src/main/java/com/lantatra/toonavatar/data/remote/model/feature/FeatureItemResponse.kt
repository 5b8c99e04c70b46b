/*
 * Describes one feature from the JSON, with an id, title, description, premium flag, content type,
 * photo string and feature type, and makes it Parcelable. Fields are written and read in one fixed
 * order. contentType and featureType stay raw ints here.
 */
package com.lantatra.toonavatar.data.remote.model.feature

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeatureItemResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("isPremium")
    val premium: Boolean,
    @SerializedName("contentType")
    val contentType: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("featureType")
    val featureType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureItemResponse> =
            object : Parcelable.Creator<FeatureItemResponse> {
                override fun createFromParcel(parcel: Parcel): FeatureItemResponse {
                    // The read order must match writeToParcel exactly; swapping title and
                    // description here would silently swap their values, since both are strings.
                    return FeatureItemResponse(
                        id = parcel.readInt(),
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        premium = parcel.readInt() != 0,
                        contentType = parcel.readInt(),
                        photo = parcel.readString()!!,
                        featureType = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<FeatureItemResponse?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // premium travels as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (premium) 1 else 0)
        parcel.writeInt(contentType)
        parcel.writeString(photo)
        parcel.writeInt(featureType)
    }
}
