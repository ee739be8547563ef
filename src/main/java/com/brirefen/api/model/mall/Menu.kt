/*
 * Describes one menu entry: its display text and images, status, sort value and a redirect target
 * given as type, id, value and name.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

/**
 * Equality and hash code use all twelve mutable properties, so changing any of them after storing
 * a Menu in a hash set breaks lookup.
 */
data class Menu(var id: Int,
                var name: String,
                var icon: String,
                var pic: String,
                var status: Int,
                var redirect_type: Int,
                var redirect_id: Int,
                var redirect_value: String,
                var redirect_name: String,
                var sort: Int,
                var resId: Int,
                var isGoods: Boolean) : BaseInfo(){

}
