/*
 * One-method callback that receives a click's value as a plain Object.
 */
package action;

/** Handles a throttled click; ob is the click's value. */
public interface ClickCallback {
    void call(Object ob);
}
