/*
 * A data class that pairs an id and a name with a checked flag, extending BaseInfo.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class Standard(
    var id:Int,
    var name:String,
    var isChecked:Boolean
): BaseInfo()
