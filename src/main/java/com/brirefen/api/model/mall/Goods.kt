/*
 * Holds a product's ids, names, picture, prices, sale and stock strings, and flags.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Goods(
    var id: Int,
    var product_id: Int,
    var name: String,
    var pic: String,
    var product_category_name: String,//分类名称
    var price: Double,
    var promotion_price: Double,
    var brand_name: String,//品牌
    var sale: String,
    var stock: String,
    var isChecked: Boolean,
    var recommended: Boolean,
    var brokerage: Double,
    var isMall: Boolean = true,
    var sort: Int,
    var isGrey: Boolean
) : BaseInfo()
