/*
 * A log sink that reads its PrinterConfig on every call, so changes to the switch, level or tag
 * take effect at once. Example: with level DEBUG (3), WARN (5) prints and VERBOSE (2) is dropped.
 */
package config;

import android.util.Log;

/** Prints log lines with its settings' tag when they are on and the priority reaches its level. */
public final class Printer {
    public final PrinterConfig config;

    public Printer(PrinterConfig config) {
        this.config = config;
    }

    public void log(int priority, String msg) {
        if (config.enabled && priority >= config.level) {
            Log.println(priority, config.tag, msg);
        }
    }
}
