package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 购物车列表
 */
data class ShoppingCartInfo(
    var page_num: Int,
    var page_size: Int,
    var total_page: Int,
    var total: Int,
    var list: List<Any>?
): BaseInfo()
