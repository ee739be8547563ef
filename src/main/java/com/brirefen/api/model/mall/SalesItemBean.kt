/*
 * Sales item data: product name, pic, attr and quantity, all nullable strings.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class SalesItemBean(
    var attr: String?,
    var product_quantity: String?,
    var product_name: String?,
    var product_pic: String?
): BaseInfo()
