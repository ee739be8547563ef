package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's launch helper (R8 placed it in this package).
 */
public final class d {
    /** Opens a screen with the given extras. */
    public static void X(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }
}
