/*
 * Carries a single SMS verification code string as a BaseInfo.
 */
package com.brirefen.api.model

data class SmsCode(var smsCode:String):BaseInfo()
