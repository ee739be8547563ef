/*
 * Logs a Throwable's message as an error, with no tag for caseType 0 and the tag "MainActivity"
 * for any other value.
 */
package com.brirefen.zbthz.ui.main

import com.blankj.utilcode.util.LogUtils

import io.reactivex.rxjava3.functions.Consumer

/**
 * @description 按 caseType 记录异常日志
 */
class ErrorLogger (val caseType:Int): Consumer<Throwable> {
    companion object{
        val instance = ErrorLogger(0)
    }
    override fun accept(t: Throwable) {
        when(caseType){
            0->{
                // A null message is logged as an empty string.
                LogUtils.e(t.message ?: "")
            }
            else ->{
                LogUtils.e("MainActivity", t.message ?: "")
            }
        }
    }
}
