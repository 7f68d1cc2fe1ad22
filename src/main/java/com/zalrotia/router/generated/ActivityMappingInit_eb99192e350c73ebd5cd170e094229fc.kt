/*
 * Registers the login, withdrawal ad and wallet routes under /mine. Each route points at its
 * activity class name in the router's activity mapping table, which the router passes into
 * initMapping.
 */
package com.zalrotia.router.generated

import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.init.IActivityMappingInit

/**
 * Automatic generated. DO NOT modify it.
 */
class ActivityMappingInit_eb99192e350c73ebd5cd170e094229fc : IActivityMappingInit {
	override fun initMapping(mapping: RouterActivityMapping) {
		mapping.register("","","/mine/Login","com.zalrotia.mine.rblogin.RBLoginActivity",null)
		mapping.register("","","/mine/WithdrawalADActivity","com.zalrotia.mine.rbwallet.WithdrawalADActivity",null)
		mapping.register("","","/mine/Wallet","com.zalrotia.mine.rbwallet.WalletActivity",null)
	}
}
