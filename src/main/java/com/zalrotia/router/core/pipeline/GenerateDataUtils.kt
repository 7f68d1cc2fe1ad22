package com.zalrotia.router.core.pipeline

/**
 * Names of the generated pipeline classes.
 */
object GenerateDataUtils {

    private const val PIPELINE_PKG = "com.zalrotia.router.generated.pipeline"

    /**
     * Implementation of the pipeline interface with this simple name.
     */
    fun getImplFullName(interfaceName: String): String = "$PIPELINE_PKG.${interfaceName}Impl"

    /**
     * Method class of the pipeline value returned by BasePipelineImpl.getValue().
     */
    fun getMethodFullName(pipelineValue: String?): String =
        "$PIPELINE_PKG.${pipelineValue.orEmpty().replace(Regex("[^A-Za-z0-9_]"), "_")}Method"
}
