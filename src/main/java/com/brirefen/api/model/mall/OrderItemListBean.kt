package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * 订单详情列表
 */
data class OrderItemListBean(
    var id: Int,
    var order_id: Int,
    val product_id: Int,
    val product_pic: String,
    val product_name: String,
    val product_price: Double,
    val promotion_price: Double,
    val price: Double,
    val promotion_amount: Double,
    val product_quantity: Int,
    val quantity: Int,
    val product_attr: String,
    var attr: String,
    val return_status: String?,
    val return_apply_id: Int?,
    var local_star: Int = 0,
    var local_content: String = "",
    var isSelected:Boolean
): BaseInfo()
