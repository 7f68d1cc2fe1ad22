package com.zalrotia.appframework.app

import javax.inject.Inject

/**
 * An injectable class with nothing to inject (Test_Factory builds it).
 */
class Test @Inject constructor()
