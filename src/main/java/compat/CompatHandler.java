package compat;

import android.util.Log;

import org.greenrobot.eventbus.Logger;

import java.io.PrintStream;
import java.util.logging.Level;

/**
 * The logger role of the merged class, the one that RetrofitSetup creates (kind 17). Its other
 * roles, copies of library internals that nothing here reaches, stay in src/unbuilt (see README).
 */
public final class CompatHandler implements Logger {
    /**
     * 区分合并在同一个类里的各个实现
     */
    public final int kind;

    public CompatHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Maps java.util.logging values to android.util.Log priorities. Below 500 gives VERBOSE 2, and
     * 500–799 (FINE, CONFIG) gives DEBUG 3. INFO 800 gives 4, WARNING 900 gives 5, and SEVERE 1000
     * and above gives 6.
     */
    public static int toAndroidLogPriority(Level level) {
        int levelValue = level.intValue();
        return levelValue < 800 ? (levelValue < 500 ? Log.VERBOSE : Log.DEBUG) : (levelValue < 900 ? Log.INFO : (levelValue < 1000 ? Log.WARN : Log.ERROR));
    }

    public void log(Level level, String msg) {
        switch (kind) {
            // Kind 26 writes to standard output, even at Level.OFF. Other kinds log to logcat
            // under tag EventBus and drop OFF.
            case 26:
                System.out.println("[" + level + "] " + msg);
                return;
            default:
                if (level != Level.OFF) {
                    Log.println(toAndroidLogPriority(level), "EventBus", msg);
                }
        }
    }

    public void log(Level level, String msg, Throwable th) {
        switch (kind) {
            case 26:
                PrintStream out = System.out;
                out.println("[" + level + "] " + msg);
                // th must not be null here.
                th.printStackTrace(out);
                return;
            default:
                if (level != Level.OFF) {
                    // Log.println takes no Throwable, so the stack trace is appended to the
                    // message text.
                    Log.println(toAndroidLogPriority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th));
                }
        }
    }
}
