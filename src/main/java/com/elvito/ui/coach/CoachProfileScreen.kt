/*
 * Shows the coach profile screen by collecting the view model's UI state and passing it to
 * CoachProfileTopBar and CoachProfileContent inside a Scaffold. Errors and a successful save each
 * show a snackbar from their own effect. Each effect calls the matching clear method only after
 * showSnackbar returns, which happens once the snackbar is dismissed.
 */
package com.elvito.ui.coach

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun CoachProfileScreen(
    onBack: () -> Unit,
    viewModel: CoachProfileViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource can only be called during composition, not inside the
    // effect's coroutine.
    val savedMessage = stringResource(2131821153)
    LaunchedEffect(state.error) {
        state.error?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }
    LaunchedEffect(state.saveSuccess) {
        if (state.saveSuccess) {
            snackbarHostState.showSnackbar(savedMessage)
            viewModel.clearSaveSuccess()
        }
    }
    Scaffold(
        topBar = { CoachProfileTopBar(state, onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        CoachProfileContent(rememberUpdatedState(state), viewModel)(padding)
    }
}
