/*
 * Draws a circular progress indicator: a full background ring, then a foreground arc or a filled
 * pie slice whose sweep is progress out of maxProgress, and optionally the percentage as centred
 * text. Style values are read once from XML attributes in the constructor. onDraw reuses one Paint
 * and preallocated rectangles, reconfiguring the paint before each shape. setProgress stores the
 * new value and calls invalidate so that onDraw runs again with it.
 */
package com.brirefen.zbthz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.brirefen.zbthz.R;

public class CircleProgressView extends View
{
    /**
     * Set to 100 in the constructor; it is the divisor for both the arc sweep and the printed
     * percentage.
     */
    public final int maxProgress;
    public int isShowText;//是否显示文字，0为显示，1为不显示
    public int progress;//进度，百分比
    public int ringWidth;//圆环的宽度
    public int ringBgColor;//圆环的背景色
    public int ringFgColor;//前景色
    public int progressType;//风格，填充或者圆环
    public int textColor;//文字的颜色
    public int textSize;//文字的大小

    public final Paint paint;
    public final RectF pieRect;
    public final RectF ringRect;
    public final Rect textBounds;

    public CircleProgressView(Context context)
    {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        maxProgress = 100;
        progress = 0;

        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
        int n = a.getIndexCount();
        // getIndex visits only attributes actually set in XML or a style, so any field whose
        // attribute is absent keeps its Java default of 0, not the fallback passed to the getter;
        // for example, progressType 0 selects the pie style and isShowText 0 shows the text.
        for (int i = 0; i < n; i++) {
            int val = a.getIndex(i);
            if (val == R.styleable.CircleProgressView_ringWidth)
            {
                ringWidth = a.getDimensionPixelSize(val, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10,
                        getResources().getDisplayMetrics()));
            }
            else if (val == R.styleable.CircleProgressView_ringBgColor)
            {
                ringBgColor = a.getColor(val, Color.BLACK);
            }
            else if (val == R.styleable.CircleProgressView_ringFgColor)
            {
                ringFgColor = a.getColor(val, Color.BLACK);
            }
            else if (val == R.styleable.CircleProgressView_textColor)
            {
                textColor = a.getColor(val, Color.WHITE);
            }
            else if (val == R.styleable.CircleProgressView_textSize)
            {
                textSize = a.getDimensionPixelSize(val, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        15,
                        getResources().getDisplayMetrics()));
            }
            else if (val == R.styleable.CircleProgressView_progressType)
            {
                progressType = a.getInt(val, 1);

            }
            else if (val == R.styleable.CircleProgressView_isShowText)
            {
                isShowText = a.getInt(val, 1);
            }
            else if (val == R.styleable.CircleProgressView_progress)
            {
                progress = a.getInt(val, 10);
            }
        }
        // The TypedArray must be recycled once all values are copied into fields, and must not be
        // read afterwards.
        a.recycle();

        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(textSize);
        // textBounds is measured only here, with the textSize known at construction; onDraw uses
        // its height to centre the text vertically.
        paint.getTextBounds("%", 0, 1, textBounds);

        ringRect = new RectF();
        pieRect = new RectF();
    }

    public synchronized int getmProgress()
    {
        return progress;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Both x and y of the centre come from the width. With width 200 and ringWidth 20, centre
        // is 100 and radius is 90, so the stroke, centred on the radius, spans 80 to 100 and
        // reaches the view edge.
        int centre = getWidth() / 2;
        int radius = centre - ringWidth / 2;

        paint.setAntiAlias(true);

        paint.setStrokeWidth(ringWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ringBgColor);

        canvas.drawCircle(centre, centre, radius, paint);
        paint.setColor(ringFgColor);
        paint.setStrokeWidth(ringWidth);

        // Type 0 draws a filled pie and type 1 a stroked arc; any other value leaves only the
        // background ring.
        switch (progressType)
        {
            case 0:
                {
                    paint.setStyle(Paint.Style.FILL);
                    // The rectangle is widened by half the ring width so the slice reaches the
                    // ring's outer edge; in the example above it runs from 0 to 200.
                    pieRect.set(centre - radius - ringWidth / 2.0f,
                            centre - radius - ringWidth / 2.0f,
                            centre + radius + ringWidth / 2.0f,
                            centre + radius + ringWidth / 2.0f);
                    // The sweep starts at -90 degrees, which is 12 o'clock, and runs clockwise;
                    // progress 25 gives 25 * 360 / 100 = 90 degrees, ending at 3 o'clock.
                    canvas.drawArc(pieRect, -90, progress * 360.0f / maxProgress, true, paint);
                    break;
                }
            case 1:
                {
                    paint.setStyle(Paint.Style.STROKE);
                    // This uses the same radius as the background circle, so the foreground stroke
                    // lies exactly over it.
                    ringRect.set(centre - radius, centre - radius, centre + radius, centre + radius);
                    canvas.drawArc(ringRect, -90, progress * 360.0f / maxProgress, false, paint);
                    break;
                }
            default:
                break;
        }

        if(isShowText == 0)
        {
            // The float division avoids integer truncation; progress 37 gives (37 / 100) * 100 =
            // 37, drawn as "37%".
            int percent = (int) (((float) progress / (float) maxProgress) * 100);

            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(3);
            float textWidth = paint.measureText(percent + "%");

            // x is shifted left by half the measured text width; the baseline is moved down by
            // half the height of "%" so the glyphs sit around the centre.
            canvas.drawText(percent + "%", centre - textWidth / 2, centre + textBounds.height() / 2f, paint);
        }
    }

    public synchronized void setProgress(int progress)
    {
        // invalidate only schedules a redraw; the new value appears on the next onDraw.
        this.progress = progress;
        invalidate();
    }

}
