/*
 * Exposes a context as a CoroutineScope, and close cancels that context's Job; it does nothing if
 * the context has no Job.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ScopeCloseable(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {

    override fun close() {
        val job = coroutineContext[Job]
        job?.cancel(null)
    }
}
