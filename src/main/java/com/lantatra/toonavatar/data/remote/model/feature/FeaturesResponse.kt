/*
 * Holds the list of features from the "features" JSON field and makes it Parcelable. writeToParcel
 * writes the count and then each FeatureItemResponse. CREATOR reads the count, preallocates a list
 * of that size and rebuilds each item through FeatureItemResponse.CREATOR in the same order.
 */
package com.lantatra.toonavatar.data.remote.model.feature

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FeaturesResponse(
    @SerializedName("features")
    val features: List<FeatureItemResponse>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturesResponse> =
            object : Parcelable.Creator<FeaturesResponse> {
                override fun createFromParcel(parcel: Parcel): FeaturesResponse {
                    return FeaturesResponse(
                        features = parcel.readInt().let { size ->
                            ArrayList<FeatureItemResponse>(size).also { list ->
                                repeat(size) {
                                    // Every item must read back exactly what its writeToParcel
                                    // wrote, or all later items would be misaligned.
                                    list += FeatureItemResponse.CREATOR.createFromParcel(parcel)
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<FeaturesResponse?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is written first because the reader needs it before any item; an empty list
        // writes only 0 and reads back an empty list.
        parcel.writeInt(features.size)
        features.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
