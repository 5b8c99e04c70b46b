/*
 * Rebuilds a zznr object from a Parcel in the SafeParcelable layout by reading tagged fields up to
 * the end position from the header. Fields 1 to 4 are ints, 5 is a boolean and 6 is a float; other
 * numbers are skipped by size. The collected values go to the zznr constructor in field order.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zznr;

public final class FaceResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the ints, false for the boolean, 0.0f for the
        // float.
        int leftEyeOpenProbability = 0;
        int rightEyeOpenProbability = 0;
        int trackingID = 0;
        int fourthValue = 0;
        boolean isFaceSmilingProbability = false;
        float eulerX = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field number. A repeated number
            // overwrites the earlier value.
            switch ((char) header) {
                case 1:
                    leftEyeOpenProbability = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rightEyeOpenProbability = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    trackingID = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    isFaceSmilingProbability = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    eulerX = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at the end, for example when a field's size
        // ran past the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order is field 1 through field 6.
        return new zznr(leftEyeOpenProbability, rightEyeOpenProbability, trackingID, fourthValue, isFaceSmilingProbability, eulerX);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of the requested length with all slots null.
        return new zznr[i];
    }
}
