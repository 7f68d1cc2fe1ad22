package com.zalrotia.appframework

import com.zalrotia.network.core.NedNetworkManager

/**
 * Keys and hosts of the app's outside services.
 */
object ConfigConst {

    /**
     * Host of the app's H5 pages (through the one server setting, see NedNetworkManager.serverUrl).
     */
    val WEB_HOST: String
        get() = NedNetworkManager.serverUrl("https://h5.example").trimEnd('/')

    object WX {
        const val APP_ID = "YOUR_WX_APP_ID"
    }

    object UM {
        const val KEY = "YOUR_UM_KEY"
    }
}
