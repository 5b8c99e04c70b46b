/*
 * getInstance creates the object on its first call while holding the class lock, and returns the
 * same object on later calls.
 */
package app.encoding;

public final class LazySingleton {
    public static LazySingleton instance;

    private LazySingleton() {
    }

    public static synchronized LazySingleton getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
        return instance;
    }
}
