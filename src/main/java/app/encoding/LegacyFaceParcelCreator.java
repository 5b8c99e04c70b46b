/*
 * Implements the Parcelable.Creator pair for zzf: createFromParcel reads one object framed by a
 * SafeParcelReader header, and newArray makes a typed array. Each id maps to a local and to a
 * reader matching its type: ints for 1 and 2, typed arrays for 9 and 13, and floats for the rest.
 * The constructor call at the end assembles whatever was read, with defaults for anything absent.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzd;
import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzn;

/**
 * Rebuilds a zzf from a parcel. Fields are read until end, in whatever order they appear, and any
 * of them may be absent.
 */
public final class LegacyFaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader consumes the object's header and returns the position where this
        // object's data ends, which bounds both the loop and the final check.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzn[] field9 = null;
        zzd[] field13 = null;
        // These are the defaults kept when a field is missing: 0 for most, Float.MAX_VALUE for
        // fields 7, 8 and 14, -1 for field 15, and null for the two arrays.
        float field3 = 0.0f;
        float field4 = 0.0f;
        float field5 = 0.0f;
        float field6 = 0.0f;
        float field7 = Float.MAX_VALUE;
        float field8 = Float.MAX_VALUE;
        float field14 = Float.MAX_VALUE;
        float field10 = 0.0f;
        float field11 = 0.0f;
        float field12 = 0.0f;
        float field15 = -1.0f;
        int field1 = 0;
        int field2 = 0;
        // end bounds this object's fields, so reading stops once the position reaches it.
        while (parcel.dataPosition() < end) {
            // The same header is then passed to each reader, which uses it to find how many bytes
            // the field occupies.
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field id, so a header of 0x10003 selects
            // case 3.
            switch ((char) header) {
                // A repeated id simply overwrites the earlier value, so the last occurrence in the
                // parcel wins.
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    // Each element is built by zzn.CREATOR, and a second id 9 field replaces the
                    // whole array rather than adding to it.
                    field9 = SafeParcelReader.createTypedArray(parcel, header, zzn.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    // As with field 9, the elements come from the element type's CREATOR, here
                    // zzd.CREATOR.
                    field13 = SafeParcelReader.createTypedArray(parcel, header, zzd.CREATOR);
                    break;
                case 14:
                    field14 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                // Ids without a case here are handed to SafeParcelReader.skipUnknownField instead of being
                // stored.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the position did not land exactly on end, so a field that ran past
        // the object's bounds fails instead of yielding a partial object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order is not the id order: field14 comes before field9, and field15 is
        // last. Keep it matched to the zzf constructor.
        return new zzf(field1, field2, field3, field4, field5, field6, field7, field8, field14, field9, field10, field11, field12, field13, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        // Entries start null, and a negative size throws NegativeArraySizeException.
        return new zzf[size];
    }
}
