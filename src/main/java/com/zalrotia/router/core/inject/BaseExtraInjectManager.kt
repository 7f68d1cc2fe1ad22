/*
 * Fills fields of obj marked @InjectExtra from a Bundle that each subclass supplies, using the
 * annotation name as the bundle key. Only fields declared on obj's own class are scanned, not
 * inherited ones.
 */
package com.zalrotia.router.core.inject

import android.os.Bundle
import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalrotia.router.annotation.InjectExtra

/**
 * @Description: 参数注入相关
 */
abstract class BaseExtraInjectManager(val obj: Any) {
    /**
     * 需要注入的参数
     */
    abstract val bundle: Bundle?

    /**
     * 解析属性Field
     */
    @Throws(IllegalAccessException::class)
    fun parseFields() {
        val fields = obj.javaClass.declaredFields
        fields.forEach { field ->
            val annotation = field.declaredAnnotations.find { it is InjectExtra } as? InjectExtra
            if (null != annotation) {
                //如果有@InjectExtra 注解，则说明当前字段是需要注入的字段
                field.isAccessible = true
                //解析出bundle里面的参数
                val param = bundle?.get(annotation.name)
                // A missing key or a null value leaves the field unchanged.
                param?.let {
                    var data = param
                    //如果解析的是跨进程的数据,那么会是一个map
                    if (it is Map<*, *>) {
                        //用fastJson转化一下
                        val json = JSONObject(it as Map<String, Any>).toJSONString()
                        data = JSON.parseObject(json, field.type)
                    }
                    //类型一致才注入
                    if (field.type.kotlin.javaObjectType.isInstance(data)) {
                        field.set(obj, data)
                    } else {
                        Log.e(
                            "InjectError",
                            obj.javaClass.simpleName + " --- " + annotation.name + " 解析参数类型不一致，请检查!!!"
                        )
                    }
                }
            }
        }
    }

}
