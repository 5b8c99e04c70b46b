package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.FaceOptionsParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the older detector-options parcel: three ints (fields 2 to 4), two booleans (5, 6) and a float
 * (7) (ML Kit face detection, not served). Written with the real SafeParcelWriter
 * and read back by the in-tree FaceOptionsParcelCreator.
 */
public final class zzh extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzh> CREATOR = new FaceOptionsParcelCreator();
    public final int value2;
    public final int value3;
    public final int value4;
    public final boolean flag5;
    public final boolean flag6;
    public final float value7;

    public zzh(int value2, int value3, int value4, boolean flag5, boolean flag6, float value7) {
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.value7 = value7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, this.value2);
        SafeParcelWriter.writeInt(parcel, 3, this.value3);
        SafeParcelWriter.writeInt(parcel, 4, this.value4);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag5);
        SafeParcelWriter.writeBoolean(parcel, 6, this.flag6);
        SafeParcelWriter.writeFloat(parcel, 7, this.value7);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
