/*
 * A single call with no arguments: nothing is passed in or returned.
 */
package multiplelanding;

/**
 * The fragment's Hilt layer casts its component to this and calls it once; the fragment has no
 * injected fields.
 */
public interface MultipleLandingFragmentInjector {
    void injectMultipleLandingFragment();
}
