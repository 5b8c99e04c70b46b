/*
 * Single-method int test, so it can be implemented with a lambda.
 */
package app.model;

public interface IntPredicate {

    public abstract boolean test(int value);
}
