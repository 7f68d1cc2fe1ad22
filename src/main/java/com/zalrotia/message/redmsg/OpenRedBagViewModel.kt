package com.zalrotia.message.redmsg

import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.RedBagDetail
import com.zalrotia.colorfulin.framework.net.createRequestBody
import javax.inject.Inject

class OpenRedBagViewModel @Inject constructor() : AppViewModel() {
    val mRedBagDetail = MutableLiveData<RedBagDetail>()
    override suspend fun onViewCreate() {
        val msgId = mIntent?.getStringExtra("消息ID")?.toLong() ?: 0L
        val result = DataSource.Net.mRedBagService.getRedBagDetail(createRequestBody("msgId" to msgId))
        result.data?.run {
            mRedBagDetail.value = this
        }
    }
}
