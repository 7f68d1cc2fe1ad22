/*
 * Retrofit suspending GET to /v1/init with caller-supplied headers, returning the parsed
 * ABTestBaseEntity.
 */
package com.zalrotia.abtest.network.api

import com.zalrotia.abtest.entity.ABTestBaseEntity

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface ABTestService {

    @GET("/v1/init")
    suspend fun getUserABTestData(@HeaderMap headers: Map<String, String>): ABTestBaseEntity
}
