/*
 * Returns the stored SingletonHolder, creating it in getInstance() whenever the static field is
 * null.
 */
package app.singleton;

public final class SingletonHolder {

    public static SingletonHolder instance;

    public static SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }

    private SingletonHolder() {
    }
}
