/*
 * Holds one lazily created client for each of the three service interfaces, all aimed at the same
 * base address.
 */
package com.zalrotia.layer_modules.pub.model.repository

import com.zalrotia.layer_modules.pub.model.service.Common
import com.zalrotia.layer_modules.pub.model.service.MembershipCenter
import com.zalrotia.layer_modules.pub.model.service.TemplateService
import com.zalrotia.network.core.NedNetworkManager

/**
 * 服务端基础地址
 */
val baseUrl = "https://appapi-java.example"

object CYRepository {
    /**
     * 通用服务
     */
    val mCommonService: Common by lazy {
        // A by lazy delegate builds the value on first access and is synchronized by default, so
        // each service is created once. Each delegate calls buildWithBaseUrl on its own.
        NedNetworkManager
            .buildWithBaseUrl(baseUrl)
            .createService(Common::class.java)
    }

    /**
     * 会员中心服务
     */
    val mMembershipCenterService: MembershipCenter by lazy {
        NedNetworkManager
            .buildWithBaseUrl(baseUrl)
            .createService(MembershipCenter::class.java)
    }

    /**
     * 模板服务
     */
    val mTemplateService: TemplateService by lazy {
        NedNetworkManager
            .buildWithBaseUrl(baseUrl)
            .createService(TemplateService::class.java)
    }
}
