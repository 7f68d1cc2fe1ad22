/*
 * Builds the consent text for a user agreement and privacy dialog as one SpannableStringBuilder.
 * It holds a black lead-in, two red titles that act as links, and a black connector between them.
 * Each link's ClickableSpan records a click track event and opens a web view page, with 0 for the
 * agreement and 1 for the privacy policy. Both spans share lastClickTime, so a tap on either link
 * is ignored within one second of the last accepted tap on either link.
 */
package com.zalrotia.layer_modules.module_home.viewmodel

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.framework.binding.getTrackAttr
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class UserProtocolAndPrivacyDialogViewModel(application: Application): BaseViewModel<SpaceModel>(application) {
    companion object{
        /**
         * Minimum gap in milliseconds between two accepted link taps.
         */
        private const val MIN_CLICK_DELAY_TIME = 1000
    }
    /**
     * Starting at 0 means the first tap always passes, because the elapsed time then equals the
     * current epoch milliseconds.
     */
    private var lastClickTime = 0L

    /**
     * 用户协议和隐私政策文案
     */
    fun userProtocolTip() : SpannableStringBuilder{
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("为了让您更好地使用彩映，请充分阅读并理解")
        // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start is covered by that span, but
        // text appended at its end is not.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The start is captured before the append, so the spans cover exactly the appended title.
        var start = spannableStringBuilder.length
        spannableStringBuilder.append("《用户协议》")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FD4E39")),
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // protocolSpan is declared below but is initialized during construction. This method runs
        // only after that, so the span is not null here.
        spannableStringBuilder.setSpan(
            protocolSpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        start = spannableStringBuilder.length
        spannableStringBuilder.append("和")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        start = spannableStringBuilder.length
        spannableStringBuilder.append("《隐私政策》")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FD4E39")),
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            policySpan,
            start,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannableStringBuilder
    }
    /**
     * 用户协议
     */
    private val protocolSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime-lastClickTime
            // Example: with lastClickTime at 5000, a tap at 5600 gives 600 and is ignored, while a
            // tap at 6000 gives 1000 and is accepted.
            if(elapsedTime>=MIN_CLICK_DELAY_TIME){
                lastClickTime = currentClickTime
                CYTrackUtil.clickTrack(getTrackAttr(widget),"《隐私协议》")
                toSeeUserProtocol()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Not calling super keeps the link from being recolored, so the red from the
            // ForegroundColorSpan stays and only the underline is removed.
            ds.isUnderlineText = false
        }
    }

    /**
     * 隐私政策
     */
    private val policySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime-lastClickTime
            if(elapsedTime>=MIN_CLICK_DELAY_TIME){
                lastClickTime = currentClickTime
                CYTrackUtil.clickTrack(getTrackAttr(widget),"《用户协议》")
                toSeePrivacyPolicy()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }


    private fun toSeeUserProtocol(){
        CYRouter.startWebViewActivity(0)
    }

    private fun toSeePrivacyPolicy(){
        CYRouter.startWebViewActivity(1)
    }
}
