/*
 * Passes the request and the host's layout coordinates to the nearest ancestor found under
 * BringIntoViewHost.TraverseKey. When no such ancestor exists, it uses a
 * DefaultBringIntoViewResponder built on the host.
 */
package bringintoview

import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import contentinview.BringIntoViewRequest

/**
 * Forwards the request to the nearest ancestor responder, or to a default one.
 */
internal class BringIntoViewIfNeeded(
    private val node: BringIntoViewHost,
    private val request: BringIntoViewRequest
) {
    suspend fun run() {
        if (!node.isAttached) return

        // A detached inner node gives a null responder, and then the call below is skipped.
        val responder = if (!node.node.isAttached) {
            null
        } else {
            node.findNearestAncestor(BringIntoViewHost.TraverseKey) as BringIntoViewResponder?
                ?: DefaultBringIntoViewResponder(node)
        }
        responder?.bringChildIntoView(node.requireLayoutCoordinates(), request)
    }
}
