/*
 * Fetches one paging state and picks a sync. syncPages runs when the state is idle, c has a bit of
 * 0x21 set, and no page reports b(). Otherwise syncStore runs when the state is not idle.
 */
package flow

import C5.j_2
import I.z0_2
import o0.b_2

class SyncedPageCollector(
    private val scope: PagingScope,
    private val flowCollector: j_2,
    private val store: z0_2
) {
    suspend fun collect(receiver: b_2) {
        val pagingState = receiver.fetchState()
        // 0x21 covers bits 0 and 5, so for example c = 0x20 passes and c = 0x02 does not.
        if (pagingState.isIdle() && pagingState.c and 0x21 != 0) {
            val pages = pagingState.a
            var found = false
            for (i in pages.indices) {
                if (pages[i].b()) {
                    found = true
                    break
                }
            }
            if (!found) {
                syncPages(receiver, scope, flowCollector, pagingState)
                return
            }
        }
        // An idle state that failed the checks above reaches neither sync.
        if (!pagingState.isIdle()) {
            syncStore(receiver, store, pagingState)
        }
    }
}
