/*
 * Hosts the home screen: a two-page ViewPager2 with custom tabs, a login gate on the second tab, a
 * version check, and a double-press back exit. initView builds the tabs and starts
 * viewModel.checkAppVersion, and initViewObservable reacts to the result. If upgradeSwitch is 0,
 * it opens the guide screen when isNeedGuide is set; any other value shows UpdateDialogFragment.
 * The userLoginOut, userUnLogin and toMakeWorks bus events all send the pager back to its first
 * page.
 */
package com.zalrotia.colorfulin

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.get
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.colorfulin.adapter.HomeAdapter
import com.zalrotia.colorfulin.databinding.ActivityMainBinding
import com.zalrotia.colorfulin.viewmodel.MainViewModel
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.framework.utils.AppManager
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.CYPermissionUtil
import com.zalrotia.layer_modules.module_mine.ui.dialog.UpdateDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.CYAppCache

class MainActivity : CYActivity<ActivityMainBinding,MainViewModel>() {

    /** 记录第一次按返回键的时候。 */
    private var fistTouchTime: Long = 0

    /**
     * Set from the is_need_guide extra, which defaults to true when absent; it decides whether the
     * version results open the guide screen.
     */
    private var isNeedGuide: Boolean = false

    override fun initParams() {
        super.initParams()
        isNeedGuide = intent.getBooleanExtra("is_need_guide", true)
    }

    override fun initView() {
        // 禁用 Swipe 返回
        closeSwipeBackLayout()
        //申请权限
        CYPermissionUtil.singlePermissionCheck("PHONE",{},{})
        initConfigTab()
        //检测版本更新
        viewModel.checkAppVersion()
    }


    private fun initConfigTab(){
        binding.run {
            // With swiping off, pages change only through tab taps or setCurrentItem calls.
            vpHome.isUserInputEnabled = false
            vpHome.adapter = HomeAdapter(this@MainActivity)
            // Position 0 gets the sy icon and 首页, and every other position gets the wd icon and
            // 我的, so only two pages are expected.
            TabLayoutMediator(tlHome, vpHome) { tab, position ->
                val tabView = LayoutInflater.from(this@MainActivity).inflate(R.layout.item_vp_home, null)
                if (position == 0){
                    tabView.findViewById<ImageView>(R.id.iv_tab).setImageResource(R.drawable.icon_tab_sy)
                    tabView.findViewById<TextView>(R.id.tv_tab).text = "首页"
                }else{
                    tabView.findViewById<ImageView>(R.id.iv_tab).setImageResource(R.drawable.icon_tab_wd)
                    tabView.findViewById<TextView>(R.id.tv_tab).text = "我的"
                }
                tab.customView = tabView
            }.attach()
            // 未登录时点击第二个 tab 跳转登录页
            tlHome[0].let {
                (it as ViewGroup).getChildAt(1).setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_UP && !CYAppCache.getUserLoginState()) {
                        CYRouter.startLoginActivity("homeTab")
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mVersionCheckBean.observe(this, Observer { entity ->
            LoggerUtils.LOGV("app update entity $entity")
            // Only the value 0 takes the no-update path; the guide screen is never opened in the
            // dialog branch.
            if(entity.upgradeSwitch == 0){
                //强制跳
                if (isNeedGuide)
                    CYRouter.startMainGuideActivity()
                ToastUtils.show("当前已经是最新版本")
            }else{
                val dialogFragment = UpdateDialogFragment.newInstance(entity)
                // The class name serves as the fragment tag.
                dialogFragment.show(supportFragmentManager, UpdateDialogFragment::class.java.name)
            }
        })

        // Only the emission is used here; the code value itself is ignored.
        viewModel.mCode.observe(this, Observer {
            //强制跳
            if (isNeedGuide)
                CYRouter.startMainGuideActivity()
        })

        LiveEventBus.get("userLoginOut", String::class.java).observe(this, Observer {
            //首页
            binding.vpHome.setCurrentItem(0, true)
        })

        LiveEventBus.get("userUnLogin", String::class.java).observe(this, Observer {
            //首页
            binding.vpHome.setCurrentItem(0, true)
        })

    LiveEventBus.get("toMakeWorks",String::class.java).observe(this) {
        //首页
        binding.vpHome.setCurrentItem(0, true)
    }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        // Loading and state views attach to clContainer, with an empty configuration block.
        return CYBaseViewConfig.Factory.create(binding.clContainer) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Example: a press at 10000 ms stores the time and shows a toast; a second press at 12500 ms
     * is 2500 apart, under 3000, so the app exits. A press at 13000 ms is exactly 3000 apart,
     * which is not less, so it restarts the window instead. Since fistTouchTime starts at 0, the
     * first press always just shows the toast.
     */
    override fun onBackPressed() {
        val curTouchTime = System.currentTimeMillis()
        if (curTouchTime - fistTouchTime < 3000) {
            AppManager.appExit()
        } else {
            fistTouchTime = curTouchTime
            ToastUtils.show(R.string.quit_app)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getPageName(): String = "主页"

    override fun initVariableId(): Int = 111

    override fun showTitleBar(): Boolean = false
}
