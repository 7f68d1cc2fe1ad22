/*
 * Contract for components that set up a dialog from an Android Context.
 */
package com.xy.common.init

import android.content.Context

interface IXyDialog {

    fun initDialog(context: Context)
}
