package app.encoding;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face.zznz;

public final class FaceParcelCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.r(parcel);
        // Fields absent from the parcel leave value 0 and point null.
        PointF point = null;
        int value = 0;
        // Each field starts with a header int; reading stops at end.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; unknown ids fall
            // to the default branch.
            switch ((char) readInt) {
                case 1:
                    value = SafeParcelReader.n(parcel, readInt);
                    break;
                case 2:
                    point = (PointF) SafeParcelReader.d(parcel, readInt, PointF.CREATOR);
                    break;
                default:
                    SafeParcelReader.q(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zznz(value, point);
    }

    public final Object[] newArray(int size) {
        return new zznz[size];
    }
}
