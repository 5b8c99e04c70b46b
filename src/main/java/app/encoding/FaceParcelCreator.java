/*
 * Rebuilds a zznz object from a safe-parcel stream. It reads an int field with id 1 and a PointF
 * field with id 2, skips any other field id, and passes both values to the zznz constructor.
 */
package app.encoding;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zznz;

public final class FaceParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // below reads only up to that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PointF point = null;
        // A field that is missing from the parcel keeps its default: 0 for the int and null for
        // the point.
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id.
            switch ((char) header) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    point = SafeParcelReader.createParcelable(parcel, header, PointF.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zznz(value, point);
    }

    public final Object[] newArray(int size) {
        return new zznz[size];
    }
}
