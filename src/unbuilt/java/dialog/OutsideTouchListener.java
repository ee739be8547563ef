/*
 * Catches touches that fall outside the dialog's content area and forwards a copy of each to the
 * dialog's own onTouchEvent. Touches inside return false and pass on unchanged, while outside ones
 * have their action rewritten, depending on platform level, before the dialog sees them.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * @description 点击视图外分发触摸事件
 */

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    /**
     * Only the rect's left and top are kept, as offsets added to the content view's position.
     */
    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View dialogView = v.findViewById(android.R.id.content);
        // For example, content left 10 and width 300 with rect.left 20 give l 30 and r 330.
        int l = dialogView.getLeft() + left;
        int r = l + dialogView.getWidth();
        int t = dialogView.getTop() + top;
        int b = t + dialogView.getHeight();
        RectF rectF = new RectF(l, t, r, b);
        if (rectF.contains(event.getX(), event.getY())) {
            return false;
        }
        // The copy keeps the caller's event unchanged and is recycled once the dialog has handled
        // it.
        MotionEvent eventTemp = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            eventTemp.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // 低版本改为按下事件，坐标置于窗口触摸范围之外
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // This replaces the ACTION_OUTSIDE set above, so below API 28 every forwarded event
            // becomes a down; with touchSlop 16 it lands at (-17, -17).
            eventTemp.setAction(MotionEvent.ACTION_DOWN);
            eventTemp.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        boolean handled = dialog.onTouchEvent(eventTemp);
        eventTemp.recycle();
        return handled;
    }
}
