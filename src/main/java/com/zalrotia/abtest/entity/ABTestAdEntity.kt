/*
 * Holds an experiment key paired with an integer group id.
 */
package com.zalrotia.abtest.entity

data class ABTestAdEntity(
    val exp_key: String,
    val group_id: Int
)
