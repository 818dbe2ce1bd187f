package compose.state

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects flow emissions into the produceState scope.
 */
internal class FlowToStateCollector<T>(
    private val source: Flow<T>,
    private val scope: ProduceStateScope<T>
) {
    /**
     * Suspends until the flow completes; every emission overwrites the current state value.
     */
    suspend fun collect() {
        source.collect { scope.value = it }
    }
}
