/*
 * Warns when Bitmap frames arrive at camera-stream rates and advises passing YUV data instead.
 * Each checkFrame call records the arrival time of a Bitmap frame in a window of the last five. It
 * warns when those five span less than five seconds, and it throttles warnings by the time of the
 * previous warning. Frames in other formats are ignored.
 */
package mlkit.image;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");
    public static final long CHECK_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(5);
    public static final int STREAMING_FRAME_THRESHOLD = Integer.valueOf(5).intValue();
    public static final int STREAMING_TIME_THRESHOLD_MILLIS = Integer.valueOf(5000).intValue();
    /**
     * Holds at most STREAMING_FRAME_THRESHOLD elapsedRealtime timestamps, oldest first.
     */
    public final LinkedList frameTimestamps = new LinkedList<>();
    /**
     * -1 means no warning has been issued yet, so the first qualifying burst warns at once.
     */
    public long lastWarningMillis = -1;

    // Warns, at most once per interval, when Bitmap frames arrive at a streaming rate.
    public final void checkFrame(InputImage image) {
        if (image.format != InputImage.IMAGE_FORMAT_BITMAP) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LinkedList linkedList = this.frameTimestamps;
        linkedList.add(Long.valueOf(elapsedRealtime));
        if (linkedList.size() > STREAMING_FRAME_THRESHOLD) {
            linkedList.removeFirst();
        }
        if (linkedList.size() == STREAMING_FRAME_THRESHOLD) {
            Long l = (Long) linkedList.peekFirst();
            Objects.requireNonNull(l, "null reference");
            // Example: frames at 0, 1000, 2000, 3000 and 4000 ms fill the window with a 4000 ms
            // span, under 5000, so the call at 4000 warns and the next warning can come no sooner
            // than 9000.
            if (elapsedRealtime - l.longValue() < STREAMING_TIME_THRESHOLD_MILLIS) {
                if (this.lastWarningMillis == -1 || elapsedRealtime - this.lastWarningMillis >= CHECK_INTERVAL_MILLIS) {
                    this.lastWarningMillis = elapsedRealtime;
                    if (logger.canLog(Log.WARN)) {
                        Log.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
                    }
                }
            }
        }
    }
}
