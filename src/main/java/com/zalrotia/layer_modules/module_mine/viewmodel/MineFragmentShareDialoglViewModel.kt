package com.zalrotia.layer_modules.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_video.adapter.ShareBean
import com.zalrotia.layer_modules.pub.cy.CYViewModel

class MineFragmentShareDialoglViewModel : CYViewModel<SpaceModel>() {

    /**
     * 分享类型数据
     */
    val mShareType =
        MutableLiveData<MutableList<ShareBean>>(
            mutableListOf(
                ShareBean("微信", R.drawable.icon_share_wechat),
                ShareBean("朋友圈", R.drawable.icon_share_cricle),
                ShareBean("抖音", R.drawable.icon_share_tiktok),
                ShareBean("快手", R.drawable.icon_share_ks),
            )
        )

    override suspend fun onViewCreate() {

    }
}
