package com.elvito.ui.auth

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Account settings: loads auth/me, edits name, email and username, changes the password and logs
 * out. After logout onAccountDeleted takes over the navigation.
 */
@Composable
fun AccountScreen(
    onBack: () -> Unit,
    onAccountDeleted: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val focusManager = LocalFocusManager.current
    val showCurrentPassword = remember { mutableStateOf(false) }
    val showNewPassword = remember { mutableStateOf(false) }

    LaunchedEffect(uiState.value.successMessage) {
        checkEmailAction(uiState, snackbarHostState, viewModel)
    }

    // A load failure without a user keeps its message for the full-screen retry view, so only
    // errors on a loaded account go to the snackbar.
    LaunchedEffect(uiState.value.errorMessage) {
        if (uiState.value.user != null) {
            checkUsernameAction(uiState, snackbarHostState, viewModel)
        }
    }

    LaunchedEffect(uiState.value.loggedOut) {
        if (uiState.value.loggedOut) {
            onAccountDeleted()
        }
    }

    val content = AccountScreenContent(uiState, viewModel, focusManager, showCurrentPassword, showNewPassword)
    BocciaScreenScaffold(
        title = "Account Settings",
        subtitle = "Name, email, and password",
        onBack = onBack,
        snackbarHostState = snackbarHostState,
    ) { padding ->
        content(padding)
    }
}
