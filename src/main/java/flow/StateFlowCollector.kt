/*
 * Loops on F_2.a(j_2.Initial) and reports each result's non-idle status to onValue; the loop ends
 * only when a call throws.
 */
package flow

import o0.F_2
import o0.b_2
import o0.j_2

class StateFlowCollector(private val onValue: (Boolean) -> Unit) {

    suspend fun run(receiver: b_2) {
        var state = (receiver as F_2).a(j_2.Initial)
        while (true) {
            onValue(!state.isIdle())
            state = (receiver as F_2).a(j_2.Initial)
        }
    }
}
