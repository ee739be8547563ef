/*
 * Builds a dialog whose layout and behaviour both depend on type: type 0 uses the answer result
 * layout, and every other value reuses the privacy dialog layout. createBinding picks the binding
 * class and setupViews casts binding back to it, so both must branch on type in the same way. Both
 * branches call setClosable(false) and give their click listener the owning PlayItem1Fragment,
 * which also supplies the context for the white colour filter.
 */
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

public final class AnswerDialog extends DialogHolder {
    /**
     * Final and set once in the constructor: 0 selects ResultDialogBinding, and any other value,
     * such as 1 or -1, selects PrivacyDialogBinding.
     */
    public final int type;
    public final PlayItem1Fragment owner;

    public AnswerDialog(PlayItem1Fragment fragment, Context context, int type) {
        super(context);
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void setupViews() {
        Window window;
        // Each cast below holds only because createBinding chose the binding with the same test;
        // for example, type 2 falls to default here and was inflated as PrivacyDialogBinding
        // there.
        switch (this.type) {
            case 0:
                ((ResultDialogBinding) this.binding).imgTop.setColorFilter(this.owner.context.getColor(R.color.white));
                ((ResultDialogBinding) this.binding).tvSure.setOnClickListener(new ActionClickListener(this, this.owner, 0));
                setClosable(false);
                // getWindow can return null, so the 0.85 dim behind the dialog is applied only
                // when a window exists.
                window = getWindow();
                if (window != null) {
                    window.setDimAmount(0.85f);
                    return;
                }
                return;
            default:
                // The privacy layout becomes a one-button prompt: the exit button is hidden, the
                // content is centred, and agree is wired to NewRoundClickListener with 7.
                PrivacyDialogBinding dialogBinding = (PrivacyDialogBinding) this.binding;
                dialogBinding.tvAgree.setOnClickListener(new NewRoundClickListener(7, this.owner));
                dialogBinding.tvContent.setGravity(Gravity.CENTER);
                dialogBinding.tvExit.setVisibility(View.GONE);
                // getTextSize returns pixels, which is why COMPLEX_UNIT_PX is passed back; for
                // example, 40px becomes 48px.
                TextView title = dialogBinding.tvTitle;
                // 标题字号放大 1.2 倍
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (title.getTextSize() * 1.2));
                setClosable(false);
                return;
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // Any non-zero type takes the generated inflate; type 0 inflates dialog_answer and checks
        // its views one by one.
        if (this.type != 0) {
            return PrivacyDialogBinding.inflate(getLayoutInflater());
        }
        View root = getLayoutInflater().inflate(R.layout.dialog_answer, null, false);
        // view_bg, view_space and view_top are only checked for presence. id holds the first
        // missing id for the exception message.
        int id = R.id.img_top;
        ImageView imgTop = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (imgTop != null) {
            id = R.id.tv_result;
            TextView tvResult = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (tvResult != null) {
                id = R.id.tv_sure;
                TextView tvSure = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (tvSure != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        id = R.id.view_bg;
                        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (view != null) {
                            id = R.id.view_space;
                            view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (view != null) {
                                id = R.id.view_top;
                                view = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (view != null) {
                                    return new ResultDialogBinding((ConstraintLayout) root, imgTop, tvResult, tvSure, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
