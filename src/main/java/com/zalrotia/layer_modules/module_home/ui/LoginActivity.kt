/*
 * Login screen that gates a WeChat login behind an agreement checkbox and reports the outcome on
 * the LiveEventBus. Tapping the login button with the box checked calls wechatLogin; a code later
 * posted on "weChatCode" is handed to viewModel.Login. When mUserLoginBean emits, the login state
 * and user id are cached, "userLogin" carries loginFrom, and the screen closes. Leaving by back
 * posts loginFrom on "userUnLogin" instead.
 */
package com.zalrotia.layer_modules.module_home.ui

import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.base.BaseActivity
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityWechatLoginBinding
import com.zalrotia.layer_modules.module_home.viewmodel.LoginViewModel
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.model.bean.UserLoginBean
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class LoginActivity : BaseActivity<ActivityWechatLoginBinding, LoginViewModel>() {
    /**
     * Starts unchecked, so login is refused with a toast until the checkbox is tapped; each tap
     * flips the flag and swaps the checkbox image to match.
     */
    var isCheck = false
    lateinit var loginFrom:String

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initParams() {
        super.initParams()
        // The caller must set the "login_form" extra, because the !! throws if it is missing; the
        // value is echoed on both the "userLogin" and "userUnLogin" events.
        loginFrom = intent.getStringExtra("login_form")!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wechat_login
    }

    override fun initVariableId(): Int {
        return 3
    }
    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initView() {
        closeSwipeBackLayout()
        binding.btnActivityWechatLogin.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            if (isCheck) {
                viewModel.wechatLogin()
            } else {
                ToastUtils.show("请先阅读并同意用户协议和隐私政策")
            }
        }),true)
        binding.imgBackCtivityWechatLogin.setOnClickListener { onBackPressed() }
        binding.ivCheck.setOnClickListener {
            isCheck = !isCheck
            if (isCheck) {
                binding.ivCheck.setImageResource(R.drawable.box_login_select)
            } else {
                binding.ivCheck.setImageResource(R.drawable.box__login_notmal)
            }
        }

        // tvService passes 0 and tvPrivacy passes 1 to the same router call.
        binding.tvService.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYRouter.startWebViewActivity(0)
        }),true)

        binding.tvPrivacy.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYRouter.startWebViewActivity(1)
        }),true)
        binding.lavLoginHand.resumeAnimation()
    }

    override fun initViewObservable() {
        // Runs on each emitted login result: it caches the login state and user id, then posts
        // loginFrom, sends the tracking event, and closes the screen last.
        viewModel.mUserLoginBean.observe(this, Observer<UserLoginBean> {
            ToastUtils.show("登录成功")
            CYAppCache.saveUserLoginState(true)
            CYAppCache.saveUserID(it.id.toString())
            LiveEventBus.get<String>("userLogin").post(loginFrom)
            CYTrackUtil.loginTrack(it.id.toString())
            finish()
        })

        LiveEventBus.get("weChatCode", String::class.java).observe(this, Observer{
            // A null code is skipped; any other code is handed to viewModel.Login.
            it?.let { viewModel.Login(it) }
        })
    }

    override fun getPageName(): String {
        return "微信登录"
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The back image also calls this, so both ways out post loginFrom on "userUnLogin".
        LiveEventBus.get<String>("userUnLogin").post(loginFrom)
        finish()
    }
}
