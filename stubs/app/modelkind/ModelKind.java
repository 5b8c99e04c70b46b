// Stands in for ML Kit common's ModelType (com.google.mlkit.common.model, not served): the kinds of remote model.
package app.modelkind;

public enum ModelKind {
    UNKNOWN,
    BASE,
    CUSTOM
}
