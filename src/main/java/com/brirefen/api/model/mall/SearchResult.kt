/*
 * Paged Goods list with page and total counts; every field is nullable.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class SearchResult(
    var total_page: Int?,
    var page_num: Int?,
    var total: Int?,
    var list: List<Goods>?
): BaseInfo()
