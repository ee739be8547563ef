/*
 * Groups banner, menu and goods lists into one BaseInfo-derived data object.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Mall(var banners: List<BannerBean>,
                var menus: List<Menu>,
                var list: List<Goods>) : BaseInfo() {

}
