package com.google.android.gms.internal.mlkit_vision_face;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stands in for the older landmark parcel (ML Kit face detection, not served),
 * an element of zzf. Only its type (field 1) is kept; no in-tree creator reads it, so it carries
 * its own.
 */
public final class zzn extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzn> CREATOR = new Parcelable.Creator<zzn>() {
        @Override
        public zzn createFromParcel(Parcel parcel) {
            return new zzn(zzd.readType(parcel));
        }

        @Override
        public zzn[] newArray(int size) {
            return new zzn[size];
        }
    };
    public final int type;

    public zzn(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
