package com.zalrotia.layer_modules.pub.util

import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.model.repository.CYRepository

object CheckUserLoginUtil {
    suspend fun checkUserLogin(): Boolean {
        val resultData = CYRepository.mMembershipCenterService.checkUserLogout()
        // Only code 200 saves the logged-in state. Other codes leave the saved state untouched,
        // and call exceptions reach the caller.
        if (resultData.code == 200){
            CYAppCache.saveUserLoginState(true)
        }
        return resultData.code == 200
    }
}
