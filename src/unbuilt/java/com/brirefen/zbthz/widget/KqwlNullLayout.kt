/*
 * Compound empty-state view that inflates null_layout and shows a tip text and icon read from the
 * nl_tip, nl_icon and nl_bottom XML attributes. setTip and setIcon replace them later. setNoNet
 * switches to the no-network text and image and shows a refresh button that calls back to the
 * given listener.
 */
package com.brirefen.zbthz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.datepicker.r_2
import com.brirefen.zbthz.R
import listener.NoNetListener

class KqwlNullLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG) : ConstraintLayout(context, attrs, defStyleAttr) {
    var imageView: ImageView
    var tvTip: TextView
    var tvRefresh: TextView

    private var tip: String? = null

    private var icon: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.null_layout, this)
        // The TypedArray is recycled in finally even if reading an attribute or finding a view
        // throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.KqwlNullLayout, 0, 0)
        try {
            tip = a.getString(R.styleable.KqwlNullLayout_nl_tip)
            // When nl_icon is not set, the view falls back to the base ic_no image.
            icon = a.getResourceId(R.styleable.KqwlNullLayout_nl_icon, com.brirefen.base.R.mipmap.ic_no)
            val bottomMargin = a.getDimension(R.styleable.KqwlNullLayout_nl_bottom, 0f)
            tvTip = findViewById(R.id.tv_content)
            imageView = findViewById(R.id.img_content)
            tvRefresh = findViewById(R.id.tv_refresh)
            //设置bottom距
            if (bottomMargin != 0f) {
                val params = tvTip.layoutParams as ConstraintLayout.LayoutParams
                // Adding 0.5 rounds the pixel dimension to the nearest integer, so 12.6f becomes
                // 13 and 12.4f becomes 12.
                params.bottomMargin = (bottomMargin + 0.5f).toInt()
                tvTip.layoutParams = params
            }
            tvTip.text = tip
            imageView.setImageResource(icon)
        } finally {
            a.recycle()
        }
    }

    fun setTip(tip: String) {
        this.tip = tip
        tvTip.text = tip
    }

    fun setIcon(icon: Int) {
        this.icon = icon
        imageView.setImageResource(icon)
    }

    /**
     * 显示无网络布局
     */
    fun setNoNet(listener: NoNetListener) {
        //显示刷新按钮
        tvRefresh.visibility = View.VISIBLE
        // This overwrites any tip or icon set earlier, but the tip and icon fields keep their
        // previous values.
        tvTip.text = context.getString(com.brirefen.base.R.string.common_no_net)
        imageView.setImageResource(R.mipmap.no_net)
        tvRefresh.setOnClickListener(r_2(9, listener))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
