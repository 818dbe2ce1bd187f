/*
 * Sends one bringIntoView call to every registered requester node in turn; each
 * requestBringIntoView call finishes before the next one starts.
 */
package bringintoview

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import relocation.requestBringIntoView

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    val requests = mutableVectorOf<BringIntoViewRequesterNode>()

    override suspend fun bringIntoView(rect: Rect?) {
        requests.forEach { requestBringIntoView(it, rect) }
    }
}
