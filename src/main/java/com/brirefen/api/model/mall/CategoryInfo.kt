/*
 * Category record; a sub_category_count below zero means no subcategories, and above zero means it
 * has subcategories.
 */
package com.brirefen.api.model.mall

import com.brirefen.api.model.BaseInfo

data class CategoryInfo(

    var id:Int,
    var name:String,
    var isChecked:Boolean,
    var icon:String,
    var keywords:String,
    var description:String,
    var sort:Int,
    var parentId:Int,
    var sub_category_count:Int // < 0 表示没有子分类, >0 表示分类细目

): BaseInfo()
