package com.elvito.ui.club.profile

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R

/**
 * ClubProfileScreen destination: shows my membership profile in a club and the leave-club dialog.
 */
@Composable
fun ClubProfileScreen(
    onBack: () -> Unit,
    onNavigateToHome: () -> Unit,
    viewModel: ClubProfileViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Show action error snackbar (save or leave failed); a load error is shown in the content
    LaunchedEffect(state.actionError) {
        state.actionError?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.dismissActionError()
        }
    }

    LaunchedEffect(state.leaveSuccess) {
        // Once the club is left the membership is gone, so the screen goes home.
        if (state.leaveSuccess) {
            onNavigateToHome()
        }
    }

    val savedMessage = stringResource(R.string.player_profile_saved)
    LaunchedEffect(state.saveSuccess) {
        // Only true shows the message; the flag is reset once the snackbar is gone.
        if (state.saveSuccess) {
            snackbarHostState.showSnackbar(savedMessage)
            viewModel.dismissSaveSuccess()
        }
    }

    if (state.showLeaveDialog) {
        AlertDialog(
            onDismissRequest = viewModel::dismissLeaveDialog,
            confirmButton = { LeaveClubConfirmButton(viewModel) },
            dismissButton = { LeaveClubDismissButton(viewModel) },
            title = { LeaveClubDialogTitle() },
            text = { LeaveClubDialogText() },
        )
    }

    Scaffold(
        topBar = { ClubProfileTopBar(onBack, viewModel) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        ClubProfileContent(paddingValues, viewModel, state)
    }
}
