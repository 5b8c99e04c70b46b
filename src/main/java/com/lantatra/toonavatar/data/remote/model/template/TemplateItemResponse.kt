/*
 * Describes one template and its assets as Gson reads them from JSON, and flattens them into a
 * Parcel as scalar fields, then an asset count, then each asset in turn.
 */
package com.lantatra.toonavatar.data.remote.model.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateItemResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("assetType")
    val assetType: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("assets")
    val assets: List<TemplateAssetResponse>):Parcelable{

    override fun describeContents(): Int =0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(assetType)
        parcel.writeString(photo)
        // The size goes first so that createFromParcel knows how many assets to read back; an
        // empty list writes only the 0.
        parcel.writeInt(assets.size)
        for (asset in assets) asset.writeToParcel(parcel, flags)
    }
    companion object CREATOR : Parcelable.Creator<TemplateItemResponse> {
        /**
         * The reads mirror writeToParcel exactly: id, assetType, photo, count, then the assets.
         */
        override fun createFromParcel(p: Parcel): TemplateItemResponse {
            val id = p.readInt()
            val type = p.readInt()
            val photo = p.readString()!!
            val count = p.readInt()
            val list = ArrayList<TemplateAssetResponse>(count)
            // Each nested read takes the six values that one asset wrote, which leaves the parcel
            // at the start of the next asset.
            repeat(count) { list.add(TemplateAssetResponse.CREATOR.createFromParcel(p)) }
            return TemplateItemResponse(id, type, photo, list)
        }
        override fun newArray(size: Int) = arrayOfNulls<TemplateItemResponse>(size)
    }
}
