/*
 * Generic envelope that Gson fills from a server reply, holding a success flag, a numeric code, a
 * message and a payload of type T.
 */
package com.brirefen.api.dao

import com.google.gson.annotations.SerializedName as JsonField

import com.brirefen.api.model.BaseInfo

class Response<T> : BaseInfo() {
    //请求是否成功
    @JvmField
    @JsonField("success")
    var success: Boolean? = null

    @JvmField
    @JsonField("code")
    var code: Int? = null

    //服务器错误信息
    @JvmField
    @JsonField("msg")
    var msg: String = ""

    //实际返回的数据
    @JvmField
    @JsonField("data")
    var data: T? = null

    /**
     * A missing (null) success flag counts as failure, so only an explicit true passes.
     */
    val isSuccess: Boolean
        get() = success == true
}
