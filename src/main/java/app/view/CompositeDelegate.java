package app.view;

import java.util.ArrayDeque;
import java.util.HashMap;

import listener.AdStartCallback;

/**
 * Each method casts target to the type it needs. The roles kept in the build are the shared holder
 * of getInstance() (the signed-in user) and the launch callback handed to the ad SDK; the other
 * roles, copies of library internals that nothing here reaches, stay in src/unbuilt (see README).
 */
public class CompositeDelegate implements AdStartCallback {

    public final int kind;
    public Object target; // Generic target to hold any type

    public static volatile CompositeDelegate sInstance;

    public CompositeDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 25 gets an empty ArrayDeque and kind 13 an empty HashMap; any other kind leaves target
     * null.
     */
    public CompositeDelegate(int kind) {
        this.kind = kind;
        if (kind == 25) {
            this.target = new ArrayDeque<Object>();
        }else if (kind ==13){
            this.target = new HashMap<>();
        }
    }

    /**
     * sInstance is volatile so a thread skipping the lock never sees a half-built instance; the
     * shared one is kind 0 with a null target.
     */
    public static CompositeDelegate getInstance() {
        if (sInstance == null) {
            synchronized (CompositeDelegate.class) {
                if (sInstance == null) {
                    sInstance = new CompositeDelegate(0);
                }
            }
        }
        return sInstance;
    }
}
