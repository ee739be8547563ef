/*
 * Takes an enabled flag, overlay, accent and surface colours from the context's attributes, plus
 * the display density, once. It then tints a surface-coloured background by an amount that grows
 * with elevation while keeping the background's own alpha.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.google.android.material.R;

import graphics.ColorMath;

import kotlin.reflect.w_2;

// 添加海拔高度
public final class ElevationOverlay {
    // 强调色叠加层的透明度
    public static final int ELEVATION_THRESHOLD = (int) Math.round(255 * 0.02D);   // 255*0.02=5
    // 是否允许添加海拔,默认不添加
    public final boolean enabled;
    // 海拔的颜色
    public final int overlayColor;
    // 色彩
    public final int accentColor;
    // 表面色彩
    public final int surfaceColor;
    // 屏幕密度
    public final float density;

    // 获取屏幕宽度,密度,属性信息
    public ElevationOverlay(Context context) {
        // 是否允许添加海拔
        this.enabled = w_2.M(context, R.attr.elevationOverlayEnabled, false);
        // 海拔的颜色
        this.overlayColor = w_2.m(context, R.attr.elevationOverlayColor, 0);
        // 色彩
        this.accentColor = w_2.m(context, R.attr.elevationOverlayAccentColor, 0);
        // 基础色彩
        this.surfaceColor = w_2.m(context, R.attr.colorSurface, 0);
        // 获取像素数
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 屏幕密度
        this.density = displayMetrics.density;
    }

    public final int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
        // Only a background whose opaque form equals surfaceColor is changed, so a
        // half-transparent surface colour still qualifies. Any other colour, or a disabled
        // overlay, comes back unchanged.
        if (this.enabled && ColorMath.withAlpha(backgroundColor, 255) == this.surfaceColor) {
            // overlay覆盖层，叠加
            backgroundColor = this.compositeOverlay(backgroundColor, elevation);
        }

        return backgroundColor;
    }

    // 根据屏幕密度计算不同的背景层
    public final int compositeOverlay(int backgroundColor, float elevation) {
        // 屏幕密度或海拔不大于0时,叠加比例为0
        float a;
        if (density > 0F && elevation > 0F) {
            // Worked example: elevation 8 with density 2 gives x = 4. Then log1p(4) ≈ 1.609, and
            // (4.5 × 1.609 + 2) / 100 ≈ 0.092; the cap at 1 matters only for very large x.
            float x = elevation / density;
            float opacity = (4.5F * (float) Math.log1p(x) + 2.0F) / 100.0F;
            a = Math.min(opacity, 1.0F);
        } else {
            a = 0.0F;
        }

        int backgroundAlpha = Color.alpha(backgroundColor);
        // The overlay is blended over an opaque copy of the background, and the original alpha is
        // put back at the end.
        int compositeColor = ColorMath.withAlpha(backgroundColor, 255);
        int layerColor = w_2.z(compositeColor, a, overlayColor);
        // With no overlay strength or a zero accent colour, the accent layer at alpha
        // ELEVATION_THRESHOLD is skipped.
        if (a > 0.0F && accentColor != 0) {
            layerColor = ColorMath.compositeColors(ColorMath.withAlpha(accentColor, ELEVATION_THRESHOLD), layerColor);
        }

        return ColorMath.withAlpha(layerColor, backgroundAlpha);
    }

}
