package com.zalrotia.redmoney.screen

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.BottomActivityAd
import com.zalrotia.appframework.app.AppActivity
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.ActivityScreenBinding
import com.zalrotia.redmoney.ui.SlideRightViewDragHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shown over the lock screen when the screen goes off: the time, a feed ad, and a slide to the right
 * that closes it.
 */
class LockScreenActivity : AppActivity<ActivityScreenBinding, LockScreenViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_screen

    override fun fitsSystemWindows(): Boolean = false

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(root: View) {
        super.initView(root)
        mBinding.textView33.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())
        mBinding.slRight.setOnReleasedListener(object : SlideRightViewDragHelper.OnReleasedListener {
            override fun onReleased() {
                finish()
            }
        })
        BottomActivityAd.loadBottomAd(this, mBinding.adContainer)
    }
}
