/*
 * Binder IInterface with one call, dispatch, which takes an IObjectWrapper and a zzh request and
 * returns a RemoteResponse or throws RemoteException.
 */
package app.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_face.zzh;

public interface RemoteService extends IInterface {
    RemoteResponse dispatch(IObjectWrapper wrapper, zzh remoteRequest) throws RemoteException;
}
