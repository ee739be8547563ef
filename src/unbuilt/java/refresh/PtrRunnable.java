/*
 * Abstract Runnable that adds only a state byte and a callback field.
 */
package refresh;

public abstract class PtrRunnable implements Runnable {

    // 状态
    public byte state;
    // 需要回调的具体事件
    public Runnable callback;

}
