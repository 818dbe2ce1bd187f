/*
 * Plays two roles: as a one-argument function it updates a registration's status for id 0 and
 * cancels the OkHttp call for any other id, and as an OkHttp Callback it resumes the suspended
 * coroutine. The constructor arguments are untyped and cast at use, so a mismatched pair throws
 * ClassCastException.
 */
package app.ui.organizer

import com.elvito.domain.model.EventRegistration
import com.elvito.ui.organizer.OrganizerRegistrationsViewModel
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

// Serves both as the registration status-change handler (id 0) and as an OkHttp callback
// that resumes a suspended call and cancels it on cancellation.
@Suppress("UNCHECKED_CAST")
class RegistrationStatusCallback(
    private val callbackId: Int,
    private val requestCall: Any,
    private val responseContinuation: Any,
) : (Any?) -> Unit, Callback {
    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call is not forwarded to the continuation.
        if (!call.isCanceled()) {
            (responseContinuation as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (responseContinuation as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }

    override fun invoke(argument: Any?) {
        when (callbackId) {
            0 -> {
                val newStatus = argument as String
                val registrationId = (responseContinuation as EventRegistration).id
                (requestCall as OrganizerRegistrationsViewModel).updateStatus(registrationId, newStatus)
            }

            else -> {
                // Anything thrown by cancel is swallowed, so invoking this never throws.
                try {
                    (requestCall as Call).cancel()
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}
