/*
 * A plain platform Dialog with no content or behaviour of its own beyond its constructor.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/** Progress dialog of the base activities. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
