/*
 * View holder for the web page screen. It stores the title bar, the status-bar spacer and the web
 * view as given, without looking anything up. getRoot returns the LinearLayout root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.brirefen.zbthz.widget.LanguagesWebView;
import com.brirefen.zbthz.widget.TitleBarLayout;
import com.sdx.statusbar.statusbar.StatusBarHeightView;

/**
 * Binding for activity_webview_url: title bar, status-bar spacer and the web view.
 */
public final class WebviewUrlBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final TitleBarLayout rlTitle;

    public final StatusBarHeightView statusBar;

    public final LanguagesWebView webview;

    public WebviewUrlBinding(LinearLayout rootView, TitleBarLayout rlTitle, StatusBarHeightView statusBar, LanguagesWebView webview) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.statusBar = statusBar;
        this.webview = webview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
