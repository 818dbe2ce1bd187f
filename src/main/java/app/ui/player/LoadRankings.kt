/*
 * Fetches partners for a RankingsViewModel and writes the result into its shared state, clearing
 * the loading flag on both success and failure.
 */
package app.ui.player

import kotlinx.coroutines.flow.update

internal class LoadRankings(private val viewModel: RankingsViewModel) {
    suspend operator fun invoke() {
        val current = viewModel.state.value
        viewModel.state.update { it.copy(isLoading = true, error = null) }
        // A blank filter becomes null, so an empty or whitespace-only filter is sent as no filter
        // at all.
        val classification = current.classificationFilter.ifBlank { null }
        val province = current.provinceFilter.ifBlank { null }
        viewModel.playerRepository.fetchPartners(province = province, classification = classification)
            .onSuccess { partners ->
                viewModel.state.update { it.copy(isLoading = false, partners = partners) }
            }
            .onFailure { error ->
                viewModel.state.update { it.copy(isLoading = false, error = error.message) }
            }
    }
}
