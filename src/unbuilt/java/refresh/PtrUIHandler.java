/*
 * Listener contract for refresh UI, with each callback receiving the PtrFrameLayout it concerns;
 * PtrUIHandlerChain implements it to fan each call out to many listeners.
 */
package refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

import indicator.PullIndicator;

public interface PtrUIHandler {

    // 刷新完成回调
    void onUIRefreshComplete(PtrFrameLayout frame);

    // 位置改变回调
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PullIndicator ptrIndicator);

    // 正在刷新的回调
    void onUIRefreshBegin(PtrFrameLayout frame);

    // 刷新重置的回调
    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

}
