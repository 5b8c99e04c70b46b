package v8;

/**
 * Stands in for an ML Kit common component type (not served) under its R8 name; only the type
 * is used.
 */
public final class m_2 {
}
