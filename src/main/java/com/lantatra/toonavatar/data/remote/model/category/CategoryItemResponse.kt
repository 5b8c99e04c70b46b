/*
 * Describes one category from the JSON, with its id, title, premium flag and templates, and makes
 * it Parcelable. writeToParcel and createFromParcel handle the fields in one fixed order: id,
 * title, premium as an int, the template count, then each template through TemplateItemResponse's
 * own parceling. Any change on one side must be mirrored on the other.
 */
package com.lantatra.toonavatar.data.remote.model.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import java.util.ArrayList

data class CategoryItemResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("isPremium")
    val premium: Boolean,
    @SerializedName("templates")
    val templates: List<TemplateItemResponse>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryItemResponse> =
            object : Parcelable.Creator<CategoryItemResponse> {
                override fun createFromParcel(parcel: Parcel): CategoryItemResponse {
                    // Reads follow the write order exactly; title uses !!, so a null string at
                    // that position throws NullPointerException.
                    return CategoryItemResponse(
                        id = parcel.readInt(),
                        title = parcel.readString()!!,
                        premium = parcel.readInt() != 0,
                        templates = parcel.readInt().let { size ->
                            ArrayList<TemplateItemResponse>(size).also { list ->
                                repeat(size) {
                                    list += TemplateItemResponse.CREATOR.createFromParcel(parcel)
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<CategoryItemResponse?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The flag is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (premium) 1 else 0)
        // The template count precedes the templates so the reader can size its list and loop that
        // many times, e.g. 2 then two templates.
        parcel.writeInt(templates.size)
        templates.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
