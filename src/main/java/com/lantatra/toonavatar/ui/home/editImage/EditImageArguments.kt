/*
 * Packs the processed image file, the user's photo Uri and two optional response objects into a
 * Parcel so they can pass between Android components, and rebuilds them from it. writeToParcel and
 * ArgumentsCreator.createFromParcel must handle the fields in the same order, because a Parcel is
 * read back strictly in sequence.
 */
package com.lantatra.toonavatar.ui.home.editImage

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import java.io.File

data class EditImageArguments(
    val processedImageFile: File,
    val userSimplePhotoUri: Uri,
    val categoriesResponse: CategoriesResponse?,
    val templatesResponse: TemplatesResponse?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // File is written through Java serialization, so createFromParcel reads it with
        // readSerializable and casts it back.
        out.writeSerializable(processedImageFile)
        out.writeParcelable(userSimplePhotoUri, flags)
        // Optional values are preceded by a presence flag (0 = absent, 1 = present)
        categoriesResponse.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The response writes itself right after its flag, so its CREATOR must consume
                // exactly those bytes before the next flag is read.
                it.writeToParcel(out, flags)
            }
        }
        templatesResponse.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    class ArgumentsCreator : Parcelable.Creator<EditImageArguments> {
        override fun createFromParcel(parcel: Parcel): EditImageArguments {
            return EditImageArguments(
                parcel.readSerializable() as File,
                parcel.readParcelable<Parcelable>(EditImageArguments::class.java.classLoader) as Uri,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the flag read just above was 1.
                    CategoriesResponse.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TemplatesResponse.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<EditImageArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditImageArguments> = ArgumentsCreator()
    }
}
