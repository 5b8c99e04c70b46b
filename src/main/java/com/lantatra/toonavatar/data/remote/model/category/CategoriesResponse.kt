/*
 * Holds the list of categories from the "categories" JSON field and lets the whole tree travel
 * through an Android Parcel. writeToParcel writes the item count followed by each
 * CategoryItemResponse in turn. CREATOR reads them back in that same order, handing each item to
 * CategoryItemResponse.CREATOR, so both sides must stay in step.
 */
package com.lantatra.toonavatar.data.remote.model.category

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CategoriesResponse(
    @SerializedName("categories")
    val categories: List<CategoryItemResponse>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesResponse> =
            object : Parcelable.Creator<CategoriesResponse> {
                override fun createFromParcel(parcel: Parcel): CategoriesResponse {
                    return CategoriesResponse(
                        categories = parcel.readInt().let { size ->
                            ArrayList<CategoryItemResponse>(size).also { list ->
                                repeat(size) {
                                    // Each item consumes exactly the bytes its own writeToParcel
                                    // produced, which leaves the parcel positioned at the next
                                    // item.
                                    list += CategoryItemResponse.CREATOR.createFromParcel(parcel)
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<CategoriesResponse?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because createFromParcel reads it before any item to know how many
        // to rebuild; for three categories, 3 is written, then three items.
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
