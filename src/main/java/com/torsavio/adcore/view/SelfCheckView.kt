/*
 * Hosts an ad in adContainer and reports its exposure and clicks to an InternalAdListenerWrapper.
 * create builds the view, queues adding it to the container on the main dispatcher, and sets the
 * slot and listener. Attaching starts the checkShow polling chain, and the polling flag keeps it
 * to one chain; detaching stops rescheduling and clears the visible count. checkShow and
 * onGlobalLayout share hasExposed, so whichever reaches it first reports onAdShowSelfCheck.
 */
package com.torsavio.adcore.view

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.torsavio.adcore.R
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.adtype.JbdAdType
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelfCheckView(context: Context?) : RelativeLayout(context), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * True only when the last ACTION_DOWN landed inside adContainer.
     */
    private var isClick: Boolean = false
    var jbdAdSlotBean: JbdAdSlotBean? = null
    var adListener: InternalAdListenerWrapper? = null
    var hasExposed = false
    val adContainer: FrameLayout
    private val exposeView: View

    /**
     * Counts consecutive visible polls and drops to zero on any invisible poll or on detach.
     */
    var checkShowCount = 0

    var attached = false

    /**
     * True while a checkShow chain is scheduled, so a reattach does not start a second chain.
     */
    private var polling = false

    init {

        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_self_check, this, true)
        adContainer = rootView.findViewById<FrameLayout>(R.id.ad_core_ad_container_self_check)!!
        exposeView = rootView.findViewById<View>(R.id.expose_view)!!
    }

    companion object {

        private const val TIME_EXPOSE = 1000L
        private const val CHECK_INTERVAL = 250L
        fun create(
            container: ViewGroup?,
            jbdAdSlotBean: JbdAdSlotBean,
            internalAdListener: InternalAdListenerWrapper
        ): SelfCheckView {
            // With a null container the context is null and the view is never added anywhere.
            val selfCheckView = SelfCheckView(container?.context)

            // The add is dispatched to run later, so the slot and listener below are set before
            // the view joins the container.
            CoroutineScope(Dispatchers.Main).launch {
                container?.addView(selfCheckView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            selfCheckView.jbdAdSlotBean = jbdAdSlotBean
            selfCheckView.adListener = internalAdListener

            return selfCheckView
        }
    }

    // Polls visibility every CHECK_INTERVAL; reports exposure once the view stayed visible for TIME_EXPOSE.
    internal fun checkShow() {
        postDelayed({
            CoroutineScope(Dispatchers.Main).launch {
                // TIME_EXPOSE / CHECK_INTERVAL is 1000 / 250 = 4, so four visible polls at 250 to
                // 1000 ms bring the count to 4 and the poll at about 1250 ms reports.
                if (checkShowCount >= TIME_EXPOSE / CHECK_INTERVAL) {
                    polling = false
                    if (!hasExposed) {
                        hasExposed = true
                        // onAdShow goes out only for BRAND info-flow or banner slots, while
                        // onAdShowSelfCheck goes out for every slot on first exposure.
                        if (jbdAdSlotBean != null && jbdAdSlotBean!!.sourcePlatKey == JbdAdPlat.BRAND.adName &&
                            (jbdAdSlotBean!!.adType == JbdAdType.AD_TYPE_INFO_FLOW.adType ||
                                    (jbdAdSlotBean!!.adType == JbdAdType.AD_TYPE_BANNER.adType))
                        ) {
                            adListener?.onAdShow(jbdAdSlotBean)
                        }
                        adListener?.onAdShowSelfCheck(jbdAdSlotBean)
                    }
                } else {
                    val visible = Utils.getLocalVisibleRect(context, exposeView)
                    if (visible) {
                        checkShowCount++
                    } else {
                        checkShowCount = 0
                    }

                    // A detached view ends the chain and clears polling, so onAttachedToWindow can
                    // restart it.
                    if (attached) {
                        checkShow()
                    } else {
                        polling = false
                    }
                }
            }

        }, CHECK_INTERVAL)
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // A click needs both the down and the up inside adContainer, so a drag in from
                // outside or out to outside reports nothing.
                isClick = Utils.isClickCurrentView(adContainer, ev)
            } else if (ev.action == MotionEvent.ACTION_UP) {
                if (isClick && Utils.isClickCurrentView(adContainer, ev)) {
                    adListener?.onAdClickSelfCheck(jbdAdSlotBean)
                }
            }
        }


        // The event is always passed on, so the ad's own views still get every touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        if (!polling) {
            polling = true
            checkShow()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        // After reattach, visibility must build up from zero again. A poll already queued sees
        // attached as false and ends the chain.
        checkShowCount = 0
    }


    override fun onGlobalLayout() {
        // Each layout pass with an ad child queues another delayed check, but hasExposed limits
        // the report to one.
        if (adContainer.childCount > 0) {

            postDelayed({
                if (attached && !hasExposed) {
                    hasExposed = true
                    adListener?.onAdShowSelfCheck(jbdAdSlotBean)
                }

            }, TIME_EXPOSE)

        }
    }

}
