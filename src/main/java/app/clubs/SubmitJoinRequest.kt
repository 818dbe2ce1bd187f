package app.clubs

import com.elvito.data.remote.dto.JoinClubRequest
import kotlinx.coroutines.flow.update
import network.ResponseErrors

/**
 * Collects the form's non-blank fields into a JoinClubRequest, posts it to the API,
 * and stores tokens on an auto-login. A failed HTTP result surfaces a readable error:
 * if the API omitted a message, ResponseErrors.messageFor derives one from the response,
 * falling back to "Failed to submit application".
 */
class SubmitJoinRequest internal constructor(
    private val viewModel: JoinClubViewModel,
    private val form: JoinClubUiState,
) {
    suspend operator fun invoke() {
        // Clears the previous error first, so a stale message isn't shown while this attempt runs.
        viewModel.mutableUiState.update { it.copy(isSubmitting = true, error = null) }
        try {
            // Name, email and username are trimmed, but the password is sent as typed. Blank
            // fields become null, and a blank role falls back to "member".
            val req = JoinClubRequest(
                name = filled(form.name.trim()),
                email = filled(form.email.trim()),
                username = filled(form.username.trim()),
                password = filled(form.password),
                requestedRole = filled(form.requestedRole) ?: "member",
                volunteerSpecialty = filled(form.volunteerSpecialty),
                classification = filled(form.classification),
                experienceLevel = filled(form.experienceLevel),
                phone = filled(form.phone),
                city = filled(form.city),
                province = filled(form.province),
                emergencyContactName = filled(form.emergencyContactName),
                emergencyContactPhone = filled(form.emergencyContactPhone),
                availability = filled(form.availability),
                howCanYouHelp = filled(form.howCanYouHelp),
                messageToManager = filled(form.messageToManager)
            )

            val result = viewModel.clubsApi.joinClub(viewModel.slug, req)
            val membership = result.body?.data

            // A successful status with no membership data still counts as a failure.
            if (!result.status.isSuccessful || membership == null) {
                // Prefer the server's message, then one derived from the response.
                val err = result.body?.error?.message
                    ?: ResponseErrors.messageFor(result, "Failed to submit application")
                viewModel.mutableUiState.update { it.copy(isSubmitting = false, error = err) }
                return
            }

            // Stores tokens if auto-logged-in
            membership.accessToken?.let { access ->
                val refresh = membership.refreshToken
                val userId = membership.user?.id
                // Tokens are saved only when an access token exists and the refresh token and user
                // id are non-blank. Otherwise submission succeeds without logging in.
                if (!refresh.isNullOrBlank() && !userId.isNullOrBlank()) {
                    viewModel.tokenStore.saveTokens(access, refresh, userId)
                }
            }
            viewModel.mutableUiState.update { it.copy(isSubmitting = false, submitSuccess = true) }
        } catch (e: Exception) {
            // Any exception, including one from saveTokens, ends submitting and shows its message
            // or a generic one.
            viewModel.mutableUiState.update {
                it.copy(isSubmitting = false, error = e.message ?: "An unexpected error occurred")
            }
        }
    }

    /** Returns null when the field is blank/whitespace-only, the value otherwise. */
    private fun filled(value: String): String? = value.ifBlank { null }
}
