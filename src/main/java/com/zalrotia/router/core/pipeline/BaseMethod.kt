package com.zalrotia.router.core.pipeline

/**
 * Base of the generated pipeline method classes: names the class that implements the pipeline's
 * methods and holds the bean of that class which RouterPipelineInterpreter attaches.
 */
abstract class BaseMethod {

    var impl: Any? = null

    abstract fun getImplClass(): Class<*>
}
