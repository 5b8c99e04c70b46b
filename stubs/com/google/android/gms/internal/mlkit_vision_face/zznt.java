package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.encoding.FaceContourCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stands in for the face parcel: id (field 1), bounding box (2), seven floats (3 to 9), landmarks (10, zznz) and
 * contours (11, zznp) (ML Kit face detection, not served). Written with the real SafeParcelWriter
 * and read back by the in-tree FaceContourCreator.
 */
public final class zznt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zznt> CREATOR = new FaceContourCreator();
    public final int id;
    public final Rect boundingBox;
    public final float[] values;
    public final List<zznz> landmarks;
    public final List<zznp> contours;

    public zznt(int id, Rect boundingBox, float value3, float value4, float value5, float value6, float value7, float value8, float value9, List<zznz> landmarks, List<zznp> contours) {
        this.id = id;
        this.boundingBox = boundingBox;
        this.values = new float[] {value3, value4, value5, value6, value7, value8, value9};
        this.landmarks = landmarks;
        this.contours = contours;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.id);
        SafeParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        for (int i = 0; i < this.values.length; i++) {
            SafeParcelWriter.writeFloat(parcel, 3 + i, this.values[i]);
        }
        SafeParcelWriter.writeTypedList(parcel, 10, this.landmarks, false);
        SafeParcelWriter.writeTypedList(parcel, 11, this.contours, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
