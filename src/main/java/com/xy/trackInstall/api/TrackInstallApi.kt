/*
 * Retrofit service for the install request: a GET whose query string comes from the given map.
 */
package com.xy.trackInstall.api

import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface TrackInstallApi {

    @GET("/track_install")
    suspend fun trackInstall(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any?>?
    ): String

}
