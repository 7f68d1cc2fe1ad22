/*
 * Wraps a single license string in one field.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class VELicenseBean(
    val value: String
)
