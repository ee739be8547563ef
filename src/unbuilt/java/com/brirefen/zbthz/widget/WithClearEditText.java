/*
 * Adds a clear icon to an EditText: the right compound drawable is shown only while the field is
 * focused, enabled and non-empty, and a tap within the icon's area empties the text. The view
 * registers itself as its own focus listener and text watcher, so focus changes and edits both
 * recompute whether the icon is visible. The focused field links the two paths, letting text
 * changes show the icon only while focus is held.
 */
package com.brirefen.zbthz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.brirefen.zbthz.R;

import java.util.ArrayList;
import java.util.Objects;

import callback.Action1Adapter;

public class WithClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    public WithClearEditText(Context context) {
        this(context, null);
    }

    public WithClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public void setOnFocusChange(Action1Adapter listener) {

    }

    public ArrayList allInstances;

    /**
     * 删除的图标
     */
    public final Drawable clearDrawable;
    public boolean focused;

    public WithClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Compound drawables are indexed left, top, right, bottom; index 2 is the right one, and a
        // resource drawable is used when none was set.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable == null) {
            drawable = getResources().getDrawable(R.drawable.bg_main_dialog, null);
        }
        clearDrawable = drawable;
        // setCompoundDrawables uses the drawable's existing bounds, so they are set to the
        // intrinsic size here; otherwise the icon would have empty bounds.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());

        setClearIconVisible(false);
        // A View holds only one focus listener, so a caller setting another one replaces this one
        // and the icon stops following focus.
        setOnFocusChangeListener(this);

        // allInstances is an instance field, so it is null at this point and the new list holds
        // only this view.
        if (allInstances == null) {
            allInstances = new ArrayList();
        }
        allInstances.add(this);

        addTextChangedListener(this);

        // 设置不允许自动填充
        this.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);


    }

    /**
     * 设置清楚图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    private void setClearIconVisible(boolean visible) {
        // Passing null for the right slot removes the icon while keeping the other three
        // drawables.
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // getText is wrapped in requireNonNull, which throws if it returns null.
            setClearIconVisible(isEnabled() && Objects.requireNonNull(getText()).length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus, for example after a setText from code, the icon stays hidden even when
        // text is present.
        if (focused) {
            setClearIconVisible(isEnabled() && s.length() > 0);
        }
    }

    @Override public final void afterTextChanged(Editable s) {

    }

    @SuppressLint("ClickableViewAccessibility") @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (getCompoundDrawables()[2] != null) {
                    // The hit area lies between the start of the right padding and the inner
                    // padding edge. With width 300, paddingRight 10 and totalPaddingRight 60, an x
                    // between 240 and 290 clears the field; the resulting empty text then hides
                    // the icon through onTextChanged.
                    boolean resultPoint = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < (getWidth() - getPaddingRight()));
                    if (resultPoint) {
                        this.setText("");
                    }
                }
                break;
        }
        // The event is still passed to super, so normal cursor and focus handling happen after a
        // clear.
        return super.onTouchEvent(event);
    }

    public void setText(String text) {
        // The cast calls the framework's CharSequence overload rather than this method, which
        // would otherwise call itself.
        setText((CharSequence) text);
        // The cursor moves to the end of the new text; a null or empty text places it at 0.
        setSelection(TextUtils.isEmpty(text) ? 0 : text.length());
    }

}
