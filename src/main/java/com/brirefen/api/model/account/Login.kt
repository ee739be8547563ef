package com.brirefen.api.model.account

import com.brirefen.api.model.BaseInfo

/**
 * Both account and password are non-null here; LoginBySms holds the nullable fields for the other
 * login types.
 */
data class Login(
        var login_type:Int, // 1. 账号密码登录 2. 验证吗（手机验证码）登录 3. 一键登录

        var account:String, // phone number or email
        var password:String,

) : BaseInfo()
