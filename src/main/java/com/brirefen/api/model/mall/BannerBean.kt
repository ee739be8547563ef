/*
 * Banner entry; its displayed image comes from pic when that is set, otherwise from img_url.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class BannerBean(
        var id:Int,

        var h5_url:String,

        var img_url:String, // 可能是本地路径

        var pic:String?, // 网络地址

        var redirect_type:Int, // not show if ==-1

        var redirect_id:Int, // 0: null

        var redirect_value:String // 0:null

) : BaseInfo() {

        /**
         * Builds an image-only banner with id 0, empty strings, and -1 for both redirect fields.
         */
        constructor(img_url:String)
               : this(0, "", img_url, null, -1, -1, "")

        val img_url_:String
        get() = pic?:img_url
}
