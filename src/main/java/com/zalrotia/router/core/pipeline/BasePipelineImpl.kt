/*
 * Declares an abstract base whose subclasses supply a nullable string value.
 */
package com.zalrotia.router.core.pipeline

internal abstract class BasePipelineImpl {
    abstract fun getValue(): String?
}
