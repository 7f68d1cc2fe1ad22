/*
 * A FrameLayout that inflates its own logo layout into itself and keeps the logo ImageView, whose
 * drawable setImageSrc replaces; adType is only stored here.
 */
package com.torsavio.adcore.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.torsavio.adcore.R

class InfoFlowAdLogoContainer(context: Context) : FrameLayout(context) {

    private val ivAdLogo: ImageView
    var adType: String? = null

    init {
        ivAdLogo = LayoutInflater.from(context).inflate(R.layout.container_info_flow_ad_logo, this, true)
            .findViewById<ImageView>(R.id.iv_ad_logo)!!
    }


    /**
     * Inserting at index 0 makes added children draw first, so they sit beneath the already
     * inflated logo layout.
     */
    override fun addView(child: View) {
        addView(child, 0);
    }

    fun setImageSrc(resId: Int) {
        ivAdLogo.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }


}
