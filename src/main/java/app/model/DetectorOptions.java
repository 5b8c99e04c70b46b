/*
 * Immutable settings holder whose constructor copies every value from a DetectorOptionsBuilder, so
 * each field is set once and never changes afterwards.
 */
package app.model;

public final class DetectorOptions {

    public final String name;
    public final String modelPath;
    public final String modelFile;
    public final String labelsPath;
    public final OptionValues options;
    public final String version;
    public final Boolean enabled;
    public final Boolean verbose;
    public final Boolean useGpu;
    public final Integer threadCount;
    public final Integer timeoutMillis;

    /**
     * Copies field by field. The options object and the strings are shared references with the
     * builder, and the boxed Boolean and Integer fields pass through as they are, so a null left
     * in the builder stays null here and must be checked before unboxing.
     */
    public DetectorOptions(DetectorOptionsBuilder commonBuilder) {
        this.name = commonBuilder.name;
        this.modelPath = commonBuilder.modelPath;
        this.modelFile = commonBuilder.modelFile;
        this.labelsPath = commonBuilder.labelsPath;
        this.options = commonBuilder.options;
        this.version = commonBuilder.version;
        this.enabled = commonBuilder.enabled;
        this.verbose = commonBuilder.verbose;
        this.useGpu = commonBuilder.useGpu;
        this.threadCount = commonBuilder.threadCount;
        this.timeoutMillis = commonBuilder.timeoutMillis;
    }
}
