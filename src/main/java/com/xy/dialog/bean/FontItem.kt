/*
 * Pairs a font name with a font URL string, both empty by default.
 */
package com.xy.dialog.bean

class FontItem {
    var fontName = ""
    var fontUrl = ""
}
