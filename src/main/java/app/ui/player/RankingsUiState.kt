package app.ui.player

/**
 * Estado de la pantalla de clasificaciones, con sus filtros y su paginacion.
 */
data class RankingsUiState(
    val isLoading: Boolean,
    val error: String?,
    val rankings: List<Any>,
    val classificationFilter: String,
    val provinceFilter: String,
    val currentPage: Int,
    val hasMorePages: Boolean,
    val isLoadingMore: Boolean
)
