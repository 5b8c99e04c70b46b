package inject;

/**
 * The Provider of firebase-components and datatransport: javax.inject's Provider.
 */
public interface InstanceSupplier extends javax.inject.Provider {
}
