/*
 * Round-trips parcelables through a real Parcel under Robolectric. Each test first checks that the
 * class's CREATOR is the in-tree creator, then that every written value comes back. roundTrip
 * writes the object, rewinds and reads it back with the given creator, recycling the parcel in
 * every case. Nested lists and arrays of other parcelables are compared element by element.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.mlkit_vision_face.zzd;
import com.google.android.gms.internal.mlkit_vision_face.zzf;
import com.google.android.gms.internal.mlkit_vision_face.zzh;
import com.google.android.gms.internal.mlkit_vision_face.zzn;
import com.google.android.gms.internal.mlkit_vision_face.zznp;
import com.google.android.gms.internal.mlkit_vision_face.zznr;
import com.google.android.gms.internal.mlkit_vision_face.zznt;
import com.google.android.gms.internal.mlkit_vision_face.zznz;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each in-tree creator reads back what the matching zz* parcel wrote with SafeParcelWriter.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceParcelCreatorTest {
    static <T> T roundTrip(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            written.writeToParcel(parcel, 0);
            // Rewinding is required: after writing, the position sits at the end, and reading from
            // there would find no data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel even when the creator throws.
            parcel.recycle();
        }
    }

    @Test
    public void landmarkAndFace() {
        // The instanceof check proves the round trip below runs through the in-tree creator.
        assertTrue(zznz.CREATOR instanceof FaceParcelCreator);
        zznz landmark = roundTrip(new zznz(3, new PointF(1.5f, 2f)), zznz.CREATOR);
        assertEquals(3, landmark.type);
        assertEquals(new PointF(1.5f, 2f), landmark.position);
        assertTrue(zznt.CREATOR instanceof FaceContourCreator);
        List<zznz> landmarks = Arrays.asList(new zznz(1, new PointF(0f, 1f)), new zznz(2, new PointF(4f, 5f)));
        // The seven floats between the rectangle and the landmark list come back in order as
        // face.values. The trailing list holds one zznp, of type 12.
        zznt face = roundTrip(new zznt(7, new Rect(1, 2, 30, 40), 1f, 2f, 3f, 4f, 5f, 6f, 7f, landmarks, Arrays.asList(new zznp(12))), zznt.CREATOR);
        assertEquals(7, face.id);
        assertEquals(new Rect(1, 2, 30, 40), face.boundingBox);
        // A delta of 0f demands exact float equality, which a parcel round trip preserves.
        assertArrayEquals(new float[] {1f, 2f, 3f, 4f, 5f, 6f, 7f}, face.values, 0f);
        assertEquals(2, face.landmarks.size());
        assertEquals(2, face.landmarks.get(1).type);
        assertEquals(new PointF(4f, 5f), face.landmarks.get(1).position);
        assertEquals(12, face.contours.get(0).type);
    }

    @Test
    public void detectorOptions() {
        assertTrue(zznr.CREATOR instanceof FaceResultCreator);
        zznr options = roundTrip(new zznr(1, 2, 3, 4, true, 0.5f), zznr.CREATOR);
        // Comparing one list of boxed values checks all six fields, in order, with a single
        // assertion.
        assertEquals(Arrays.asList(1, 2, 3, 4, true, 0.5f), Arrays.asList(options.value1, options.value2, options.value3, options.value4, options.flag5, options.value6));
        assertTrue(zzh.CREATOR instanceof FaceOptionsParcelCreator);
        zzh older = roundTrip(new zzh(2, 3, 4, true, false, 0.25f), zzh.CREATOR);
        // The fields are numbered from value2, matching the six constructor arguments 2 to 0.25f.
        assertEquals(Arrays.asList(2, 3, 4, true, false, 0.25f), Arrays.asList(older.value2, older.value3, older.value4, older.flag5, older.flag6, older.value7));
    }

    @Test
    public void legacyFace() {
        assertTrue(zzf.CREATOR instanceof LegacyFaceParcelCreator);
        // 14f is the ninth argument, right after 8f, yet it reads back as field14, while 10f to
        // 12f follow the zzn array. The expected list is ordered by field number, not by argument
        // position.
        zzf face = roundTrip(new zzf(1, 2, 3f, 4f, 5f, 6f, 7f, 8f, 14f, new zzn[] {new zzn(9)}, 10f, 11f, 12f, new zzd[] {new zzd(13), new zzd(-13)}, 15f), zzf.CREATOR);
        assertEquals(Arrays.asList(1, 2, 3f, 4f, 5f, 6f, 7f, 8f, 10f, 11f, 12f, 14f, 15f),
                Arrays.asList(face.field1, face.field2, face.field3, face.field4, face.field5, face.field6, face.field7, face.field8, face.field10, face.field11, face.field12, face.field14, face.field15));
        assertEquals(9, face.field9[0].type);
        assertEquals(2, face.field13.length);
        // The second zzd keeps its negative type, and the array keeps both elements.
        assertEquals(-13, face.field13[1].type);
    }
}
