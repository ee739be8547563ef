/*
 * Pairs an area code with a phone number as one request model.
 */
package com.brirefen.api.model.account

import com.brirefen.api.model.BaseInfo

data class PhoneCode(
       var area_code: String,
       var phone: String ) : BaseInfo()
