package com.zalrotia.colorfulin.framework.core

/**
 * The framework's Application: the program's [com.zalrotia.framework.base.BaseApplication] plays this
 * role (one Application class per app), so `CoreApplication.application` is the running application.
 */
typealias CoreApplication = com.zalrotia.framework.base.BaseApplication
