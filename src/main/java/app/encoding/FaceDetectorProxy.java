/*
 * Binds a RemoteServiceProxy to the given binder under the IFaceDetector interface descriptor.
 */
package app.encoding;

import android.os.IBinder;

public final class FaceDetectorProxy extends RemoteServiceProxy {
    public FaceDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetector");
    }
}
