/*
 * Data holder for a selected photo path and its mutable position.
 */
package com.zalrotia.layer_modules.module_home.entity

data class SelectPhotosEntity(
    val selectPhotosPath: String,
    var inAllPhotosPosition: Int
)
