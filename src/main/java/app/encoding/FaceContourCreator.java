/*
 * Rebuilds a zznt object from a Parcel in the SafeParcelable layout. The object header gives the
 * end position, and a loop reads tagged fields up to that point, storing each one by its field
 * number. Field 1 is an int, 2 is a Rect, 3 to 9 are floats, and 10 and 11 are typed lists of zznz
 * and zznp; any other number is skipped. After the loop the position is checked against the end,
 * and all eleven values go to the zznt constructor.
 */
package app.encoding;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zznp;
import com.google.android.gms.internal.mlkit_vision_face.zznt;
import com.google.android.gms.internal.mlkit_vision_face.zznz;

import java.util.ArrayList;

public final class FaceContourCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, and
        // the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent: null for the Rect and both lists, and zero
        // for the int and the seven floats.
        Rect rect = null;
        ArrayList firstList = null;
        ArrayList secondList = null;
        int intValue = 0;
        float firstFloat = 0.0f;
        float secondFloat = 0.0f;
        float thirdFloat = 0.0f;
        float fourthFloat = 0.0f;
        float fifthFloat = 0.0f;
        float sixthFloat = 0.0f;
        float seventhFloat = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number sits in the header's low 16 bits, and the char cast extracts them.
            // The full header is still passed to the reader so it can find the field's size.
            switch ((char) header) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The Rect is read as a nested Parcelable through its own CREATOR.
                    rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    firstFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    secondFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    thirdFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    fourthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    fifthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    sixthFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    seventhFloat = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 10:
                    // Reads a list whose elements are each rebuilt by zznz.CREATOR, and likewise
                    // zznp.CREATOR for field 11.
                    firstList = SafeParcelReader.createTypedList(parcel, header, zznz.CREATOR);
                    break;
                case 11:
                    secondList = SafeParcelReader.createTypedList(parcel, header, zznp.CREATOR);
                    break;
                default:
                    // An unknown field number is skipped by its declared size, so extra fields
                    // from a writer do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end, for example when a field overran the
        // declared object size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order: int, Rect, floats from fields 3 to 9, then the two lists.
        // A field number seen twice keeps the last value read.
        return new zznt(intValue, rect, firstFloat, secondFloat, thirdFloat, fourthFloat, fifthFloat, sixthFloat, seventhFloat, firstList, secondList);
    }

    @Override
    public final Object[] newArray(int i) {
        // A new array of the requested length with every slot null, as Parcelable.Creator expects.
        return new zznt[i];
    }
}
