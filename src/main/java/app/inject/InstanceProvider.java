package app.inject;

import javax.inject.Provider;

/**
 * A javax.inject Provider under the name the model registry uses.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
