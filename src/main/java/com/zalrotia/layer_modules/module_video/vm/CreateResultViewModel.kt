/*
 * Holds the state for the creation-result screen as LiveData: the fetched work detail, a fixed
 * list of share targets and a flag for a timed share hint. Each public method starts a coroutine
 * through launch and writes its result with setValue.
 */
package com.zalrotia.layer_modules.module_video.vm

import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_video.adapter.ShareBean
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.OpusDetailBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import kotlinx.coroutines.delay

class CreateResultViewModel: CYViewModel<SpaceModel>() {

    companion object {
        const val TAG = "CreateResultViewModel"
    }

    val mOpusDetailLiveData = MutableLiveData<OpusDetailBean>()
    /**
     * The list starts filled, so observers get all four share entries at once. The order of the
     * entries sets the order they appear in.
     */
    val mShareType = MutableLiveData<MutableList<ShareBean>>(mutableListOf(
        ShareBean("微信",R.drawable.icon_share_wechat),
        ShareBean("朋友圈",R.drawable.icon_share_cricle),
        ShareBean("抖音",R.drawable.icon_share_tiktok),
        ShareBean("快手",R.drawable.icon_share_ks)))
    val mShareHintVisible = MutableLiveData<Boolean>(false)

    override suspend fun onViewCreate() {

    }

    fun fetchOpusDetail(id: String) {
        launch {
            val requestBody = createRequestBody("id" to id)
            // The detail LiveData is updated only after opusDetail returns and check() yields a
            // value.
            val res = CYRepository.mMembershipCenterService.opusDetail(requestBody).check()
            mOpusDetailLiveData.value = res
        }
    }



    /**
     * Each call runs its own timer. For example, calls at 0 s and 2 s set the hint true at 3 s,
     * false at 8 s, true at 5 s and false at 10 s. As a result, the first call's hide cuts short
     * the second call's display.
     */
    fun computeShareHintVisible() {
        launch {
            delay(3_000)
            mShareHintVisible.value = true
            delay(5_000)
            mShareHintVisible.value = false
        }
    }


}
