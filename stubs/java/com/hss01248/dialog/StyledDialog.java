/* Stand-in for hss01248's dialog library, which no registry serves: init keeps the application context that its dialogs would use. */
package com.hss01248.dialog;

import android.content.Context;

public final class StyledDialog {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
