/*
 * Lazily creates one shared instance on the first getInstance() call, via double-checked locking
 * over a volatile field.
 */
package app.view;

public final class Singleton {
    public static volatile Singleton instance;

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
