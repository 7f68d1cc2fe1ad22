/*
 * Implements IXyDialog so that initialization starts XyDialogManager's font list request with the
 * given context.
 */
package com.xy.dialog

import android.content.Context
import com.xy.common.init.IXyDialog

class DialogInit: IXyDialog {

    override fun initDialog(context: Context) {
        XyDialogManager.requestFontList(context)
    }

}
