package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.LegacyFaceParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the older face parcel: two ints (fields 1, 2), floats (3 to 8, 10 to 12, 14, 15),
 * landmarks (9, zzn) and contours (13, zzd). The constructor takes field 14 before field 9 (ML Kit face detection, not served). Written with the real SafeParcelWriter
 * and read back by the in-tree LegacyFaceParcelCreator.
 */
public final class zzf extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzf> CREATOR = new LegacyFaceParcelCreator();
    public final int field1;
    public final int field2;
    public final float field3;
    public final float field4;
    public final float field5;
    public final float field6;
    public final float field7;
    public final float field8;
    public final zzn[] field9;
    public final float field10;
    public final float field11;
    public final float field12;
    public final zzd[] field13;
    public final float field14;
    public final float field15;

    public zzf(int field1, int field2, float field3, float field4, float field5, float field6, float field7, float field8, float field14, zzn[] field9, float field10, float field11, float field12, zzd[] field13, float field15) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.field1);
        SafeParcelWriter.writeInt(parcel, 2, this.field2);
        float[] floats = {this.field3, this.field4, this.field5, this.field6, this.field7, this.field8};
        for (int i = 0; i < floats.length; i++) {
            SafeParcelWriter.writeFloat(parcel, 3 + i, floats[i]);
        }
        SafeParcelWriter.writeTypedArray(parcel, 9, this.field9, flags, false);
        SafeParcelWriter.writeFloat(parcel, 10, this.field10);
        SafeParcelWriter.writeFloat(parcel, 11, this.field11);
        SafeParcelWriter.writeFloat(parcel, 12, this.field12);
        SafeParcelWriter.writeTypedArray(parcel, 13, this.field13, flags, false);
        SafeParcelWriter.writeFloat(parcel, 14, this.field14);
        SafeParcelWriter.writeFloat(parcel, 15, this.field15);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
