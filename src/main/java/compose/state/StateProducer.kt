/*
 * Runs FlowToStateCollector to copy each flow emission into the produceState scope, either in the
 * caller's coroutine context or in the one given.
 */
package compose.state

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects the flow into the state scope, switching to [context] unless it is empty.
 */
internal class StateProducer<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T>,
    private val scope: ProduceStateScope<T>
) {
    suspend fun produce() {
        // An empty context skips withContext, so collection stays in the caller's context with no
        // switch.
        if (context == EmptyCoroutineContext) {
            FlowToStateCollector(
                source = flow,
                scope = scope
            ).collect()
        } else {
            withContext(context) {
                FlowToStateCollector(
                    source = flow,
                    scope = scope
                ).collect()
            }
        }
    }
}
