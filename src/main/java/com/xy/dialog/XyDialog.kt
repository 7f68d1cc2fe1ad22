/*
 * Builds a dialog from a serialized DialogConfig. newInstance stores the config in the fragment
 * arguments, and createView turns it into a view through ViewCreator, passing in a listener that
 * handles clicks. Each click uploads a windows_click point, then either closes the dialog, loads
 * an ad for the link's positionKey, or forwards the link to the external OnXyDialogListener.
 * During creation the code also builds a comma-separated token_type list in pointTokenType and
 * uploads a windows_show point.
 */
package com.xy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.adcore.JbdAdSdk
import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.common.listener.external.JbdAdListener
import com.torsavio.adcore.consts.JbdOrientation
import com.xy.dialog.bean.DialogConfig
import com.xy.dialog.bean.Link
import com.xy.dialog.listener.OnInnerXyDialogListener
import com.xy.dialog.listener.OnXyDialogListener
import com.xy.dialog.utils.PointUploadUtils
import com.xy.dialog.utils.ViewCreator
import org.json.JSONObject

class XyDialog : BaseXyDialog() {

    companion object {

        /**
         * The config is stored in the arguments under "data" so that it survives fragment
         * recreation.
         */
        fun newInstance(data: DialogConfig): XyDialog {
            val dialog = XyDialog()
            val bundle = Bundle()

            bundle.putSerializable("data", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * External callbacks for clicks and ad events. When this is null, the callbacks are skipped,
     * but closing the dialog and loading the ad still happen.
     */
    var listener: OnXyDialogListener? = null


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If there are no arguments or no "data" entry, the code falls through to the base
        // onCreateView at the end.
        arguments?.let {
            val data = it.getSerializable("data")
            if (data != null) {
                data as DialogConfig
                val infoJson = JSONObject()
                infoJson.put("windows_id", data.id)
                infoJson.put("windows_name", data.name)
                // Every appended token ends with a comma, so a top image adds "6," to whatever
                // pointTokenType already held.
                if (!data.topImage.isNullOrEmpty()) {
                    data.pointTokenType = data.pointTokenType + "6,"
                }
                // Every view interaction arrives through this listener, and its three ad callbacks
                // do nothing here.
                val view = ViewCreator.createViewByJson(requireActivity(), data,
                    object : OnInnerXyDialogListener {
                        override fun onAdClose(business: String) {

                        }

                        override fun onAdShow(business: String) {
                        }

                        override fun onAdError(business: String) {
                        }

                        override fun onAction(
                            viewType: String?,
                            action: Link?,
                            business: String
                        ) {
                            // A null action does nothing at all, not even the click point upload.
                            if (action != null) {
                                val infoJson = JSONObject()
                                infoJson.put("windows_id", data.id)
                                infoJson.put("windows_name", data.name)
                                // viewType must be a numeric string, and it is replaced by "1"
                                // when it is null.
                                infoJson.put("token_click", viewType?.toInt() ?: "1")
                                infoJson.put("click_event", action.converType().toInt())
                                PointUploadUtils.uploadPoint(
                                    "windows_click",
                                    infoJson
                                )


                                // The point upload above runs before this dispatch, so every
                                // non-null action is recorded whatever its type.
                                when (action.type) {
                                    Contants.LINKTYPE.CLOSE -> {
                                        // For a close action, the listener is told first and the
                                        // dialog is dismissed afterwards.
                                        listener?.onAction(this@XyDialog,action,business)
                                        dismissAllowingStateLoss()
                                    }

                                    Contants.LINKTYPE.AD -> {
                                        // The ad listener captures this flag, onVideoComplete sets
                                        // it, and onAdClose reports it, so the host can tell
                                        // whether the video played to the end.
                                        var isVideoComplete = false
                                        val code = action.positionKey
                                        // A null positionKey skips loading the ad and notifies no
                                        // listener.
                                        if (code != null) {
                                            JbdAdSdk.loadAd(
                                                requireActivity(),
                                                null,
                                                code,
                                                false,
                                                object : JbdAdListener {
                                                    override fun onAdClick() {
                                                    }

                                                    override fun onAdShow() {
                                                        listener?.onAdShow(this@XyDialog,action,business)
                                                    }

                                                    override fun onVideoComplete() {
                                                        super.onVideoComplete()
                                                        isVideoComplete = true
                                                    }

                                                    override fun onAdClose() {
                                                        super.onAdClose()
                                                        listener?.onAdClose(this@XyDialog,action,business,isVideoComplete)
                                                    }


                                                    override fun onAdError(
                                                        errorCode: Int?,
                                                        errorMsg: String?
                                                    ) {
                                                        listener?.onAdError(this@XyDialog,action,business)
                                                    }

                                                    override fun onAdResponse() {
                                                    }
                                                },
                                                AdExtInfoBean().apply {
                                                    videoOrientation = JbdOrientation.HORIZONTAL
                                                })
                                        }
                                    }

                                    else -> {
                                        listener?.onAction(this@XyDialog,action,business)
                                    }
                                }
                            }

                        }
                    })
                // A background image or color adds "5,". For example, if pointTokenType starts
                // empty and there is a top image plus a background color, the string becomes
                // "6,5,".
                if (!data.backgroundImage.isNullOrEmpty() || !data.backgroundColor.isNullOrEmpty()) {
                    data.pointTokenType = data.pointTokenType + "5,"
                }

                // This drops the final character, which is the trailing comma, so "6,5," becomes
                // "6,5". pointTokenType must not be empty here, since substring(0, -1) throws.
                val tokenTypeLength = data.pointTokenType.length
                data.pointTokenType = data.pointTokenType.substring(0, tokenTypeLength - 1)
                infoJson.put("token_type", data.pointTokenType)

                // The windows_show point carries windows_id, windows_name and the trimmed
                // token_type.
                PointUploadUtils.uploadPoint("windows_show",infoJson)
                return view
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }


}
