/*
 * Supplies the default header and footer views for the pull-to-refresh library. Each call returns
 * a new ClassicsHeader or ClassicsFooter built from the given context, so no view is shared
 * between refresh layouts.
 */
package com.brirefen.zbthz;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * The app's global pull-to-refresh creators, merged by kind: 9 makes the header, 10 the footer.
 */
public final class RefreshCreator implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public final int kind;

    public RefreshCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return new ClassicsHeader(context);
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        return new ClassicsFooter(context);
    }
}
