package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.FaceResultCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the detector-options parcel: four ints (fields 1 to 4), a boolean (5) and a float (6) (ML Kit face detection, not served). Written with the real SafeParcelWriter
 * and read back by the in-tree FaceResultCreator.
 */
public final class zznr extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznr> CREATOR = new FaceResultCreator();
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;
    public final boolean flag5;
    public final float value6;

    public zznr(int value1, int value2, int value3, int value4, boolean flag5, float value6) {
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.flag5 = flag5;
        this.value6 = value6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value1);
        SafeParcelWriter.writeInt(parcel, 2, this.value2);
        SafeParcelWriter.writeInt(parcel, 3, this.value3);
        SafeParcelWriter.writeInt(parcel, 4, this.value4);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag5);
        SafeParcelWriter.writeFloat(parcel, 6, this.value6);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
