/*
 * Layout params that carry margins. All three constructors pass straight to
 * ViewGroup.MarginLayoutParams and add no fields or behaviour of their own.
 */
package refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PtrLayoutParams extends ViewGroup.MarginLayoutParams {

    // 基础构造
    public PtrLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    // 纯宽高构造
    public PtrLayoutParams(int width, int height) {
        super(width, height);
    }

    // 子布局参数构造
    public PtrLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

}
