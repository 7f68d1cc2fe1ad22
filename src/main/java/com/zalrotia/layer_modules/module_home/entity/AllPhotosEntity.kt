/*
 * Data holder for a photo path and its mutable selection flag.
 */
package com.zalrotia.layer_modules.module_home.entity

data class AllPhotosEntity(
    val allPhotosPath: String, var isSelected: Boolean
)
