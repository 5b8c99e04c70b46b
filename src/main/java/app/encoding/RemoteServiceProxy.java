/*
 * Wraps a binder and its interface descriptor to make Binder calls. obtainRequestParcel starts a
 * request that carries the interface token. transactForResult or transactOneway then sends that
 * request and always recycles it afterwards.
 */
package app.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    /**
     * The request parcel is recycled in every case. On success the reply is returned and the
     * caller owns it. If readException rethrows a remote failure as a RuntimeException, the reply
     * is recycled here before the exception propagates.
     */
    public final Parcel transactForResult(int code, Parcel parcelable) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcelable, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException th) {
            obtain.recycle();
            throw th;
        } finally {
            parcelable.recycle();
        }
    }

    /**
     * Sends with flags 0, so the call waits for the reply. The reply is only checked for a remote
     * exception, and then both parcels are recycled.
     */
    public final void transactOneway(int code, Parcel parcelable) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, parcelable, obtain, 0);
            obtain.readException();
        } finally {
            parcelable.recycle();
            obtain.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        // The interface token has to come first in the parcel, before any arguments are written.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
