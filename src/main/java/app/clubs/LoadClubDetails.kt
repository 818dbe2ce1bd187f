package app.clubs

import kotlinx.coroutines.flow.update

/** Loads the club name from the API into the UI state. */
internal class LoadClubDetails(
    private val viewModel: JoinClubViewModel,
) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.clubsApi.getClub(viewModel.slug)
            val club = result.body?.data
            // Updates only when the status is successful and data is present. A null club name is
            // stored as blank rather than keeping the old name.
            if (result.status.isSuccessful && club != null) {
                viewModel.mutableUiState.update { it.copy(clubName = club.name ?: "") }
            }
        } catch (e: Exception) {
            // Club name stays as it was — not fatal
        }
    }
}
