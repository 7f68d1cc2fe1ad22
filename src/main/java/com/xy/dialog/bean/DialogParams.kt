/*
 * Holder for a dialog id with an optional string map of config values and a task string.
 */
package com.xy.dialog.bean

class DialogParams {
    var dialogId = ""
    var configParams:Map<String,String>? = null
    var taskParams:String? = null
}
