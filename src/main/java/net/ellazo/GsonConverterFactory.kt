/*
 * Supplies Retrofit with JSON converters built from the Gson instance held in the gson field.
 * Request bodies go through a JsonBodyConverter that wraps the Gson adapter for the parameter
 * type. Response bodies go through a MultiTypeDelegate whose target is the adapter for the
 * declared return type. gson must be assigned before Retrofit first asks for a converter, because
 * both methods dereference it with !! and would throw NullPointerException.
 */
package net.ellazo

import app.delegate.MultiTypeDelegate
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import config.JsonBodyConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class GsonConverterFactory : Converter.Factory() {
    @JvmField
    var gson: Gson? = null

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val token = TypeToken.get(type)
        val gson = this.gson!!
        val adapter: TypeAdapter<*> = gson.getAdapter(token)
        // A converter is returned for every type, so once this factory is asked it claims the
        // conversion and later factories are not consulted.
        return JsonBodyConverter(gson, adapter, 28, false) as Converter<*, RequestBody>
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val adapter: TypeAdapter<*> = gson!!.getAdapter(TypeToken.get(type))
        val delegate = MultiTypeDelegate(14)
        // target is set right after construction, before Retrofit can use the delegate to convert
        // a body.
        delegate.target = adapter
        return delegate as Converter<ResponseBody, Any> // 转换
    }
}
