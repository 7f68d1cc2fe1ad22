/*
 * Shows a finished video work: it plays the local file named in the launching intent, asks the
 * view model for the work's details, and fills a four-column grid of share targets from the view
 * model's share-type list. Sharing to WeChat chat or Moments needs the loaded details for title,
 * description and icon, while Douyin and Kuaishou share the video path directly. Each share click
 * is also tracked once details are present. The first back press opens a share-reminder dialog
 * instead of leaving, and only a later press finishes the page.
 */
package com.zalrotia.layer_modules.module_video.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityCreateResultBinding
import com.zalrotia.layer_modules.module_video.adapter.ShareAdapter
import com.zalrotia.layer_modules.module_video.adapter.ShareBean
import com.zalrotia.layer_modules.module_video.ui.dialog.ConvertMP4DialogFragment
import com.zalrotia.layer_modules.module_video.ui.dialog.ShareHintDialogFragment
import com.zalrotia.layer_modules.module_video.vm.CreateResultViewModel
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.ext.setSingleClick
import com.zalrotia.layer_modules.pub.player.CYPlayer
import com.zalrotia.layer_modules.pub.share.ShareUtil
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

/**
 * 作品结果页面
 */
class CreateResultActivity : CYActivity<ActivityCreateResultBinding, CreateResultViewModel>() {
    /**
     * Counts back presses that opened the reminder dialog: at 0 back shows the dialog and sets it
     * to 1, so the next back press calls finish().
     */
    var closeTime = 0
    companion object {
        const val TAG = "CreateResultActivity"
    }

    lateinit var videoPath: String
    lateinit var worksid: String
    lateinit var mTemplateName: String
    /**
     * Starts with an empty list; its contents are replaced wholesale by the mShareType observer.
     */
    private val mShareAdapter = ShareAdapter(ArrayList<ShareBean>())


    /**
     * 转码提示
     */
    private val mConvertDialogFragment by lazy { ConvertMP4DialogFragment() }

    /**
     * Built lazily on the first back press, so the tracking info is read from the details loaded
     * at that moment; if none are loaded then, setTrackImformation is never called for this dialog
     * instance.
     */
    private val mShareDialogFragment: ShareHintDialogFragment by lazy {
        ShareHintDialogFragment().apply {
            // Passes 1 as the first argument, the same call the 朋友圈 grid item makes; with no
            // details loaded yet the click does nothing.
            setOnFriendClick {
                val opusDetailBean = this@CreateResultActivity.viewModel.mOpusDetailLiveData.value
                if (opusDetailBean!=null) {
                    ShareUtil.shareToWechat(
                            1,
                            opusDetailBean.shareTitle ?: "",
                            opusDetailBean.shareDesc ?: "",
                            worksid,
                            1,
                            opusDetailBean.shareIconByte ?: ""
                    )
                }

            }
            // Passes 0 as the first argument, matching the 微信 grid item; null share fields are
            // sent as empty strings.
            setOnWeChatClick {
                val opusDetailBean = this@CreateResultActivity.viewModel.mOpusDetailLiveData.value
                if (opusDetailBean!=null) {
                    ShareUtil.shareToWechat(
                            0,
                            opusDetailBean.shareTitle ?: "",
                            opusDetailBean.shareDesc ?: "",
                            worksid,
                            1,
                            opusDetailBean.shareIconByte ?: ""
                    )
                }
            }
            // Only hides the dialog; closeTime is already 1, so the next back press leaves the
            // page.
            setOnCloseClick {
                dismiss()
            }
            val opusDetailBean = this@CreateResultActivity.viewModel.mOpusDetailLiveData.value
            if (opusDetailBean!=null) {
                setTrackImformation(opusDetailBean.tmplId.toString(), opusDetailBean.cateIds, worksid)
            }
        }
    }

    /**
     * 視頻播放器
     */
    private val mPlayer by lazy {
        // Created on first use in initView, where it is bound to the preview surface before
        // playback starts.
        val player = SimpleExoPlayer.Builder(this).build()
        CYPlayer(player, this)
    }

