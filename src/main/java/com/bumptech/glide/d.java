package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brirefen.api.model.ConfigBean;

/**
 * The app's launch state (R8 placed it in this package).
 */
public final class d {
    /** Set by App: true once the review date has passed. Read as ad.MenuDialog.isShow. */
    public static boolean a;
    /** Set by App from the "is_visible_ad" setting. Read as ad.AdSettings.enabled. */
    public static boolean b;
    /** The configuration the guide screen loaded, or null. */
    public static ConfigBean c;

    /** A null flag counts as off. */
    public static boolean U(Boolean flag) {
        return flag != null && flag;
    }

    /** Opens a screen with the given extras. */
    public static void X(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
