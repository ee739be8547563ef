/*
 * Makes a text view for a code-request button, with an enabled and a disabled text colour read
 * from XML attributes, both defaulting to R.color.white.
 */
package com.brirefen.zbthz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brirefen.zbthz.R;

import callback.VerifyCodeListener;

public class VerifyCodeTextView extends AppCompatTextView {

    public VerifyCodeTextView(Context context) {
        this(context, null);
    }

    public VerifyCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final int unverifiedColor;
    public final int verifiedColor;


    public VerifyCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled right after the two colours are copied into final fields.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerifyCodeTextView);
        unverifiedColor = a.getColor(R.styleable.VerifyCodeTextView_unvctColor, getResources().getColor(R.color.white));
        verifiedColor = a.getColor(R.styleable.VerifyCodeTextView_vctColor, getResources().getColor(R.color.white));
        a.recycle();
    }

    public void setListener(VerifyCodeListener listener) {

    }

    /**
     * When enabled, the view shows "发送验证码" in verifiedColor. When disabled, it shows "0秒" in
     * unverifiedColor and is no longer enabled, so it no longer accepts clicks.
     */
    private void setGetCodeViewEnable(boolean isEnable) {
        if (isEnable) {
            this.setEnabled(true);

            this.setText("发送验证码");
            this.setTextColor(verifiedColor);
        } else {
            this.setEnabled(false);

            setText("0秒");
            this.setTextColor(unverifiedColor);
        }
    }

    private void setPreGetAuthCode(boolean isPreGet) {

    }

}
