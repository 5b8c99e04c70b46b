/*
 * Container as factories see it; b returns a raw Set, so elements need casting.
 */
package m7;

/**
 * firebase-components' ComponentContainer as its factories see it: b gives the set of all
 * instances of a type.
 */
public interface v_2 extends d_2 {
    java.util.Set b(Class type);
}
