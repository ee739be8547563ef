/*
 * Singly linked chain of PtrUIHandler listeners that is itself a PtrUIHandler. Each callback
 * starts at this node, forwards the call to every non-null handler in link order, and stops at the
 * first node with no next.
 */
package refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

import indicator.PullIndicator;

public final class PtrUIHandlerChain implements PtrUIHandler {

    /**
     * Links must not form a cycle, or every callback loops forever.
     */
    public PtrUIHandlerChain next;
    /**
     * May be null, as in an empty head node; such nodes are skipped, but their next links are
     * still followed.
     */
    public PtrUIHandler handler;

    @Override
    public final void onUIReset(PtrFrameLayout frame) {
        PtrUIHandlerChain next = this;
        // The do-while visits this node before testing next, so the head's own handler is called
        // first.
        do {
            if (next.handler != null) {
                next.handler.onUIReset(frame);
            }
        } while ((next = next.next) != null);
    }

    @Override
    public final void onUIRefreshPrepare(PtrFrameLayout frame) {
        PtrUIHandlerChain next = this;
        do {
            if (next.handler != null) {
                next.handler.onUIRefreshPrepare(frame);
            }
        } while ((next = next.next) != null);
    }

    @Override
    public final void onUIRefreshBegin(PtrFrameLayout frame) {
        PtrUIHandlerChain next = this;
        do {
            if (next.handler != null) {
                next.handler.onUIRefreshBegin(frame);
            }
        } while ((next = next.next) != null);
    }

    @Override
    public final void onUIRefreshComplete(PtrFrameLayout frame) {
        PtrUIHandlerChain next = this;
        do {
            if (next.handler != null) {
                next.handler.onUIRefreshComplete(frame);
            }
        } while ((next = next.next) != null);
    }

    @Override
    public final void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PullIndicator ptrIndicator) {
        PtrUIHandlerChain next = this;
        do {
            if (next.handler != null) {
                next.handler.onUIPositionChange(frame, isUnderTouch, status, ptrIndicator);
            }
        } while ((next = next.next) != null);
    }

}
