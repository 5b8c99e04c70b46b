/*
 * Reads a safe-parcel object header, then loops over field headers until the end position, with
 * each read consuming its own field. Finally it checks that reading stopped exactly at the end.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzh;

/**
 * Rebuilds a zzh from parcel fields 2 to 7. There is no case for id 1, so it goes to
 * SafeParcelReader.skipUnknownField like any unknown id.
 */
public final class FaceOptionsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        // Defaults used when a field is absent: zero for the ints, false for the booleans and -1.0
        // for field 7.
        float field7 = -1.0f;
        boolean field5 = false;
        boolean field6 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, and the switch uses them as the
            // field id. The full header is still passed to each reader.
            switch ((char) header) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at end, so a truncated or overrun object
        // fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzh(field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new zzh[size];
    }
}
