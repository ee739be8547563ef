/*
 * Holds one shared JsonBodyConverter built with argument 0, created when the class loads.
 */
package config;

public abstract class DefaultStyles {
    public static final JsonBodyConverter defaultStyle = new JsonBodyConverter(0);
}
