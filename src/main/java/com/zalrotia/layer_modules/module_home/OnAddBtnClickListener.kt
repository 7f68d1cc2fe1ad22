/*
 * Receives the tapped photo's view, its path and its adapter position.
 */
package com.zalrotia.layer_modules.module_home

import android.view.View

interface OnAddBtnClickListener {
    fun onClick(view: View, imageBean: String, position: Int)
}
