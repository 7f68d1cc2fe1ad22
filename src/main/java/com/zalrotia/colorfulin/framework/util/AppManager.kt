package com.zalrotia.colorfulin.framework.util

/**
 * The activity stack: the program's [com.zalrotia.framework.utils.AppManager] keeps it (one stack per app).
 */
typealias AppManager = com.zalrotia.framework.utils.AppManager
