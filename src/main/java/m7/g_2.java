/*
 * Returns Object, so callers must cast the result to the type they need.
 */
package m7;

/**
 * firebase-components' ComponentFactory under its R8 name: a creates the component from the
 * container.
 */
public interface g_2 {
    Object a(d_2 container);
}
