/*
 * Serializable settings for one dialog: identity fields, width, background values and its
 * DialogItem elements.
 */
package com.xy.dialog.bean

import android.text.TextUtils
import java.io.Serializable

class DialogConfig : Serializable {
    var id = ""

    var name = ""

    var pointTokenType = ""

    var business = ""

    var width: String? = null
        get() {
            // A stored "0" reads back as null, the same as no width.
            if (field == null || "0" == field) {
                return null
            }
            return field
        }
    var topImage: String? = null
    var backgroundColor: String? = null
        get() {
            // An empty colour string reads back as null.
            if (TextUtils.isEmpty(field)) {
                return null
            }
            return field
        }
    var backgroundImage: String? = null
    var backgroundRadius: String? = null
    var elementList: ArrayList<DialogItem>? = null
}
