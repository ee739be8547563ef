/*
 * Adds nothing to AppCompatDialog except requiring a theme resource at construction; callers set
 * the content view.
 */
package widget;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Plain themed dialog whose content the caller sets. */
public class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
