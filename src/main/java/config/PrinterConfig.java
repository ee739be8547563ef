/*
 * A plain mutable holder that Printer reads on each call. Until it is set, level is 0 and enabled
 * is false, so nothing prints.
 */
package config;

import compat.CompatHandler;

/** Settings of one log printer: lowest priority printed, switch, tag and handler. */
public final class PrinterConfig {
    public int level;
    public boolean enabled;
    public String tag;
    public CompatHandler handler;
}
