/*
 * A Retrofit converter factory that wraps the response body converter added after it. It asks
 * Retrofit for the next converter after itself.
 */
package io.solvario.network.config

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Turns an empty response body into null; any other body goes on to the next converter.
 */
class NullOrEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // It never returns null, so every body type passes through this wrapper before reaching
        // the delegate.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        // Only a length known to be 0 gives null; an unknown length of -1 still goes to the
        // delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
