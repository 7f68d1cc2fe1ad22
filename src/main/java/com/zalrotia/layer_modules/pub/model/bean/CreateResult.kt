/*
 * Wraps the single integer id of a created item.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class CreateResult(
        val id: Int
)
