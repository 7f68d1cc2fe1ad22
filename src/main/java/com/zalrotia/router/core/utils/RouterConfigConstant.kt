/*
 * Holds router-wide constants: the generated service-loader class and init method names, the query
 * parameter key, and encoding choices.
 */
package com.zalrotia.router.core.utils

internal object RouterConfigConstant {

    private const val PKG = "com.zalrotia.router"
    private const val GEN_PKG = "$PKG.generated.service"
    const val SERVICE_LOADER_INIT = "${GEN_PKG}.ServiceLoaderInit"

    const val INIT_METHOD = "initService"

    const val VAL_PARAMS = "p"

    const val USE_BASE64 = true

    const val ENCODING = "UTF-8"


}
