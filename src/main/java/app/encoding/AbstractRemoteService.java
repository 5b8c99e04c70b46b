/*
 * Abstract base that joins RemoteServiceBase with the RemoteService interface contract.
 */
package app.encoding;

public abstract class AbstractRemoteService extends RemoteServiceBase implements RemoteService {
    public static final int DEFAULT_OPTIONS = 0;
}
