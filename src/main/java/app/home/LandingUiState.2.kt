package app.home

/**
 * list has no default, so every construction must supply it.
 */
data class LandingUiState(
    val list: List<Event>,
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
