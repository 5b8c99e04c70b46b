package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the face contour parcel (ML Kit face detection, not served),
 * an element of zznt. Only its type (field 1) is kept; no in-tree creator reads it, so it carries
 * its own.
 */
public final class zznp extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznp> CREATOR = new Parcelable.Creator<zznp>() {
        @Override
        public zznp createFromParcel(Parcel parcel) {
            return new zznp(zzd.readType(parcel));
        }

        @Override
        public zznp[] newArray(int size) {
            return new zznp[size];
        }
    };
    public final int type;

    public zznp(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
