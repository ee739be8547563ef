/*
 * Holds the colors and paints for drawing a shadow from one base color, black by default. The
 * constructor runs applyColor first, then builds the fill paints; later applyColor calls recolor
 * the three color fields and shadowPaint only.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import z.ColorUtils;

public final class ShadowPainter {
    public static final int[] colors3 = new int[3];
    public static final float[] stops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] stops4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public int shadowColor;
    public int ambientColor;
    public int spotColor;

    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();

    public final Paint fillPaint;
    public final Paint fillPaintCopy;

    public ShadowPainter() {
        applyColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // Copied after setStyle, so the copy also fills and dithers.
        fillPaintCopy = new Paint(fillPaint);
    }

    // Derives the shadow colors from one base color at decreasing alpha levels.
    public final void applyColor(int color) {
        shadowColor = ColorUtils.setAlphaComponent(color, 68);
        ambientColor = ColorUtils.setAlphaComponent(color, 20);
        // Alpha 0 makes spotColor fully transparent, whatever the base color.
        spotColor = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowColor);
    }
}
