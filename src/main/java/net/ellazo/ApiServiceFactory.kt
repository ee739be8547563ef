/*
 * Lazily builds one Retrofit-backed KYTYApiService and returns the cached one until
 * RetrofitSetup.baseUrl changes. Each rebuild makes a fresh OkHttp client with the configured
 * timeouts, an in-memory cookie jar, the logging interceptor and a Gson converter, so cookies from
 * the previous client do not carry over.
 */
package net.ellazo

import app.delegate.MemoryCookieJar
import com.brirefen.api.dao.KYTYApiService
import com.brirefen.api.utils.RetrofitSetup
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import util.gson.GsonProvider
import java.util.concurrent.TimeUnit

/**
 * Builds the API service on RetrofitSetup.baseUrl, anew whenever that address changes.
 */
object ApiServiceFactory {
    private var service: KYTYApiService? = null
    private var serviceUrl: String? = null

    @JvmStatic
    @Synchronized
    fun getApiService(): KYTYApiService {
        val url = RetrofitSetup.baseUrl
        // Example: with a service built for address A, a call after baseUrl is set to B fails the
        // comparison and rebuilds. Setting it back to A rebuilds again, since only the last
        // address is kept.
        if (service == null || serviceUrl != url) {
            val client = OkHttpClient.Builder()
                .connectTimeout(RetrofitSetup.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(RetrofitSetup.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(RetrofitSetup.writeTimeout, TimeUnit.SECONDS)
                .cookieJar(MemoryCookieJar(0))
                .addInterceptor(LoggingInterceptor(AndroidLogAdapter()))
                .build()
            // The converter factory gets the shared Gson, so request and response bodies use one
            // instance.
            val converter = GsonConverterFactory().apply { gson = GsonProvider.get() }
            // Retrofit rejects a base URL whose path does not end with '/', so every address set
            // in RetrofitSetup must end with one.
            service = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(KYTYApiService::class.java)
            // serviceUrl changes only after create succeeds; if building throws, the old service
            // and address remain.
            serviceUrl = url
        }
        return service!!
    }
}
