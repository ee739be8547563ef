/*
 * Shows a settings screen with two two-row lists. recyclerView1 holds the test level, backed by
 * easyItems. recyclerView2 holds the background-sound switch, backed by hardItems. Both choices
 * are read from the "setting" preferences using the keys "isEasy" and "isOpenMusic". Each adapter
 * gets a SettingItemListener tagged 0 or 1 so that clicks can be told apart by list.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.graphics.Color
import app.bean.KeyValueBean
import app.ui.adapter.SettingListAdapter
import binding.MaxLevelBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import androidx.viewbinding.ViewBinding

class SettingActivity : BaseActivityV<MaxLevelBinding>() {

    val easyItems = ArrayList<KeyValueBean>()
    val hardItems = ArrayList<KeyValueBean>()
    lateinit var adapter1: SettingListAdapter
    lateinit var adapter2: SettingListAdapter

    private var easyMode = true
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
        // A missing key gives true (easy); a null activity gives false.
        easyMode = activity?.getSharedPreferences("setting", Context.MODE_PRIVATE)
            ?.getBoolean("isEasy", true)?:false
        // A null activity or a missing key both give false, so music is off by default.
        musicOn = activity?.getSharedPreferences("setting", Context.MODE_PRIVATE)
            ?.getBoolean("isOpenMusic", false)?:false
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleBar.setTvTitle("设置")
        BarUtils.transparentStatusBar(this)
        binding.textView1.text = "请选择测试等级"
        binding.textView2.text = "请选择背景音效开关"
        BarUtils.setStatusBarLightMode(this, true)
        adapter1 = SettingListAdapter(this, easyItems, 1)
        adapter2 = SettingListAdapter(this, hardItems, 1)
        // Tag 0 goes with the level list and tag 1 with the sound list.
        adapter1.itemClickListener = SettingItemListener(this, 0)
        adapter2.itemClickListener = SettingItemListener(this, 1)
        binding.recyclerView1.adapter = adapter1
        binding.recyclerView2.adapter = adapter2
        // Both lists are cleared before filling so a repeated initData does not add the rows
        // twice.
        easyItems.clear()
        hardItems.clear()
        // Row 0 is easy and row 1 is hard, with opposite flags. For example, a saved "isEasy" of
        // false flags only "困难测试".
        easyItems.add(KeyValueBean("简单测试", "透明度明显", easyMode))
        easyItems.add(KeyValueBean("困难测试", "透明度不明显", !easyMode))
        // hardItems holds the sound rows: "关" is flagged when music is off and "开" when it is on.
        hardItems.add(KeyValueBean("关", "", !musicOn))
        hardItems.add(KeyValueBean("开", "", musicOn))

    }


}
