/*
 * Suspends the caller until a child's bounds are handled by the host's animation, unless the
 * bounds are null or already inside the viewport. The request joins the pendingRequests list of
 * the host state, which is kept ordered from outer to inner bounds, so each later entry lies
 * inside the ones before it.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import contentinview.PendingRequest
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Queues a bounds request on the node's state and suspends until it is handled.
 */
internal class BringIntoViewCoroutine(
    private val node: BringIntoViewHost,
    private val layoutCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?
) {
    suspend fun run() {
        val local = node.state
        val localBoundsProvider = BoundsRequest(node, layoutCoordinates, boundsProvider)

        val childBounds = localBoundsProvider()
        // Returning here resumes the caller at once, with nothing queued and no animation started.
        if (childBounds == null || local.containsRect(childBounds, local.viewportSize)) {
            // Nothing to show, or already fully in view.
            return
        }

        suspendCancellableCoroutine<Unit> { continuation ->
            val request = PendingRequest(callback = localBoundsProvider, continuation = continuation)
            val queue = local.pendingRequests
            // The provider is asked again; a null result now resumes the caller without queueing.
            val requestBounds = localBoundsProvider()
            if (requestBounds == null) {
                continuation.resume(Unit)
            } else {
                // The removal hook is registered before insertion, so a cancelled caller never
                // leaves its entry behind in the queue.
                continuation.invokeOnCancellation { queue.requests.remove(request) }
                val requests = queue.requests
                // Newest requests go after one whose bounds contain them; non-overlapping ones cancel the tail.
                run insert@{
                    // Example: the queue holds A=(0,0,100,100). A new request B=(10,10,20,20)
                    // intersects A as B, so it goes in at index 1. A new request C=(200,0,300,100)
                    // intersects A as an empty rect that equals neither, so A is cancelled and C
                    // ends up at index 0.
                    for (i in requests.indices.reversed()) {
                        val existingBounds = requests[i].callback() ?: continue
                        val intersection = requestBounds.intersect(existingBounds)
                        if (intersection == requestBounds) {
                            requests.add(i + 1, request)
                            return@insert
                        }
                        if (intersection != existingBounds) {
                            val cause = CancellationException(
                                "bringIntoView call interrupted by a newer, non-overlapping call"
                            )
                            // Cancelling an entry added by this method runs its
                            // invokeOnCancellation hook, which removes it from the list.
                            for (j in requests.size - 1 downTo i) {
                                requests[j].continuation.cancel(cause)
                            }
                        }
                    }
                    // This is reached when no queued bounds contain the new ones, so the new
                    // request becomes the outermost entry.
                    requests.add(0, request)
                }
                // The animation is launched only when none is running, so repeated requests do not
                // start a second one.
                if (!local.isAnimationRunning) local.launchAnimation()
            }
        }
    }
}
