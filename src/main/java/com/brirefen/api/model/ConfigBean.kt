/*
 * Holds per-app ad switches from config. Each helper reports a switch as on only when its value is
 * exactly 1, so null or any other number means off.
 */
package com.brirefen.api.model

data class ConfigBean(
    val app_name: String? = null,
    val package_name: String? = null,
    val platform: String? = null,
    val splash_ad_enabled: Int? = null,
    val banner_ad_enabled: Int? = null,
    val interstitial_ad_enabled: Int? = null,
    val old_user_ad_enabled: Int? = null
) : BaseInfo()
{
    // Helpers
    fun isOpenSplash() = splash_ad_enabled?.toInt() == 1

    fun isOpenBanner() = banner_ad_enabled?.toInt() == 1

    fun isOpenCp() = interstitial_ad_enabled?.toInt() == 1
}
