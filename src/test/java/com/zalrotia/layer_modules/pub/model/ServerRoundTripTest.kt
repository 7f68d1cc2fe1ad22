package com.zalrotia.layer_modules.pub.model

import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.network.core.expections.ResponseException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerRoundTripTest {

    @Test
    fun startupTokenThenLoginThroughTheAppsServices() = runBlocking {
        AppTestSupport.server
        AppConfig.token = ""
        val startUp = CYRepository.mCommonService.appStart(createRequestBody("imeiNum" to "", "imsiNum" to "")).check()
        assertTrue(startUp.accessToken.isNotBlank())
        AppConfig.token = startUp.accessToken

        // the token identifies the caller: logged out until a WeChat code logs it in
        assertEquals(650, CYRepository.mMembershipCenterService.memberInfo().code)
        try {
            CYRepository.mMembershipCenterService.userLogin(createRequestBody("loginType" to 2, "wxCode" to "expired-wx-code")).check()
            fail("a rejected code must not log in")
        } catch (e: ResponseException) {
            assertTrue(e.responseCode != 200)
        }
        CYRepository.mMembershipCenterService.userLogin(createRequestBody("loginType" to 2, "wxCode" to "round-trip-code")).check()
        assertEquals(200, CYRepository.mMembershipCenterService.memberInfo().code)
    }
}
