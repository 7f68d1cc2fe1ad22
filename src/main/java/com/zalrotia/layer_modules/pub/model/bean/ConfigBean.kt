/*
 * Pairs a string key with a value of whatever type the caller chooses.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class ConfigBean<T>(
        val configKey: String,
        val configValue: T
)
