/*
 * Single no-argument callback; an implementation does its work when call() runs.
 */
package action;

/** A step of the guide screen. */
public interface GuideAction {
    void call();
}
