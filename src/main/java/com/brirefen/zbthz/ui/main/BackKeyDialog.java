/*
 * A BaseDialog that swallows the back key while backEnabled is false; any other key goes to
 * BaseDialog unchanged.
 */
package com.brirefen.zbthz.ui.main;

import android.content.Context;
import android.view.KeyEvent;

import config.JsonBodyConverter;

import widget.BaseDialog;

public final class BackKeyDialog extends BaseDialog {
    /**
     * Unboxed on every back press, so it must be set before the first press.
     */
    public Boolean backEnabled;

    public JsonBodyConverter listener;

    public BackKeyDialog(Context context, int i) {
        super(context, i);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            //不允许返回时拦截返回键
            if (!backEnabled)
                return true;
            super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

}
