/*
 * Reads the whole response body as a string and parses it with fastjson into the type Retrofit
 * asked for.
 */
package com.xy.network.converter

import com.alibaba.fastjson.JSON
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class FastJsonResponseBodyConverter<T>(private val type: Type) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T =
        value.use {
            val response = it.string()
            JSON.parseObject(response, type)
        }
}
