/*
 * Interface with one callback, onLoadAd, for whatever implements it.
 */
package com.xy.dialog.listener

import androidx.annotation.Keep

@Keep
interface OnLoadAd {

    fun onLoadAd()

}
