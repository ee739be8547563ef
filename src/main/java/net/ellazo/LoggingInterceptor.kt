/*
 * Adds common headers to each request, sends it down the chain and then logs the finished
 * exchange. General lines such as URL, method, status, host and port always go to SPHelp.log.
 * Headers, the request body, form parameters, response headers and a pretty-printed response body
 * reach Logcat only while RetrofitSetup.debug is true. The response body is fully buffered and
 * read from a clone, so the Response handed back still has its whole body for the caller. Every
 * buffered body is also run through Gson into the api Response class, and that result is dropped.
 */
package net.ellazo

import android.text.TextUtils
import android.util.Log
import com.brirefen.api.utils.RetrofitSetup
import com.google.gson.JsonParseException
import config.DefaultStyles
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import util.gson.GsonProvider
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class LoggingInterceptor(androidLogAdapter: AndroidLogAdapter) : Interceptor {
    @JvmField
    val logger: InterceptorConfig = androidLogAdapter

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        // Only POST and PUT get this handling, and only a multipart body adds its own Content-Type
        // here.
        if (request.method == "POST" || request.method == "PUT") {
            if (request.body is MultipartBody) {
                builder.addHeader(
                    "Content-Type", "multipart/form-data");
            } else if (request.body != null) {
                builder.method(request.method, request.body)
            }
        }

        // Common headers
        builder.addHeader("Content-Type", "application/json;charset=UTF-8")
        // These headers are added to every request, whatever its method.
        builder.addHeader("Accept-Language", "zh")
        builder.addHeader("Platform", "Android")

        val newRequest = builder.build()
        // The request is sent before any logging, so every log line describes the completed
        // exchange; if proceed throws, nothing is logged.
        val response = chain.proceed(newRequest)

        com.brirefen.api.utils.SPHelp.log("General")
        com.brirefen.api.utils.SPHelp.log("  Request URL: " + newRequest.url)
        com.brirefen.api.utils.SPHelp.log("  Request Method: " + newRequest.method)
        com.brirefen.api.utils.SPHelp.log("  Status Code: " + response.code)
        com.brirefen.api.utils.SPHelp.log("  Remote Address: " + newRequest.url.host)
        // HttpUrl.port returns the scheme default when the URL names no port, so an https URL logs
        // 443.
        com.brirefen.api.utils.SPHelp.log("  port: " + newRequest.url.port)

        com.brirefen.api.utils.SPHelp.log("Request Headers")
        // response.request is the request OkHttp actually sent, which can differ from newRequest if
        // later interceptors or redirects changed it.
        val headers: Headers = response.request.headers
        // For a repeated header name, headers[name] returns only its last value.
        val names: Set<String> = headers.names()
        for (name in names) {
            if (RetrofitSetup.debug) {
                Log.d("Retrofit", " $name: ${headers[name]}")
            }
        }
        if (RetrofitSetup.debug) {
            Log.d("Retrofit", "Request Body")
        }
        if (RetrofitSetup.debug) {
            Log.d("Retrofit", "  Content-Type: " + newRequest.body?.contentType())
        }
        // Writing the body into a separate Buffer leaves the request itself unchanged; a null body
        // leaves the buffer empty, so bodyText is just two spaces.
        val request2 = newRequest.newBuilder().build()
        val buffer = Buffer()
        request2.body?.writeTo(buffer)
        val bodyText = "  " + buffer.readUtf8()
        if (RetrofitSetup.debug) {
            Log.d("Retrofit", bodyText)
        }
        // Form bodies are written out again and URL-decoded, so "a=1&b=x%20y" logs as "a=1" and
        // "b=x y".
        if (newRequest.body is FormBody) {
            if (RetrofitSetup.debug) {
                Log.d("Retrofit", "Query String Parameters")
            }
            val body: RequestBody? = newRequest.body
            if (body != null) {
                val bf = Buffer()
                body.writeTo(bf)
                val query: String =
                    URLDecoder.decode(bf.readUtf8(), StandardCharsets.UTF_8.toString())
                if (!TextUtils.isEmpty(query)) {
                    val querystrig = query.split("&").toTypedArray()
                    for (aQuerystrig in querystrig) {
                        if (RetrofitSetup.debug) {
                            Log.d("Retrofit", " $aQuerystrig")
                        }
                    }
                } else if (RetrofitSetup.debug) {
                    Log.d("Retrofit", "  Query String Parameters is empty!")
                }
            } else if (RetrofitSetup.debug) {
                Log.d("Retrofit", " RequestBody is empty!")
            }
        }
        if (RetrofitSetup.debug) {
            Log.d("Retrofit", "Response Headers")
        }
        val responseHeaders: Headers = response.headers
        for (name in responseHeaders.names()) {
            if (RetrofitSetup.debug) {
                Log.d("Retrofit", " $name: ${responseHeaders[name]}")
            }
        }
        if (RetrofitSetup.debug) {
            Log.d("Retrofit", "Response")
        }
        val responseBody: ResponseBody? = response.body
        val source: BufferedSource? = responseBody?.source()
        // Asking for Long.MAX_VALUE bytes makes the source load the entire body into its buffer.
        source?.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer1 = source?.buffer
        if (buffer1 != null) {
            // Reading from a clone leaves the source's buffer unread, so the caller can still
            // consume the body; the text is always decoded as UTF-8, whatever the Content-Type
            // says.
            val responseBody1 = buffer1.clone().readString(StandardCharsets.UTF_8);
            if (RetrofitSetup.debug) {
                // Pretty-print the body as JSON
                val printer = DefaultStyles.defaultStyle
                if (responseBody1.isEmpty()) {
                    printer.print("Empty/Null json content")
                } else {
                    try {
                        // Trimming removes whitespace and control characters, then the first
                        // character picks the parser: "[1,2]" prints as a JSONArray, and text
                        // starting with anything other than { or [ logs "Invalid Json".
                        val json = responseBody1.trim { it <= ' ' }
                        if (json.startsWith("{")) {
                            printer.print(JSONObject(json).toString(2))
                        } else if (json.startsWith("[")) {
                            printer.print(JSONArray(json).toString(2))
                        } else {
                            printer.log(Log.ERROR, "Invalid Json")
                        }
                    } catch (e: JSONException) {
                        printer.log(Log.ERROR, "Invalid Json")
                    }
                }
            }
            try {
                // This parse runs for every buffered response whether or not debug is on.
                GsonProvider.get().fromJson(responseBody1, com.brirefen.api.dao.Response::class.java);
            } catch (e: JsonParseException) {
                // A body that is no JSON, such as an HTML error page, still goes on to the caller.
            }
        }
        // The original response is returned, not a rebuilt one.
        return response
    }
}
