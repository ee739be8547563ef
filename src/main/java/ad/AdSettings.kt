/*
 * @JvmField exposes both properties to Java as static fields, with no getters or setters.
 */
package ad

import com.brirefen.api.model.ConfigBean

/**
 * Ads master switch: the "is_visible_ad" setting that App reads at start (off unless set), and the
 * configuration the guide screen loaded, or null.
 */
object AdSettings {
    @JvmField
    var enabled = false

    @JvmField
    var config: ConfigBean? = null
}
