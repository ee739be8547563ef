/*
 * Carries the same release fields as AppInfo, but as a plain class without generated equals or
 * copy.
 */
package com.brirefen.api.model

class AppVersion(
    var versionCode:Int,
    var versionName:String,
    var updateUrl:String,
    var content:String,
    var title:String,
    var webLink:String,
    var type:Int,
):BaseInfo()//应用版本信息
