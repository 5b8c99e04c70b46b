/*
 * Protobuf-style message holding three repeated lists (points, landmarks, contours), an optional
 * Bounds and several float and long scalars, with presence tracked in bitField. One default
 * instance is created and registered in the static block and returned by both static accessors.
 * dynamicMethod dispatches on an int code to hand out builders, new instances, the default
 * instance, layout info or the memoized initialization state.
 */
package app.model;

import java.util.List;

public final class DetectorOptions2 extends ExtendableMessage {
    private static final DetectorOptions2 DEFAULT_INSTANCE;
    /**
     * Starts at 2 in the constructor; dynamicMethod's default case overwrites it with 0 or 1
     * depending on whether its argument is null, and code 1 returns it.
     */
    private byte memoizedIsInitialized;
    private int bitField;
    private ProtoList points;
    private ProtoList landmarks;
    private ProtoList contours;
    private Bounds bounds;
    private float confidence;
    private float angle;
    private float ratio;
    private float threshold;
    private long timestamp;
    private float scale;
    private float weight;
    private long duration;
    private long unusedTime;

    static {
        DetectorOptions2 detectorOptions2 = new DetectorOptions2();
        GeneratedMessage.registerDefaultInstance(DetectorOptions2.class, detectorOptions2);
        DEFAULT_INSTANCE = detectorOptions2;
    }

    private DetectorOptions2() {
        // All three lists start as the same shared EMPTY instance.
        ProtoList emptyList = ProtoArrayList.EMPTY;
        this.points = emptyList;
        this.contours = emptyList;
        this.landmarks = emptyList;
        this.memoizedIsInitialized = (byte)2;
    }

    public final static DetectorOptions2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final static DetectorOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItems() {
        return this.points;
    }

    /**
     * Presence of confidence is bit value 2 of bitField; getConfidence alone cannot tell an unset
     * 0.0f from a set one.
     */
    public final boolean hasConfidence() {
        return (this.bitField & 2) != 0;
    }

    public final float getConfidence() {
        return this.confidence;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final float getThreshold() {
        return this.threshold;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Bounds getBounds() {
        // A null bounds is never returned: the Bounds default instance stands in.
        return this.bounds == null ? Bounds.getDefaultInstance() : this.bounds;
    }

    public final List getLandmarks() {
        return this.landmarks;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj) {
        // Codes are shifted by one: 1 returns the memoized state, 3 the layout info, 4 a new empty
        // message, 5 a builder, 6 the default instance; any other code, including 2, records
        // whether obj is null.
        switch (methodToInvoke - 1) {
            default:
                this.memoizedIsInitialized = obj == null ? (byte)0 : (byte)1;
                return null;
            case 4:
                return new DetectorOptions2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 3:
                return new DetectorOptions2();
            case 2:
                Object[] arrayOfObject = {"", "", "", PointEntry.class, "", "", "", "", "", ContourEntry.class, "", LandmarkEntry.class, "", "", "", "", ""};
                DetectorOptions2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", arrayOfObject);
            case 0:
                break;
        }
        return this.memoizedIsInitialized;
    }
}
