/*
 * Shows a settings screen with only the background-sound choice. The second label and list are
 * hidden, and recyclerView1 gets two rows, "关" then "开". The saved "isOpenMusic" value decides
 * which of the two rows is flagged. Row clicks go to an ErrorHandler built with 3 and this
 * activity.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.graphics.Color
import android.view.View
import callback.ErrorHandler
import app.bean.KeyValueBean
import app.ui.adapter.SettingListAdapter
import binding.MaxLevelBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import androidx.viewbinding.ViewBinding

class Setting2Activity : BaseActivityV<MaxLevelBinding>() {

    val items = ArrayList<KeyValueBean>()
    lateinit var adapter1: SettingListAdapter
    private var musicOn = false
    companion object{
        const val DEFAULT_SETTING = 0
    }
    override fun initListeners() {

    }

    override fun createBinding(): MaxLevelBinding {
        return MaxLevelBinding.inflate(layoutInflater)
    }


    override fun initData() {
        var easyModel = activity?.getSharedPreferences("setting", Context.MODE_PRIVATE)
            ?.getBoolean("isEasy", true)?:true
        musicOn = activity?.getSharedPreferences("setting", Context.MODE_PRIVATE)
            ?.getBoolean("isOpenMusic", false)?:false
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleBar.setTvTitle("设置")
        BarUtils.transparentStatusBar(this)
        binding.textView2.visibility = View.GONE
        binding.recyclerView2.visibility = View.GONE
        binding.textView1.text = "请选择背景音效开关"
        BarUtils.setStatusBarLightMode(this, true)
        // The adapter is built over items while the list is still empty, so notifyDataSetChanged
        // after filling makes the rows appear.
        adapter1 = SettingListAdapter(this, items, 1)
        adapter1.itemClickListener = ErrorHandler(3, this)
        binding.recyclerView1.adapter = adapter1
        items.clear()
        // The third argument is !musicOn for "关" and musicOn for "开", so exactly one of the two
        // rows gets true.
        items.add(KeyValueBean("关", "", !musicOn))
        items.add(KeyValueBean("开", "", musicOn))
        adapter1.notifyDataSetChanged()

    }
}
