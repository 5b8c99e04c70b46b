/*
 * Wraps the full list of templates and parcels it as a count followed by each template, and each
 * template then writes its own assets.
 */
package com.lantatra.toonavatar.data.remote.model.template

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplatesResponse(
    @SerializedName("templates")
    val templates: List<TemplateItemResponse>
):Parcelable {
    override fun describeContents()=0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two templates write 2, then each template's id, assetType, photo, asset
        // count and assets.
        parcel.writeInt(templates.size)
        for (template in templates) template.writeToParcel(parcel, flags)
    }
    companion object CREATOR : Parcelable.Creator<TemplatesResponse> {
        override fun createFromParcel(p: Parcel): TemplatesResponse {
            // The count read here sizes the list and sets how many templates are read in turn.
            val n = p.readInt()
            val list = ArrayList<TemplateItemResponse>(n)
            repeat(n) { list.add(TemplateItemResponse.CREATOR.createFromParcel(p)) }
            return TemplatesResponse(list)
        }
        override fun newArray(size: Int) = arrayOfNulls<TemplatesResponse>(size)
    }
}
