/*
 * Items report an integer view type for multi-layout adapters.
 */
package com.zalrotia.colorfulin.framework.adapter.multiple

interface MultipleItem {
    fun getType(): Int
}
