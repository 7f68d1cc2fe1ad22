/*
 * Sealed set of events for one progress-reporting operation: it starts, reports integer progress,
 * and ends with a result or a failure.
 */
package com.zalrotia.colorfulin.framework.coroutine

sealed class ProgressFlowEvent<T> {
    class StartEvent<T> : ProgressFlowEvent<T>()
    class ProgressEvent<T>(val progress: Int) : ProgressFlowEvent<T>()
    class CompleteEvent<T>(val result: T) : ProgressFlowEvent<T>()
    class FailedEvent<T>(val throwable: Throwable) : ProgressFlowEvent<T>()
}
