/*
 * Calls the membership service's checkUserLogout from a coroutine. A success code saves the
 * logged-in state and returns true; any other code returns false and leaves the cache untouched.
 */
package com.zalrotia.layer_modules.pub.util

import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.network.core.entity.BaseResponseEntity

object CheckUserLoginUtil {
    suspend fun checkUserLogin(): Boolean {
        // Exceptions from this call are not caught here and reach the caller.
        val resultData = CYRepository.mMembershipCenterService.checkUserLogout()
        if (resultData.code == BaseResponseEntity.SUCCESS_CODE){
            CYAppCache.saveUserLoginState(true)
        }
        return resultData.code == BaseResponseEntity.SUCCESS_CODE
    }
}
