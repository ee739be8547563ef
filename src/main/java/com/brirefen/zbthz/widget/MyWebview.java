/*
 * Makes a WebView that measures to the full height of its content and does not consume touches
 * itself, leaving them to its parents.
 */
package com.brirefen.zbthz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyWebview extends WebView
{
    public MyWebview(Context context)
    {
        this(context, null);
    }

    public MyWebview(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted right by two to
        // fit in the remaining bits; AT_MOST with this huge bound lets the view grow as tall as
        // its content.
        int expandSpec =
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        // Returning false leaves every touch unhandled here, so the events go back to the parent
        // views.
        return false;
    }
}
