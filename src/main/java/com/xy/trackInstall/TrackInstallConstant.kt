/*
 * Base URLs chosen by the dev flag, plus a shared log tag.
 */
package com.xy.trackInstall

internal object TrackInstallConstant {
    const val BASE_URL_DEV = "http://localdev.track.example"
    const val BASE_URL_API = "https://track.example"
    const val LOG_TAG = "TrackInstall"
}
