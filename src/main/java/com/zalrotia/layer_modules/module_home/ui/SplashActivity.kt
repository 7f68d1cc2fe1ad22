/*
 * Launch screen that either asks the user to agree to the user protocol or forwards straight to
 * the main screen. Until AppCache holds the agreement, onResume shows
 * UserProtocolAndPrivacyDialogFragment and registers an agree callback; agreeing saves the flag
 * and routes on. Once the user has agreed, onCreate starts the PHONE and STORAGE permission checks
 * and onResume routes at once. Every route passes true to startMainActivity while the main-guide
 * flag is unset, and false after it is set.
 */
package com.zalrotia.layer_modules.module_home.ui

import android.os.Bundle
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.common.cache.AppCache
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.CYPermissionUtil
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivitySplashBinding
import com.zalrotia.layer_modules.module_home.ui.dialog.UserProtocolAndPrivacyDialogFragment
import com.zalrotia.layer_modules.module_home.vm.SplashViewModel
import com.zalrotia.layer_modules.pub.CYApplication
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.util.CheckInitSensors
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : CYActivity<ActivitySplashBinding, SplashViewModel>() {

    override fun initVariableId(): Int {
        return 111
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_ColorfulIn)
        // Skipped before agreement; on first launch the agree callback runs these checks, but only
        // in its getInitState branch.
        if (AppCache.getAgreeUserProtocol()) {
            CYPermissionUtil.startPermissionCheck("PHONE")
            CYPermissionUtil.startPermissionCheck("STORAGE")
        }
    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig? {
       return null
    }

    override fun initView() {
        // Passing 0 for both animations turns off the window transition for this screen.
        overridePendingTransition(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: until the protocol is agreed, the dialog is shown unless it is
        // already showing, and the agree callback registered again; once agreed, the splash goes
        // straight to MainActivity.
        if (!AppCache.getAgreeUserProtocol() ) {
            if (supportFragmentManager.findFragmentByTag(UserProtocolAndPrivacyDialogFragment::class.java.name) == null) {
                UserProtocolAndPrivacyDialogFragment.newInstance().apply {
                    show(supportFragmentManager, UserProtocolAndPrivacyDialogFragment::class.java.name)
                }
            }
            UserProtocolAndPrivacyDialogFragment.setOnAgreeClick {
                // When getInitState is true, the application init calls and the startup work run
                // before the agreement is recorded; otherwise only the flag is saved and the user
                // is routed on.
                if (CheckInitSensors.getInitState(this)) {
                    val application = BaseApplication.getApplication() as CYApplication
                    application.mCYApplication.initShare()
                    application.mCYApplication.initYM()
                    application.mCYApplication.initTrack()
                    lifecycleScope.launch {
                        // initStartUp runs on a background dispatcher, and the code after
                        // withContext resumes on the main thread of lifecycleScope. If the
                        // activity is destroyed first, the scope is cancelled and the agreement is
                        // not saved.
                        withContext(Dispatchers.Default) {
                            viewModel.initStartUp()
                        }
                        CYPermissionUtil.startPermissionCheck("PHONE")
                        CYPermissionUtil.startPermissionCheck("STORAGE")
                        AppCache.saveAgreeUserProtocol(true)
                        // Example: on a first launch where the main guide has not yet been seen,
                        // getMainGuideState reads false here, so startMainActivity(true) is
                        // called.
                        if (!CYAppCache.getMainGuideState()){
                            CYRouter.startMainActivity(true)
                        }else{
                            CYRouter.startMainActivity(false)
                        }
                        finish()
                    }
                } else {
                    // This branch skips the init calls and both permission checks.
                    AppCache.saveAgreeUserProtocol(true)
                    if (!CYAppCache.getMainGuideState()){
                        CYRouter.startMainActivity(true)
                    }else{
                        CYRouter.startMainActivity(false)
                    }
                    finish()
                }
            }
        } else {
            if (!CYAppCache.getMainGuideState()){
                CYRouter.startMainActivity(true)
            }else{
                CYRouter.startMainActivity(false)
            }
            finish()
        }
    }

    override fun getPageName(): String {
        return "启动页"
    }
}
