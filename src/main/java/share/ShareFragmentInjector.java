package share;

/**
 * DataBindingHiltFragment casts its component to this and calls inject once.
 */
public interface ShareFragmentInjector {
    void inject();
}
