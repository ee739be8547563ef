package ad

/**
 * Ads master switch: the "is_visible_ad" setting that App reads into com.bumptech.glide.d.b.
 */
object AdSettings {
    val enabled: Boolean
        get() = com.bumptech.glide.d.b
}
