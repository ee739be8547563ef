/*
 * Login request model; each secondary constructor fills the field group for one login_type and
 * leaves the others null.
 */
package com.brirefen.api.model.account

import com.brirefen.api.model.BaseInfo

data class LoginBySms(
        var login_type:Int, // 1. 账号密码登录 2. 验证吗（手机验证码）登录 3. 一键登录

        var area_code:String?,
        var phone:String?, // for sms
        var sms_code:String?, // for sms

        var account:String?,
        var password:String?, // for phone and email


        var mobile_verify_token: String?,
        var mobile_verify_id: String?,

) : BaseInfo() {

        /**
         * SMS-code login; the account, password and token fields stay null.
         */
        constructor(loginType:Int, areaCode:String, phone:String, smsCode:String)
               : this(loginType, areaCode, phone, smsCode, null, null, null, null)

        /**
         * Account-and-password login; the SMS and token fields stay null.
         */
        constructor(loginType: Int, account: String, password: String)
                : this(loginType, null, null, null, account, password, null, null)

        /**
         * Fixes login_type at 3, one-click login, and sets only the verify token and id.
         */
        constructor(mobile_verify_token: String, mobile_verify_id: String)
                : this(3, null, null, null, null, null, mobile_verify_token, mobile_verify_id)

}
