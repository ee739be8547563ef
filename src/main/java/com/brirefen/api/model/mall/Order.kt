/*
 * Pairs an order's id and number with status and payment codes, their names, and goods.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * Generated equals also compares the goods list element by element.
 */
data class Order(var id: Int,
                 var no: String,
                 var orderStatus: Int,
                 var orderStatusName: String,
                 var payStatus: Int,
                 var payStatusName: String,
                 var list: List<Goods>
) : BaseInfo() {
}
