/*
 * Sends a contact request to one coach and tracks it in the directory state. It marks that coach
 * as being contacted and resets the success flag, sends the name, email and message, then clears
 * the pending id. Finally it sets either contactSuccess or the error message, using the same retry
 * loops as the loader.
 */
package app.ui.coach

import com.elvito.data.remote.dto.ContactCoachRequest

class SubmitContactCoachCoroutine(
    private val viewModel: CoachDirectoryViewModel,
    private val coachId: String,
    private val coachName: String,
    private val coachEmail: String,
    private val coachMessage: String
) {
    suspend operator fun invoke() {
        val flow = viewModel._uiState
        while (true) {
            val value = flow.value
            val state = value
            // The pending coach id lets the UI tell which request is in flight. The success flag
            // is reset so an earlier contact's success does not carry over. The error field is
            // left as it was.
            if (flow.compareAndSet(value, state.copy(contactingCoachId = coachId, contactSuccess = false))) {
                break
            }
        }
        val result = viewModel.coachRepository.contactCoach(
            coachId = coachId,
            request = ContactCoachRequest(
                name = coachName,
                email = coachEmail,
                message = coachMessage
            )
        )
        if (result.isSuccess) {
            val flow2 = viewModel._uiState
            while (true) {
                val value2 = flow2.value
                val state2 = value2
                if (flow2.compareAndSet(value2, state2.copy(contactingCoachId = null, contactSuccess = true))) {
                    break
                }
            }
        }
        // On failure, contactSuccess stays false; a null exception message leaves error null.
        val it = result.exceptionOrNull()
        if (it != null) {
            val flow3 = viewModel._uiState
            while (true) {
                val value3 = flow3.value
                val state3 = value3
                if (flow3.compareAndSet(value3, state3.copy(contactingCoachId = null, error = it.message))) {
                    break
                }
            }
        }
    }
}
