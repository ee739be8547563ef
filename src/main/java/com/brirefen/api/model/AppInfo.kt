/*
 * Data holder for an app release: its version, update link, text and type.
 */
package com.brirefen.api.model

data class AppInfo(var versionCode:Int,var versionName:String, var updateUrl:String, var content:String, var title:String, var webLink:String, var type:Int):BaseInfo()
