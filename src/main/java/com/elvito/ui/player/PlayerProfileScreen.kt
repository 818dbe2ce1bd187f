/*
 * Shows the player profile form inside the app frame and reports the view model's error and save
 * result through one snackbar. The view model's uiState feeds two effects and the content. Each
 * effect shows its snackbar and then asks the view model to clear the value it reacted to. The
 * content receives the State object itself rather than a snapshot.
 */
package com.elvito.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.ui.components.BocciaScreenScaffold

@Composable
fun PlayerProfileScreen(
    onNavigateBack: () -> Unit,
    viewModel: PlayerProfileViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState()
    val uiState by state
    val snackbarHostState = remember { SnackbarHostState() }
    // This is resolved during composition because stringResource is composable and cannot be
    // called inside the LaunchedEffect coroutine.
    val savedMessage = stringResource(2131822172)

    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            // showSnackbar suspends until the snackbar is dismissed, so the error is cleared only
            // after it has been seen.
            viewModel.clearError()
        }
    }

    LaunchedEffect(uiState.saveSuccess) {
        // Only true shows the message; clearing it afterwards lets a later save show it again.
        if (uiState.saveSuccess == true) {
            snackbarHostState.showSnackbar(savedMessage)
            viewModel.clearSaveSuccess()
        }
    }

    // The title follows the mode: editing an existing profile or creating one.
    BocciaScreenScaffold(
        title = stringResource(if (uiState.isEditMode) 2131822167 else 2131822165),
        onNavigateBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
    ) { paddingValues ->
        PlayerProfileContent(state, viewModel)(paddingValues)
    }
}
