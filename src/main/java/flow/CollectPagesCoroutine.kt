/*
 * Builds a j_2 from the receiver's node and runs a SyncedPageCollector on it inside G3.a.v.
 */
package flow

import C5.j_2
import I.z0_2
import o0.H_2
import o0.v_2

class CollectPagesCoroutine(
    private val scope: PagingScope,
    private val store: z0_2
) {
    suspend fun run(receiver: v_2) {
        // The receiver must be an H_2, or this cast throws.
        val node = receiver as H_2
        val counter = j_2(u0.f_2.v(node).z)
        val collector = SyncedPageCollector(scope, counter, store)
        G3.a.v(receiver) { collector.collect(this) }
    }
}
