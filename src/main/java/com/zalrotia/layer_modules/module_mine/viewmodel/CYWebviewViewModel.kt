package com.zalrotia.layer_modules.module_mine.viewmodel

import android.content.Intent
import android.os.Bundle
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.pub.cy.CYViewModel

/**
 * Web 页面：路由传入的标题和地址（CYRouter.startCYWebViewActivity 的 "title"、"url"）
 */
class CYWebviewViewModel : CYViewModel<SpaceModel>() {

    var title = ""
    var url = ""

    override suspend fun onViewCreate() {

    }

    override fun getParams(intent: Intent?, argument: Bundle?) {
        title = intent?.getStringExtra("title") ?: ""
        url = intent?.getStringExtra("url") ?: ""
    }
}
