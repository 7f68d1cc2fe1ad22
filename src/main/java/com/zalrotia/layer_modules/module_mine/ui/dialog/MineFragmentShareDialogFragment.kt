/*
 * Shows a full-width bottom sheet of share targets for one work, which newInstance passes in
 * through the arguments bundle. The view model's mShareType list fills a four-column grid. Tapping
 * an item routes by its label, either to ShareUtil.shareToWechat or to one of the two companion
 * callbacks, and then records a share tracking event. The close button records a click and
 * dismisses.
 */
package com.zalrotia.layer_modules.module_mine.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.DialogMineFragmentShareBinding
import com.zalrotia.layer_modules.module_mine.ui.adapter.OpusShareAdapter
import com.zalrotia.layer_modules.module_mine.viewmodel.MineFragmentShareDialoglViewModel
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.share.ShareUtil
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class MineFragmentShareDialogFragment :
    BaseDialogFragment<DialogMineFragmentShareBinding, MineFragmentShareDialoglViewModel>() {

    companion object {
        private const val KEY_APP_OPUSLIST = "opusList"

        /**
         * Held statically, so one listener serves every instance of this dialog and stays set
         * until replaced; it receives the dialog that was tapped.
         */
        private var mKuaiShouListener: ((dialog: MineFragmentShareDialogFragment) -> Unit)? =
            null
        private var mShareDouYINListener: ((dialog: MineFragmentShareDialogFragment) -> Unit)? =
            null

        fun newInstance(opusList: MineOpusListBean.OpusList): MineFragmentShareDialogFragment {
            val instance = MineFragmentShareDialogFragment()
            val args = Bundle()
            args.putParcelable(KEY_APP_OPUSLIST, opusList)
            instance.arguments = args
            return instance
        }

        fun setOnShareDouYin(listener: (dialog: MineFragmentShareDialogFragment) -> Unit) {
            mShareDouYINListener = listener
        }

        fun setOnShareKuaiShou(listener: (dialog: MineFragmentShareDialogFragment) -> Unit) {
            mKuaiShouListener = listener
        }
    }

    /**
     * Starts empty; rows arrive only through the mShareType observer, and every label is drawn in
     * the fixed dark gray given here.
     */
    private val mShareAdapter = OpusShareAdapter(mutableListOf(), Color.parseColor("#333333"))
    /**
     * Lazy and nullable: if no work was put in the arguments, every share, callback and tracking
     * step below is skipped silently.
     */
    private val mOpusList by lazy {
        arguments?.getParcelable<MineOpusListBean.OpusList>(KEY_APP_OPUSLIST)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mine_fragment_share
    }

    override fun initView() {
        super.initView()

        dialog?.setCanceledOnTouchOutside(true)
        // Returning true for the back key consumes it, so back never closes this dialog; other
        // keys return false and keep default handling.
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, i, keyEvent ->
            return@OnKeyListener i == KeyEvent.KEYCODE_BACK
        })

        binding.ivClose.onClickTrackCommand(BindingCommand(BindingConsumer<ItemClickTrackEntity> { itemclicktrackEntity ->
            mOpusList?.let {
                CYTrackUtil.clickTrack(itemclicktrackEntity, "关闭弹窗", it.tmplId.toString(), it.cateIds)
            }
            dismiss()
        }), true)

        binding.rvShare.layoutManager = GridLayoutManager(context, 4)
        // Dispatches on the item's label text; a label matching none of the four branches still
        // reaches the tracking call below.
        mShareAdapter.setOnItemClickListener { trackEntity, position, item ->
            when(item.shareType) {
                "微信" -> {
                    //分享到微信
                    mOpusList?.let {
                        // This branch and the next differ only in the first argument, 0 here and 1
                        // there; a missing title, description or icon bytes become empty values.
                        ShareUtil.shareToWechat(0, it.shareTitle.orEmpty(),it.shareDesc.orEmpty(), it.id.toString(), 1,it.shareIconByte.orEmpty())
                    }
                }
                "朋友圈" -> {
                    //分享到朋友圈
                    mOpusList?.let { opus ->
                        ShareUtil.shareToWechat(1, opus.shareTitle.orEmpty(),opus.shareDesc.orEmpty(), opus.id.toString(), 1,opus.shareIconByte.orEmpty())
                    }
                }
                "快手" -> {
                    // Only hands the dialog to the registered callback; nothing here dismisses it,
                    // so the callback decides whether it closes.
                    mOpusList?.let {
                        mKuaiShouListener?.invoke(this)
                    }
                }
                "抖音" -> {
                    mOpusList?.let {
                        mShareDouYINListener?.invoke(this)
                    }
                }
            }
            mOpusList?.let {
                CYTrackUtil.worksShareTrack(
                    trackEntity, item.shareType, it.id.toString(),
                    it.tmplId.toString(), it.cateIds)
            }

        }
        binding.rvShare.adapter = mShareAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the whole list and redraws every row.
        viewModel.mShareType.observe(this, Observer {
            mShareAdapter.mDatas.clear()
            mShareAdapter.mDatas.addAll(it)
            mShareAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Runs on each start, once the dialog window exists, so the non-null assertions assume a
     * showing dialog; pins the window full-width to the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        //设置宽度为屏宽、距离底部0
        val window = dialog!!.window!!
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        //消除边距
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initVariableId(): Int {
        return 111
    }

    override fun getPageName(): String {
        return "我的作品分享弹窗"
    }
}
