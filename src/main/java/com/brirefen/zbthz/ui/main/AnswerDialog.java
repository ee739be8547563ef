package com.brirefen.zbthz.ui.main;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirefen.zbthz.R;

import binding.PrivacyDialogBinding;
import binding.ResultDialogBinding;

import dialog.DialogHolder;

/**
 * Dialog with two layouts chosen by type: 0 uses dialog_answer, and any other value uses the
 * privacy dialog layout.
 */
public final class AnswerDialog extends DialogHolder {
    public final int type;
    public final PlayItem1Fragment owner;

    public AnswerDialog(PlayItem1Fragment fragment, Context context, int i) {
        super(context);
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final void setupViews() {
        Window window;
        // The branches must match createBinding, because setupViews casts binding to
        // ResultDialogBinding for 0 and to PrivacyDialogBinding otherwise. A mismatch throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                ((ResultDialogBinding) this.binding).imgTop.setColorFilter(this.owner.context.getColor(R.color.white));
                ((ResultDialogBinding) this.binding).tvSure.setOnClickListener(new ActionClickListener(this, this.owner, 0));
                setClosable(false);
                window = getWindow();
                if (window != null) {
                    // Dims what is behind the dialog at 0.85. This is skipped when no window is
                    // available yet.
                    window.setDimAmount(0.85f);
                    return;
                }
                return;
            default:
                PrivacyDialogBinding dialogBinding = (PrivacyDialogBinding) this.binding;
                dialogBinding.tvAgree.setOnClickListener(new NewRoundClickListener(7, this.owner));
                dialogBinding.tvContent.setGravity(Gravity.CENTER);
                dialogBinding.tvExit.setVisibility(View.GONE);
                TextView title = dialogBinding.tvTitle;
                // 标题字号放大 1.2 倍
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (title.getTextSize() * 1.2));
                setClosable(false);
                return;
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Only type 0 inflates dialog_answer by hand. Every other value uses PrivacyDialogBinding.
        int i = this.type;
        if (i != 0) {
            return PrivacyDialogBinding.inflate(getLayoutInflater());
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog_answer, null, false);
        // view_bg, view_space and view_top are only checked for presence. i2 holds the first
        // missing id for the exception message.
        int i2 = R.id.img_top;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = R.id.tv_result;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.tv_sure;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                if (textView2 != null) {
                    i2 = R.id.tv_title;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                    if (textView3 != null) {
                        i2 = R.id.view_bg;
                        View e = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                        if (e != null) {
                            i2 = R.id.view_space;
                            e = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                            if (e != null) {
                                i2 = R.id.view_top;
                                e = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
                                if (e != null) {
                                    return new ResultDialogBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

}
