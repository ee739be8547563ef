/*
 * Handles taps on the settings options: actionType 0 picks the difficulty, and any other value
 * picks the music setting. A tap on an unselected item selects it, posts the matching event on the
 * default EventBus, stores the choice in the "setting" preferences, clears every other item in
 * that list and refreshes its adapter.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context

import androidx.core.content.edit

import app.ui.OnItemSelectListener
import app.bean.SetEasyEvent
import app.bean.SetMusicEvent
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 设置页选项点击，切换难度或音乐开关
 */
class SettingItemListener(
    private val activity: SettingActivity,
    private val actionType:Int
) : OnItemSelectListener {

    override fun onItemSelected(position: Int) {
        when(actionType){
            0->{
                activity.run {
                    // Tapping the item that is already selected does nothing: no event, no write
                    // and no refresh.
                    if (!easyItems[position].selected) {
                        easyItems[position].selected = true
                        EventBus.getDefault()
                            .post(SetEasyEvent(position == 0))
                        // The preference write is skipped when this activity reference is null.
                        this.activity?.apply {
                            getSharedPreferences("setting", Context.MODE_PRIVATE)
                                .edit {
                                    putBoolean(
                                        "isEasy",
                                        position == 0
                                    )
                                }
                        }
                        // Leaves exactly one selected item in the list.
                        easyItems.forEach {
                            if (it != easyItems[position]) it.selected = false
                        }
                        adapter1.notifyDataSetChanged()

                    }
                }
            }
            else->{
                activity.apply {
                    if (!hardItems[position].selected) {
                        hardItems[position].selected = true
                        // Position 1 turns music on, and the same boolean is stored under
                        // isOpenMusic.
                        EventBus.getDefault().post(
                            SetMusicEvent(
                                position == 1
                            )
                        )
                        this.activity?.apply {
                            getSharedPreferences(
                                "setting",
                                Context.MODE_PRIVATE
                            ).edit {
                                putBoolean(
                                    "isOpenMusic",
                                    position == 1
                                )
                            }
                        }
                        hardItems.forEach {
                            if (it != hardItems[position]) it.selected = false
                        }
                        adapter2.notifyDataSetChanged()

                    }
                }
            }
        }
    }

}
