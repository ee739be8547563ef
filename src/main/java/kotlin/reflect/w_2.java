package kotlin.reflect;

import android.content.Context;

import com.brirefen.api.utils.SPHelp;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The app's small helpers (R8 placed them in this package).
 */
public final class w_2 {
    /** Shows a hint to the user. */
    public static void Z(String msg) {
        SPHelp.INSTANCE.showToast(msg);
    }

    /** Whether the device has a usable network. */
    public static boolean y(Context context) {
        return SPHelp.getInstance().isNetworkConnected();
    }

    /** Frees an interstitial that brought no ad; anything else is left alone. */
    public static void K(Object ad) {
        if (ad instanceof UnifiedInterstitialAD) {
            ((UnifiedInterstitialAD) ad).destroy();
        }
    }
}
