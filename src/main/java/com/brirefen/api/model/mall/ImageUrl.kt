/*
 * Wraps one image URL string; Discuss keeps a mutable list of these.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class ImageUrl(
    var imgUrl: String
) : BaseInfo()
