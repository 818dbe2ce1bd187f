/*
 * Runs a StateFlowCollector for onValue inside the receiver's L0 block.
 */
package flow

import o0.H_2
import o0.v_2

class CollectStateCoroutine(
    private val onValue: (Boolean) -> Unit
) {
    suspend fun run(receiver: v_2) {
        val collector = StateFlowCollector(onValue)
        (receiver as H_2).L0 { collector.run(this) }
    }
}
