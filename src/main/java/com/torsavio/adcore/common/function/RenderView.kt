/*
 * Open holder for one nullable view, null until assigned.
 */
package com.torsavio.adcore.common.function

import android.view.View

/**
 * 描述：自定义渲染展示View
 *
 */


open class RenderView {
    var jbdAdView: View? = null
}
