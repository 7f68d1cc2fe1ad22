/*
 * Login screen that gates WeChat login behind an agreement checkbox whose state lives in isCheck,
 * which starts false. Tapping login asks RBLoginViewModel to start WeChat authorisation. The
 * authorisation code then arrives on the weChatCode LiveEventBus channel and is passed to login. A
 * successful result on mUserLoginBean saves the login state and user ID, records a tracking event
 * and closes the screen.
 */
package com.zalrotia.mine.rblogin

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.BottomActivityAd
import com.zalrotia.appframework.RBTrackUtil
import com.zalrotia.appframework.mvvm.BaseActivity
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.MineActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RBLoginActivity : BaseActivity<RBLoginViewModel, MineActivityLoginBinding>() {
    override fun getLayoutId(): Int = R.layout.mine_activity_login

    override fun initView(root: View) {
        super.initView(root)
        BottomActivityAd.loadBottomAd(this, mBinding.clContainer)

        // Starts WeChat authorisation once the agreement box is checked, otherwise shows a toast.
        // The resulting code comes back through the weChatCode event observed in initObserver.
        mBinding.tvLogin.setSingleClick {
            if (isCheck) {
                mViewModel.wechatLogin(this)
            } else {
                ToastUtils.showShort("请先阅读并同意用户协议")
            }
        }
        mBinding.textView19.setSingleClick {
            AppRouter.startWebActivity(AppRouter.H5URL.USER_PROTOCOL,"用户协议")
        }
        mBinding.imageView7.setSingleClick{
            // Each tap flips isCheck and swaps the checkbox image to match, so the icon always
            // shows whether login is currently allowed.
            isCheck=!isCheck
            if(isCheck){
                mBinding.imageView7.setImageResource(R.drawable.mine_box_login_selected)
            }else{
                mBinding.imageView7.setImageResource(R.drawable.mine_box_login_normal)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mUserLoginBean.observe(this) {
            ToastUtils.showLong("登录成功")
            // The state, the id string and the tracking event are all handled before finish, so
            // the cache is already filled when the screen closes.
            RBAppCache.saveUserLoginState(true)
            RBAppCache.saveUserID(it.id.toString())
            RBTrackUtil.loginTrack(it.id.toString())
            finish()
        }
        //收到微信授权的CODE后,去后台接口登录
        LiveEventBus.get<String>("weChatCode", String::class.java).observe(this){it ->
            it?.let {
                // Null codes are dropped; each non-null code starts one backend login request.
                mViewModel.login(it)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    var isCheck:Boolean = false
}
