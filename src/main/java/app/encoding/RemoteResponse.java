package app.encoding;

import android.os.IInterface;

/**
 * What RemoteService.dispatch returns: the remote face detector's interface.
 */
public interface RemoteResponse extends IInterface {
}
