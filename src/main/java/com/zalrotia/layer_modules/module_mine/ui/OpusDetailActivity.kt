/*
 * Shows one of the user's works, identified by the "opus_id" intent extra, which initParams reads
 * before initView uses it to request the work detail and record a read. When the detail arrives,
 * the observer in initViewObservable plays its mp4 URL. The share grid sends WeChat shares
 * straight from that detail. For Douyin and Kuaishou it first sets shareType, then asks the view
 * model for the work's file, and the workPath observer picks the target from shareType. The
 * background-music animation and its visibility track the player's mute state.
 */
package com.zalrotia.layer_modules.module_mine.ui

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.exoplayer2.SimpleExoPlayer
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityOpusDetailBinding
import com.zalrotia.layer_modules.module_mine.ui.adapter.OpusShareAdapter
import com.zalrotia.layer_modules.module_mine.viewmodel.OpusDetailViewModel
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.player.CYPlayer
import com.zalrotia.layer_modules.pub.share.ShareUtil
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  作品详情
 */
class OpusDetailActivity : CYActivity<ActivityOpusDetailBinding, OpusDetailViewModel>() {

    /**
     * Stays 0 when the intent has no "opus_id" extra; it is passed as a string to both sharing and
     * tracking.
     */
    private var mOpusDetailId: Int = 0
    /**
     * Lazy, so the dialog is built the first time initViewObservable binds it to the view model's
     * progress and visibility data.
     */
    private val mProgressDialog by lazy {
        CYProgressDialogFragment.Factory.create("作品下载中", false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_opus_detail
    }

    override fun initParams() {
        super.initParams()
        mOpusDetailId = intent.getIntExtra("opus_id", 0)
    }


    //分享平台的适配器
    private val mShareAdapter: OpusShareAdapter =
        OpusShareAdapter(ArrayList(), -1).apply {
            // Runs at click time, so it reads the current view model detail and writes the current
            // shareType. Every branch does nothing until the detail has loaded. The tracking call
            // below runs after every click, including unknown labels, but only once the detail
            // exists.
            setOnItemClickListener { trackEntity: ItemClickTrackEntity, position, item ->
                when (item.shareType) {
                    "微信" -> {
                        //微信朋友
                        viewModel.mOpusDetailLiveData.value?.let {
                            // The first argument is 0 here and 1 in the Moments branch, which is
                            // what tells the two WeChat targets apart. Null title, description or
                            // icon are sent as empty strings.
                            ShareUtil.shareToWechat(
                                0,
                                it.shareTitle ?: "",
                                it.shareDesc ?: "",
                                mOpusDetailId.toString(),
                                1,
                                it.shareIconByte ?: ""
                            )
                        }
                    }
                    "朋友圈" -> {
                        //微信朋友圈
                        viewModel.mOpusDetailLiveData.value?.let {
                            ShareUtil.shareToWechat(
                                1,
                                it.shareTitle ?: "",
                                it.shareDesc ?: "",
                                mOpusDetailId.toString(),
                                1,
                                it.shareIconByte ?: ""
                            )
                        }
                    }
                    "快手" -> {
                        //快手
                        viewModel.mOpusDetailLiveData.value?.let {
                            // Set before the fetch so the workPath observer sends the result to
                            // Kuaishou; if two fetches overlap, the last clicked target applies to
                            // both results.
                            shareType = 1
                            viewModel.fetchWorksSource(it.mp4Url)
                        }

                    }
                    "抖音" -> {
                        //抖音
                        viewModel.mOpusDetailLiveData.value?.let {
                                shareType = 0
                            viewModel.fetchWorksSource(it.mp4Url)
                        }

                    }
                    else -> {

                    }
                }

                //分享数埋点
                viewModel.mOpusDetailLiveData.value?.let {
                    CYTrackUtil.worksShareTrack(
                        trackEntity,
                        item.shareType,
                        mOpusDetailId.toString(),
                        it.tmplId.toString(),
                        it.cateName
                    )
                }
            }
        }


    //分享平台 0：抖音 1：快手
    private var shareType = 0
    override fun initView() {
        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Lays out the share platforms four per row.
        binding.rvShare.layoutManager = GridLayoutManager(this, 4)
        binding.rvShare.adapter = mShareAdapter



        // First access to mPlayer, so the lazy player is built here.
        mPlayer.setVideoSurfaceView(binding.svPlayer)


        // Unmuting restarts and shows the music animation, and tapping the animation hides it and
        // mutes again, so its visibility signals that sound is on.
        binding.ivMusicMute.setOnClickListener {
            startLottie()
            showLottie(true)
            //开启声音
            mPlayer.mute(false)
        }

        binding.lavMusic.setOnClickListener {
            showLottie(false)
            mPlayer.mute(true)
        }
        //播放背景音乐动画
        startLottie()
        //请求作品分享信息
        viewModel.fetchOpusDetail(mOpusDetailId)
        //作品阅读
        viewModel.fetchOpusRead(mOpusDetailId)
        //提示分享赚钱
        //3s 后开始出现
        //在持续3s
        //3s 后隐藏
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled with the activity; the hint is visible
            // from 3 s to 6 s after initView.
            delay(3000)
            binding.tvShareHint.visibility = View.VISIBLE
            delay(3000)
            binding.tvShareHint.visibility = View.GONE
        }


    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.mShareType.observe(this) {
            // Replaces the whole list on every emission rather than merging.
            mShareAdapter.mDatas.clear()
            mShareAdapter.mDatas.addAll(it)
            mShareAdapter.notifyDataSetChanged()
        }

        viewModel.mOpusDetailLiveData.observe(this) {
            // Each new detail value restarts playback with that value's URL.
            mPlayer.playUri(it.mp4Url)
        }

        viewModel.workPath.observe(this, Observer<String> {
            // 0 means Douyin; any other value goes to Kuaishou.
            if (shareType == 0) {
                ShareUtil.shareToDouYin(this, it)
            } else {
                ShareUtil.shareKuaiShou(this, it)
            }

        })

        mProgressDialog.observer(viewModel.mDialogProgress,viewModel.mProgressDialogVisible, this)
    }


    //初始化player
    private val mPlayer: CYPlayer by lazy {
        // Built with this activity as context and wrapped in CYPlayer together with the activity.
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(this).build()
        CYPlayer(
            player,
            CYActivity@ this
        )

    }

    //开始播放背景音乐动画
    private fun startLottie() {
        binding.lavMusic.resumeAnimation()
        binding.lavMusicPartOne.resumeAnimation()
        lifecycleScope.launch {
            // Starts the second part one second after the others, so the two animation parts run
            // out of step.
            delay(1000)
            binding.lavMusicPartTwo.resumeAnimation()
        }
    }

    //显示和隐藏曲谱
    private fun showLottie(isShow: Boolean) {
        // Applies the same visibility to all three animation views so they show and hide together.
        val v = if (isShow) View.VISIBLE else View.GONE
        binding.lavMusic.visibility = v
        binding.lavMusicPartOne.visibility = v
        binding.lavMusicPartTwo.visibility = v
    }

    /**
     * Attaches the loading view to the root container with an empty callback.
     */
    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        return CYBaseViewConfig.Factory.create(
            binding.clContainer
        ) {
        }
    }

    override fun getPageName(): String {
        return "我的作品详情"
    }

    override fun initVariableId(): Int {
        return 111
    }


}
