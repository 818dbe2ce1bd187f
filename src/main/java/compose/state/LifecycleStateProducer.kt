/*
 * Feeds a flow into a produceState scope only while the lifecycle is at or above the given state,
 * handing collection to StateProducer.
 */
package compose.state

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Produces state from a flow while the lifecycle is at least in [lifecycleState].
 */
internal class LifecycleStateProducer<T>(
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val context: CoroutineContext,
    private val source: Flow<T>
) {
    suspend fun produce(scope: ProduceStateScope<T>) {
        // Collection is cancelled when the lifecycle drops below the state, and a fresh
        // StateProducer runs each time it comes back.
        lifecycle.repeatOnLifecycle(lifecycleState) {
            StateProducer(
                context = context,
                flow = source,
                scope = scope
            ).produce()
        }
    }
}
