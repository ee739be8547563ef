/*
 * Shows the best level stored in the "score" preferences as a single list row. Title and label
 * fall back to fixed texts when the extras are absent, as they are when
 * MineFragmentBestLevelListener opens the screen. The second text and list are hidden.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.graphics.Color
import android.view.View
import app.bean.KeyValueBean
import app.ui.adapter.SettingListAdapter
import binding.MaxLevelBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R

/**
 * 最高答题记录：标题与说明来自启动参数（title、label），列表显示保存的最高关卡
 */
class MaxLevelActivity : BaseActivityV<MaxLevelBinding>() {
    private val items = ArrayList<KeyValueBean>()

    override fun createBinding(): MaxLevelBinding {
        return MaxLevelBinding.inflate(layoutInflater)
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        binding.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleBar.setTvTitle(intent.getStringExtra("title") ?: "最高答题排行")
        binding.textView1.text = intent.getStringExtra("label") ?: "排行名字以及题目数量"
        binding.textView2.visibility = View.GONE
        binding.recyclerView2.visibility = View.GONE
        // Defaults to 0 when nothing is saved yet, so the row then shows level 0 through the
        // level__ format.
        val best = getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score", 0)
        items.add(KeyValueBean(getString(R.string.max_level_me), getString(R.string.level__, best), false))
        // The list always has exactly one row; SettingListAdapter is given kind 0.
        binding.recyclerView1.adapter = SettingListAdapter(this, items, 0)
    }

    override fun initListeners() {
    }
}