    override fun getLayoutId(): Int = R.layout.activity_create_result

    override fun initParams() {
        super.initParams()
        // The launcher must supply product_path and opus_id, or these !! calls throw; only the
        // title has a fallback.
        videoPath = intent.getStringExtra("product_path")!!
        worksid = intent.getStringExtra("opus_id")!!
        mTemplateName = intent.getStringExtra("template_name") ?: "作品展示"
    }



    override fun initView() {
        binding.tbvTitle.mBinding.ivBack.setSingleClick {
            onBackPressed()
        }
        // Share clicks read mOpusDetailLiveData.value at click time, so until these details arrive
        // the WeChat branches and share tracking do nothing.
        viewModel.fetchOpusDetail(worksid)
        binding.rvShare.layoutManager = GridLayoutManager(this, 4)
        // Dispatches on the item's label text; a label matching none of these branches shares
        // nothing but is still tracked.
        mShareAdapter.setOnItemClickListener { trackEntity, _, item ->
            when (item.shareType) {
                "微信" -> {
                    val opusDetailBean = viewModel.mOpusDetailLiveData.value
                    if (opusDetailBean!=null) {
                        ShareUtil.shareToWechat(
                                0,
                                opusDetailBean.shareTitle ?: "",
                                opusDetailBean.shareDesc ?: "",
                                worksid,
                                1,
                                opusDetailBean.shareIconByte ?: ""
                        )
                    }
                }
                "抖音" -> {
                    ShareUtil.shareToDouYin(this@CreateResultActivity,videoPath)
                }
                "朋友圈" -> {
                    val opusDetailBean = viewModel.mOpusDetailLiveData.value
                    if (opusDetailBean!=null) {
                        ShareUtil.shareToWechat(
                                1,
                                opusDetailBean.shareTitle ?: "",
                                opusDetailBean.shareDesc ?: "",
                                worksid,
                                1,
                                opusDetailBean.shareIconByte ?: ""
                        )
                    }
                }
                "快手" -> {
                    ShareUtil.shareKuaiShou(this@CreateResultActivity,videoPath)
                }
            }

            //分享统计
            val opusDetailBean = viewModel.mOpusDetailLiveData.value
            // Tracking runs after whichever branch ran, including Douyin and Kuaishou, but only
            // once details are loaded.
            if (opusDetailBean != null) {
                CYTrackUtil.worksShareTrack(
                    trackEntity, item.shareType, worksid, opusDetailBean.tmplId.toString(), opusDetailBean.cateIds
                )
            }
        }

        binding.rvShare.adapter = mShareAdapter
        mPlayer.setVideoSurfaceView(binding.svPreview)
        mPlayer.playUri(videoPath)
        binding.tbvTitle.mBinding.tvTitle.text = mTemplateName

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mShareHintVisible.observe(this, { shareHintVisible ->
            binding.ivShareHint.isVisible = shareHintVisible
        })

        // Each emission replaces the whole list and redraws the grid, so the grid always mirrors
        // the latest value rather than accumulating items.
        viewModel.mShareType.observe(this, { shareType ->
            mShareAdapter.mDatas.clear()
            mShareAdapter.mDatas.addAll(shareType)
            mShareAdapter.notifyDataSetChanged()
        })



    }

    override fun initVariableId(): Int = 1

    override fun getPageName(): String = "制作完成"
    override fun getBaseLoadingViewConfig(): CYBaseViewConfig? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; the result reaches the screen through the mShareHintVisible
        // observer, which toggles ivShareHint.
        viewModel.computeShareHintVisible()
    }

    /**
     * Example: first press with closeTime 0 shows the dialog and makes closeTime 1; a second press
     * goes to finish().
     */
    override fun onBackPressed() {
        if (closeTime == 0) {
            mShareDialogFragment.show(supportFragmentManager, "分享提醒")
            closeTime++
        }else{
            finish()
        }
    }

}
