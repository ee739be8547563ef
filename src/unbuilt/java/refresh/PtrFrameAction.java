/*
 * Runnable whose type, fixed at construction, picks one of two actions to run on the given
 * PtrFrameLayout.
 */
package refresh;

import in.srain.cube.views.ptr.PtrFrameLayout;

public final class PtrFrameAction implements Runnable {

    public final int type;
    public final PtrFrameLayout frame;

    public PtrFrameAction(PtrFrameLayout frame, int type) {
        this.type = type;
        this.frame = frame;
    }

    @Override
    public final void run() {
        PtrFrameLayout frame = this.frame;
        switch (type) {
            // Type 0 sets field a to 4 and calls c(false) unless s.c is set and a() returns true;
            // every other type calls c(true).
            case 0:
                frame.a = 4;
                if (frame.s.c && frame.a()) {
                    return;
                }
                frame.c(false);
                return;
            default:
                frame.c(true);
        }
    }

}
