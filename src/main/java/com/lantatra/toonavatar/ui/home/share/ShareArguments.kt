/*
 * Passes the image file to share as a Parcelable. The File goes through Java serialization, and
 * the CREATOR companion rebuilds it.
 */
package com.lantatra.toonavatar.ui.home.share

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class ShareArguments(val imageFile: File) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(imageFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareArguments> {
        override fun createFromParcel(parcel: Parcel): ShareArguments {
            // The cast throws if the parcel's next value is not a File; the read must match the
            // single write.
            return ShareArguments(parcel.readSerializable() as File)
        }

        override fun newArray(size: Int): Array<ShareArguments?> {
            return arrayOfNulls(size)
        }
    }
}
