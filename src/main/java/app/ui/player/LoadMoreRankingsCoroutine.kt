/*
 * Requests the page after the one in a captured rankings state and appends the result to the view
 * model's shared state flow, raising isLoadingMore for the duration of the request.
 */
package app.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Carga la pagina siguiente de clasificaciones y la anade a la lista actual.
 */
internal class LoadMoreRankingsCoroutine(
    private val initialState: RankingsUiState,
    private val viewModel: RankingsViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Page and filters come from the state captured at construction, not from the live flow,
        // so a currentPage of 3 requests page 4.
        val nextPage = initialState.currentPage + 1
        viewModel.uiState.update { it.copy(isLoadingMore = true) }

        // A blank filter becomes null, so an empty string asks for no filter on that field.
        val classFilter = initialState.classificationFilter.ifBlank { null }
        val provFilter = initialState.provinceFilter.ifBlank { null }

        // Exactly 25 results keep hasMorePages true, while 10 results turn it off; on failure
        // currentPage is unchanged, so a retry asks for the same page.
        viewModel.playerRepository.fetchRankings(
            classification = classFilter,
            province = provFilter,
            page = nextPage,
            limit = 25
        ).onSuccess { newRankings ->
            viewModel.uiState.update { current ->
                current.copy(
                    rankings = current.rankings + newRankings,
                    currentPage = nextPage,
                    hasMorePages = newRankings.size >= 25,
                    isLoadingMore = false
                )
            }
        }.onFailure { e ->
            viewModel.uiState.update { it.copy(error = e.message, isLoadingMore = false) }
        }
    }
}
