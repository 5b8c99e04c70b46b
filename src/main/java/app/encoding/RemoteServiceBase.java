/*
 * Because asBinder returns this, the same object serves as the Binder sent across processes and as
 * its local interface.
 */
package app.encoding;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Binder base of the remote detector's stub (play-services' BaseStub): the binder is its own
 * interface.
 */
public class RemoteServiceBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
