/*
 * Binds each word to a grid cell that shows the word's first character, with the cell background
 * chosen by comparing the position to fragment.maxStreak. createBinding builds RightsItemBinding
 * from dialog_rights_rv_item.
 */
package com.brirefen.zbthz.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BaseBindingAdapter
import basebinding.RightsItemBinding
import com.brirefen.zbthz.R
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class WordGridAdapter(val fragment: PlayItem1Fragment, context: Context, list: ArrayList<String>?) :
    BaseBindingAdapter(context, list) {

    /**
     * Background example: with maxStreak 3, positions 0 to 2 get the black circle, position 3 the
     * green one, and positions 4 and up the grey one.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(adapterBinding: ViewBinding, word: Any?, position: Int) {
        // Any item that is not a non-null String throws here.
        val item = word as String

        val b = adapterBinding as RightsItemBinding

        // An empty word leaves the text untouched, so a reused cell keeps its earlier character.
        if(item.isNotEmpty()){
            b.tvContent.text = item[0].toString()
        }

        //按位置与 maxStreak 的关系设置背景
        if (position == fragment.maxStreak ){
            // 绿色：背景为cir_4a889e
            b.tvContent.setBackgroundResource(R.drawable.cir_4a889e)
        } else if (position < fragment.maxStreak) {
            // 黑色：背景为cir_black
            b.tvContent.setBackgroundResource(R.drawable.cir_black)
        } else {
            // 灰色：背景为cir_c7c7c7
            b.tvContent.setBackgroundResource(R.drawable.cir_c7c7c7)
        }


    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {

        val view = inflater.inflate(R.layout.dialog_rights_rv_item, parent, false)
        // tv_content is required; when it is absent, the NullPointerException names it by resource
        // name.
        val tv_content = ViewBindings.findChildViewById(view, R.id.tv_content) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.tv_content)
                )
            )
        // The item root is cast to ConstraintLayout, so the layout's root must be one.
        return RightsItemBinding(view as androidx.constraintlayout.widget.ConstraintLayout, tv_content)
    }


}
