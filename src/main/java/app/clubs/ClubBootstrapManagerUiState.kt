/*
 * Holds the manager set-up screen state: the loaded club facts, the form fields and the progress
 * flags.
 */
package app.clubs

data class ClubBootstrapManagerUiState(
    val clubName: String,
    val hasManager: Boolean,
    val name: String,
    val email: String,
    val password: String,
    val bootstrapSecret: String,
    val isLoading: Boolean,
    val isSubmitting: Boolean,
    val success: Boolean,
    val error: String?,
)
