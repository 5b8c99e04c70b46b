/*
 * FieldSet.isInitialized reads the Java type and the repeated flag of each descriptor.
 */
package app.model;

/**
 * Describes one extension field.
 */
public interface ExtensionDescriptor {
    int getNumber();

    JavaType getJavaType();

    boolean isRepeated();
}
