package app.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

class LoadPlayerJob(
  private val uiState: State<PlayerProfileUiState>,
  private val snackbarHostState: SnackbarHostState,
  private val viewModel: PlayerProfileViewModel
) {
  suspend operator fun invoke() {
    // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
    // afterwards; clearing stops it showing again.
    this@LoadPlayerJob.uiState.value.error?.let {
      this@LoadPlayerJob.snackbarHostState.showSnackbar(message=it)
      this@LoadPlayerJob.viewModel.mutableUiState.update { it.copy(error=null) }
    }
  }
}
