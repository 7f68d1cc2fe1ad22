package com.zalrotia.appframework

import com.zalrotia.appframework.repository.DataSource

/**
 * Whether the ad SDK treats the user as new: the app has not finished its first launch.
 */
object IsNewAppUtil {

    fun checkIsNewApp(): Boolean = DataSource.Cache.isFirstLaunch()
}
