/*
 * Holds one share option's label text and image resource id.
 */
package com.zalrotia.layer_modules.module_video.adapter

data class ShareBean(val shareType: String, val imgRes: Int)
