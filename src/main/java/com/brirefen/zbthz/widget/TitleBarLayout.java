/*
 * Builds a title bar by inflating a layout into itself, then reading XML attributes for the title
 * text and for whether the right-hand area, the back icon and the divider line are shown. The
 * child views are looked up once and kept in final fields; later calls change their text or
 * visibility directly.
 */
package com.brirefen.zbthz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirefen.zbthz.R;

public class TitleBarLayout extends RelativeLayout
{
    public String titleName;
    public final TextView titleView;
    public final RelativeLayout titleLayout;
    public final ImageView backImage;
    public final LinearLayout rightLayout;
    public final View lineView;
    public final TextView rightText;

    public ImageView getImgBack()
    {
        return backImage;
    }

    public TextView getRightText()
    {
        return rightText;
    }

    public ImageView getImgSearch()
    {
        return null;
    }

    public TitleBarLayout(Context context)
    {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    @SuppressLint({"CustomViewStyleable", "InflateParams"})
    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // The layout is inflated with this as its root, so the child views are found below via
        // findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.title_bar, this);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout, 0, 0);
        // The try/finally recycles the TypedArray even if a view lookup or setText throws.
        try
        {

            titleName = typedArray.getString(R.styleable.TitleBarLayout_tbl_title_name);
            boolean showSearchContact = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_search_contact, false);
            typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_contact, true);
            boolean showBack = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_back, true);
            boolean showLine = typedArray.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_line, false);


            titleLayout = findViewById(R.id.rl_title);
            titleView = findViewById(R.id.tv_title);
            backImage = findViewById(R.id.img_back);
            rightLayout = findViewById(R.id.ll_right);
            lineView = findViewById(R.id.line);
            rightText = findViewById(R.id.tv_right);

            titleView.setText(titleName);

            // The right-hand area is hidden unless tbl_is_display_search_contact is true;
            // setRightDisplay can show it again later.
            if (!showSearchContact)
            {
                rightLayout.setVisibility(View.GONE);
            }

            if(showLine) {
                lineView.setVisibility(View.VISIBLE);
            } else {
                lineView.setVisibility(View.GONE);
            }

            if (!showBack)
            {
                // The view found here is the same one held in backImage.
                findViewById(R.id.img_back).setVisibility(View.GONE);
            } else
            {
                findViewById(R.id.img_back).setVisibility(View.VISIBLE);
            }
        } finally
        {
            typedArray.recycle();
        }
    }

    public void setRightDisplay(boolean isShow)
    {
        rightLayout.setVisibility(isShow? VISIBLE:GONE);
    }

    @Override
    public void setBackgroundColor(int color)
    {
        titleLayout.setBackgroundColor(color);
    }

    public String getTitleName()
    {
        return titleName;
    }

    /**
     * Updates both the stored name and the shown text, so getTitleName matches what is displayed.
     */
    public void setTitleName(String titleName)
    {
        this.titleName = titleName;
        titleView.setText(titleName);
    }

    public TextView getTvTitle()
    {
        return titleView;
    }

    /**
     * Changes only the shown text; titleName, and therefore getTitleName, keeps its previous
     * value.
     */
    public void setTvTitle(String text) {
        titleView.setText(text);
    }
}
