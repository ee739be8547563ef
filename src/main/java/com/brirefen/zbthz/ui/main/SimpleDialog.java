/*
 * A DialogHolder that shows the privacy dialog layout unchanged: setupViews attaches no listeners
 * and alters no views.
 */
package com.brirefen.zbthz.ui.main;

import android.content.Context;

import binding.PrivacyDialogBinding;

import dialog.DialogHolder;

public final class SimpleDialog extends DialogHolder {
    public SimpleDialog(Context context) {
        super(context);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        return PrivacyDialogBinding.inflate(getLayoutInflater());
    }

}
