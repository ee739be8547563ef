/*
 * Holds an image URL, star count, name, text and a mutable ImageUrl list.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Discuss(
    var imgUrl: String,
    var star: Int,
    var name: String,
    var des: String,
    var imgUrls: MutableList<ImageUrl>
) : BaseInfo()
