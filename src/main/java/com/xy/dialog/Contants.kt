/*
 * Holds shared string constants: the server base URLs, the string codes that dialog configs use
 * for gravity, bold text, visibility and link types, and the names of network parameter keys.
 */
package com.xy.dialog

object Contants {
    const val BASE_URL = "http://commerce.example/"

    const val TEST_BASE_URL = "http://localdev.commerce.example/"

    const val VIEW_GRAVITY_CENTER = "center"
    const val VIEW_GRAVITY_START = "left"
    const val VIEW_GRAVITY_END = "right"

    const val TEXTVIEW_BLOD = "1"//字体加粗

    const val VIEW_SHOW = "1"
    const val VIEW_HIDE = "2"
    const val VIEW_DELAY_CLICK = "3" //延时出现

    object LINKTYPE {
        const val CLOSE = "close"
        const val AD = "ad"
    }



    object NET {
        const val SHA1_KEY = "SHA1"
        const val APPKEY = "appKey"
    }




}
