/*
 * Starts two sibling coroutines in the given scope for one request: one queues the bounds on this
 * host and waits, and the other forwards the request to an ancestor responder.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import contentinview.BringIntoViewRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches, side by side, the local request and the request to the ancestor responder.
 */
internal class BringIntoViewRequestLauncher(
    private val node: BringIntoViewHost,
    private val layoutCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
    private val request: BringIntoViewRequest
) {
    fun run(scope: CoroutineScope): Job {
        scope.launch {
            val coroutine = BringIntoViewCoroutine(
                node = node,
                layoutCoordinates = layoutCoordinates,
                boundsProvider = boundsProvider
            )

            coroutine.run()
        }

        // Only the second job is returned, so cancelling it leaves the local queued request
        // running, since sibling jobs are not cancelled together.
        return scope.launch {
            val coroutine = BringIntoViewIfNeeded(
                node = node,
                request = request
            )

            coroutine.run()
        }
    }
}
