/*
 * Fetches the members of the club named by slug and folds the result into _uiState. The loading
 * flag is raised first, then either the lists and club data or an error message replace it.
 * Cancellation clears loading and rethrows so the coroutine still ends.
 */
package app.club.members

import com.elvito.data.remote.dto.MembersList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import network.ResponseErrors

suspend fun MembersViewModel.load() {
    // Clears any stale error before the request.
    _uiState.update { s -> s.copy(isLoading = true, error = null) }
    try {
        val result = api.getMembers(slug, null, null)
        val body = result.body()
        // Needs both a success status and non-null data.
        if (result.isSuccessful && body?.data != null) {
            val resp = body.data as MembersList
            _uiState.update { s ->
                s.copy(
                    clubName = resp.club?.name ?: "",
                    activeMembers = resp.members,
                    inactiveMembers = resp.inactiveMembers,
                    isManager = resp.isManager,
                    isLoading = false,
                )
            }
        } else {
            // A server-supplied message wins over the generic fallback.
            val errorMsg = body?.error?.message
                ?: ResponseErrors.errorMessage(result, "Failed to load members")
            _uiState.update { s -> s.copy(isLoading = false, error = errorMsg) }
        }
    } catch (exception: CancellationException) {
        _uiState.update { s -> s.copy(isLoading = false) }
        throw exception
    } catch (exception: Exception) {
        _uiState.update { s -> s.copy(isLoading = false, error = exception.message ?: "An unexpected error occurred") }
    }
}
