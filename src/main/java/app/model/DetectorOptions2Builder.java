/*
 * Starts from DetectorOptions2's default instance; the constructor argument is ignored.
 */
package app.model;

public final class DetectorOptions2Builder extends MessageBuilder {
    public DetectorOptions2Builder(Object unused) {
        super(DetectorOptions2.getDefaultInstance());
    }
}
