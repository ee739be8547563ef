/*
 * Draws a downward arrow that fills the bounds, rebuilding its outline only when the width or
 * height changes and reusing it on other draws. The outline runs from the bottom-centre tip
 * through the left wing, up the shaft, across the top and back down through the right wing.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import shape.PaintedDrawable;

/**
 * A downward-pointing arrow scaled to the drawable's bounds.
 */

    public final class ArrowDrawable extends PaintedDrawable {
        public final Path path = new Path();

        /**
         * Because these start at zero, empty bounds never build a path, so nothing is drawn until
         * the bounds have a size.
         */
        public int lastHeight = 0;
        public int lastWidth = 0;

        public ArrowDrawable() {
            super(0);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();

            int currentWidth = bounds.width();

            int currentHeight = bounds.height();

            if (lastWidth != currentWidth || lastHeight != currentHeight) {
                // Shaft thickness scales with width through integer division: a width of 225 gives
                // 30, and a width of 100 gives 13.
                int arrowThickness = currentWidth * 30 / 225;
                path.reset();
                float diagHalf = arrowThickness * (float) Math.sqrt(2) / 2.0f;
                path.moveTo(currentWidth / 2.0f, currentHeight);
                path.lineTo(0, currentHeight / 2.0f);
                path.lineTo(diagHalf, currentHeight / 2.0f - diagHalf);
                // Dividing by 0.70710677 multiplies by about 1.414, so with a thickness of 30 the
                // shaft meets the wings about 42.4 + 15 = 57.4 above the bottom.
                path.lineTo(
                        currentWidth / 2.0f - arrowThickness / 2.0f,
                        currentHeight - arrowThickness / 0.70710677f - arrowThickness / 2.0f
                );
                path.lineTo(currentWidth / 2.0f - arrowThickness / 2.0f, 0);
                path.lineTo(currentWidth / 2.0f + arrowThickness / 2.0f, 0);
                path.lineTo(
                        currentWidth / 2.0f + arrowThickness / 2.0f,
                        currentHeight - arrowThickness / 0.70710677f - arrowThickness / 2.0f
                );
                path.lineTo(
                        currentWidth - diagHalf,
                        currentHeight / 2.0f - diagHalf
                );
                path.lineTo(currentWidth, currentHeight / 2.0f);
                path.close();

                lastWidth = currentWidth;
                lastHeight = currentHeight;
            }

            canvas.drawPath(path, (Paint) paint);
        }


}
