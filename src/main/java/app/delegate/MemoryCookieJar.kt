/*
 * Keeps each host's cookie list in a map that lives only as long as this instance; the constructor
 * argument is ignored.
 */
package app.delegate

import java.util.ArrayList
import java.util.HashMap

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

// Keeps the cookies of each host in memory only
class MemoryCookieJar(@Suppress("UNUSED_PARAMETER") kind: Int) : CookieJar {
    @JvmField
    val cookies: HashMap<String, List<Cookie>> = HashMap<String, List<Cookie>>()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Replaces the host's stored list instead of merging with it, so saving an empty list
        // drops that host's earlier cookies.
        this.cookies[url.host] = cookies
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies: List<Cookie>? = this.cookies[url.host]
        return cookies ?: ArrayList<Cookie>()
    }
}
