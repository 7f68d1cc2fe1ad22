/*
 * Serializable action target for a dialog element. converType maps its type text to a code string,
 * and any unknown or null type gives "4", the same as "close".
 */
package com.xy.dialog.bean

import java.io.Serializable

class Link : Serializable {

    var curId: String? = null
    var positionKey: String? = null
    var type: String? = null
    var url: String? = null
    var elementId: String? = null
    var elementType: String? = null
    var id: String? = null

    fun converType(): String {
        return when (type) {
            "web" -> "1"
            "ad" -> "2"
            "dialog" -> "3"
            "close" -> "4"
            "origin" -> "5"
            else -> "4"
        }
    }
}
