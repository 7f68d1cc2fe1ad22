/*
 * Shows the user's profile screen and routes its rows to other screens. initView wires the row
 * clicks to the wallet screen, web pages and a gender dialog, and links the music switch to the
 * cache. initObserver binds each member-info value from the shared global data to the avatar,
 * name, id, balance and popularity views. The screen therefore updates whenever that shared value
 * is refreshed.
 */
package com.zalrotia.mine.rbmine

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.appframework.ui.dialog.GenderDialogFragment
import com.zalrotia.colorfulin.framework.imageload.loadCircle
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.FragmentMineBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MineFragment : PullRefreshFragment<MineViewModel, FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getBaseLoadingViewContainer(): ConstraintLayout {
        return mBinding.clContainer
    }

    override fun initView(root: View) {
        super.initView(root)

        mBinding.clWallet.setSingleClick {
            AppRouter.startMineWalletAct()
        }

        mBinding.clPopularity.setSingleClick {
            AppRouter.startWebActivity(
                AppRouter.H5URL.RENQI, "人气"
            )
        }

        mBinding.clPersonalInformation.setSingleClick {

            // Sex is read at click time, so the dialog starts from the latest member info rather
            // than a value captured in initView.
            val sex = DataSource.GlobalData.mMemberInfo.value!!.sex

            mSexDialog.show(childFragmentManager, "我的性别弹窗")
            mSexDialog.setSex(sex)
        }

        mBinding.clPrivacyAgreement.setSingleClick {
            AppRouter.startWebActivity(
                AppRouter.H5URL.PRIVACY_POLICY, "隐私协议"
            )
        }

        mBinding.clUserAgreement.setSingleClick {
            AppRouter.startWebActivity(
                AppRouter.H5URL.USER_PROTOCOL, "用户协议"
            )
        }

        // The switch gets its cached state before the listener is attached, so setting it here
        // does not write back to the cache.
        mBinding.switch1.setChecked(DataSource.Cache.getMusicEnable())

        mBinding.switch1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                DataSource.Cache.saveMusicEnable(true)
            } else {
                DataSource.Cache.saveMusicEnable(false)
            }
        }
        mBinding.tvVersionNumber.text = "V" + "2.2.5"

    }

    /**
     * Lazy, so one dialog instance is created on the first click and reused on later clicks.
     */
    private val mSexDialog by lazy { GenderDialogFragment() }

    override fun initObserver() {
        super.initObserver()

        // The fragment is the lifecycle owner here, and this runs for each new member-info value,
        // including refreshes made by MineViewModel on resume.
        DataSource.GlobalData.mMemberInfo.observe(this) {
            mBinding.ivHead.loadCircle(
                url = it.imgUrl,
                mPlaceHolder = R.drawable.rb_ic_load_default_person,
                mErrorRes = R.drawable.rb_ic_load_default_person

            )
            mBinding.tvName.text = it.memberName

            mBinding.tvId.text = it.deviceId.toString()

            mBinding.tvMoney.text = it.rmbAmount

            mBinding.tvPopularity.text = it.popularity.toString()
        }
    }
}
