/*
 * Shows one template's detail page: it plays the template's preview stream, toggles music with
 * Lottie animations, and offers share and replace actions. initView wires the click handlers, and
 * initViewObservable reacts to view-model data: each template detail starts playback, and the view
 * model's progress values drive the progress dialog. A "userLogin" event carrying "templateDetail"
 * resumes the zip fetch that the replace click could not start while logged out. Both the back
 * icon and the system back press go through checkRetain, which can show a dialog instead of
 * closing the page.
 */
package com.zalrotia.layer_modules.module_video.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityTemplateDetailBinding
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.module_video.ui.dialog.NotFoundTemplateDialogFragment
import com.zalrotia.layer_modules.module_video.vm.TemplateDetailViewModel
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.CYRules
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.player.CYPlayer
import com.zalrotia.layer_modules.pub.share.ShareUtil
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.CheckUserLoginUtil
import com.zalrotia.layer_modules.pub.ve.AssetsUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TemplateDetailActivity: CYActivity<ActivityTemplateDetailBinding, TemplateDetailViewModel>() {
    /**
     * Created on first read, which happens when initView attaches it to svPlayer; the cover is
     * hidden each time the player reaches STATE_READY.
     */
    private val mPlayer : CYPlayer by lazy {
        CYPlayer(SimpleExoPlayer.Builder(this).build(), this).apply {
            // 播放就绪后隐藏封面
            addListener(object : Player.EventListener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == Player.STATE_READY) {
                        binding.ivCover.visibility = View.GONE
                    }
                }
            })
        }
    }

    /**
     * Closes the page through nativeAction or opens the web page through positive, and is shown
     * only from checkRetain.
     */
    private val mNotFoundDialog : NotFoundTemplateDialogFragment by lazy {
        NotFoundTemplateDialogFragment().apply {
            registerCallBack(nativeAction = {
                finish()
            },positive = {
                CYRouter.startWebViewActivity(3)
            })
        }
    }

    private var mTemplateId: Int =0

    /**
     * Cannot be dismissed by touching outside; initViewObservable ties its progress and visibility
     * to the view model.
     */
    private val mProgressDialog by lazy{
        CYProgressDialogFragment.Factory.create(
            hint = "模板更新中",
            outCancel = false
        )
    }

    companion object{
        const val TAG = "TemplateDetailActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black status bar with light mode off, so the status bar icons are drawn light.
        setStatusBarColor(this, Color.BLACK)
        BarUtils.setStatusBarLightMode(this,false)

        copyFonts()
    }

    override fun initView() {
        // Opens the guide when the cached guide state is false; this page still finishes its setup
        // underneath.
        if (!CYAppCache.getTemplateGuideState()){
            //引导页面
            CYRouter.startTemplateGuideActivity()
        }

        binding.viewModel = viewModel
        binding.ivBack.setOnClickListener {
            checkRetain()
        }

        binding.svPlayer.player = mPlayer
        // Unmuting restarts the animations and shows them again, while a tap on lavMusic hides
        // them and mutes, so the two views act as one toggle.
        binding.ivMusicMute.setOnClickListener {
            startLottie()
            showLottie(true)
            //开启音乐
            mPlayer.mute(false)
        }
        binding.lavMusic.setOnClickListener {
            showLottie(false)
            //静音
            mPlayer.mute(true)
        }
        // The click is tracked before the login check, with the button text and the template id
        // and type.
        onClickTrackCommand(binding.tvReplace, BindingCommand(BindingConsumer<ItemClickTrackEntity> {
            CYTrackUtil.clickTrack(
                it,
                binding.tvReplace.text.toString(),
                "${viewModel.mTemplateId}",
                "${viewModel.mTemplateType}"
            )
            // Runs in lifecycleScope, so the check is cancelled if the page is destroyed.
            lifecycleScope.launch {
                val checkLogin = CheckUserLoginUtil.checkUserLogin()
                if (!checkLogin){
                    //跳转到登录界面
                    CYRouter.startLoginActivity("templateDetail")
                }else{
                    viewModel.checkAndFetchZipSource()
                }
            }
        }), true)

        onClickTrackCommand(binding.ivShare, BindingCommand(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYTrackUtil.clickTrack(
                itemClickTrackEntity,
                "分享给群友",
                "${viewModel.mTemplateId}",
                "${viewModel.mTemplateType}"
            )
            // Does nothing until the detail has loaded; a missing title, description or icon is
            // sent as an empty string.
            viewModel.mTemplateDetail.value?.apply {
                ShareUtil.shareToWechat(
                    0,
                    shareTitle ?: "",
                    shareDesc ?: "",
                    viewModel.mTemplateId.toString(),
                    0,
                    shareIconByte ?: ""
                )
            }
        }), true)

        startLottie()
    }

    /**
     * 观察者
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Every new detail restarts playback from m3u8Url; mp4Url is only logged.
        viewModel.mTemplateDetail.observe(this, Observer {
            LogUtils.iTag(TAG,"mp4:${it.mp4Url}")
            mPlayer.playUri(it.m3u8Url)
        })

        mProgressDialog.observer(
            viewModel.mDialogProgress,
            viewModel.mProgressDialogVisible,
            this
        )

        LiveEventBus.get(
            "userLogin",
            String::class.java
        ).observe(this, Observer {
            // Fetches the zip only when the login event carries this page's source string, so
            // logins started from other pages are ignored.
            if (it.equals("templateDetail"))
                viewModel.checkAndFetchZipSource()
        })
    }

    private fun startLottie() {
        //音乐播放动画
        binding.lavMusic.resumeAnimation()
        binding.lavMusicPartOne.resumeAnimation()
        // Part one resumes at once and part two one second later; the delayed resume is dropped if
        // the page is destroyed first.
        lifecycleScope.launch{
            delay(1_000)
            binding.lavMusicPartTwo.resumeAnimation()

        }
    }

    private fun showLottie(isShow:Boolean) {
        // All three animation views always share one visibility.
        val visible = if(isShow) View.VISIBLE else View.GONE
        binding.lavMusic.visibility = visible
        binding.lavMusicPartOne.visibility = visible
        binding.lavMusicPartTwo.visibility = visible
    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig? {
        // The empty-state click does nothing.
        return CYBaseViewConfig.Factory.create(viewGroup = binding.clContainer, emptyClick = {

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_detail
    }

    override fun initVariableId(): Int {
        return 11
    }

    override fun onBackPressed() {
        checkRetain()
    }

    private fun checkRetain() {
        LogUtils.iTag(TAG, "onBackPressed")
        // When the rule allows it, the dialog decides whether to finish or open the web page;
        // otherwise the page closes directly.
        if (CYRules.RetainDialogRule.isTemplateDetailRetainDialogShow())
            mNotFoundDialog.show(supportFragmentManager, "找不到想要的模板")
        else
            finish()
    }

    private fun copyFonts() {
        val dirPath = "fonts"
        val outPathFile = getExternalFilesDir(dirPath)!!
        // Copies the asset fonts on a background thread only when the external fonts folder is
        // empty, so later visits skip the copy.
        if (outPathFile.list().isEmpty()) {
            Thread {
                AssetsUtils.copyDirFromAssets(
                    this@TemplateDetailActivity,
                    dirPath, outPathFile.path
                )
            }.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the player from the view when the page is destroyed.
        binding.svPlayer.player = null
    }

    override fun getPageName(): String {
        return "模板详情"
    }
}
