/*
 * Describes one template asset as Gson reads it from JSON, and writes it to and rebuilds it from
 * an Android Parcel one field at a time in a fixed order.
 */
package com.lantatra.toonavatar.data.remote.model.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateAssetResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("contents")
    val contents: String,
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("userPhotoZIndex")
    val userPhotoZIndex: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("contentType")
    val contentType: Int
):Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The six writes here must stay in the same order and types as the reads in createFromParcel,
     * or every later field is read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(contents)
        parcel.writeString(thumb)
        parcel.writeInt(userPhotoZIndex)
        parcel.writeInt(order)
        parcel.writeInt(contentType)
    }
    companion object CREATOR : Parcelable.Creator<TemplateAssetResponse> {
        /**
         * Reads the values in the order they were written; the !! throws if either string was
         * written as null.
         */
        override fun createFromParcel(parcel: Parcel) = TemplateAssetResponse(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )
        override fun newArray(size: Int) = arrayOfNulls<TemplateAssetResponse>(size)
    }
}
