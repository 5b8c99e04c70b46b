/*
 * Plain mutable holder for detector settings. Boxed types let each field stay null until set, so
 * unset is distinct from false or zero.
 */
package app.model;

public final class DetectorOptionsBuilder {
    public String name;
    public String modelPath;
    public String modelFile;
    public String labelsPath;
    public String version;
    public OptionValues options;
    public Boolean enabled;
    public Boolean verbose;
    public Boolean useGpu;
    public Integer threadCount;
    public Integer timeoutMillis;
}
