package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.FaceParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the face landmark parcel: its type (field 1) and position (field 2) (ML Kit face detection, not served). Written with the real SafeParcelWriter
 * and read back by the in-tree FaceParcelCreator.
 */
public final class zznz extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznz> CREATOR = new FaceParcelCreator();
    public final int type;
    public final PointF position;

    public zznz(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
