/*
 * Wires the coach dashboard: the view model's state drives the content, errors show as snackbars,
 * and every edit action goes to onNavigateProfile.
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
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun CoachDashboardScreen(
    onBack: () -> Unit,
    onNavigateProfile: () -> Unit,
    onNavigateDirectory: () -> Unit,
    viewModel: CoachDashboardViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val profileLabel = stringResource(2131821119)

    // Keyed on the message and never cleared here. A different message restarts the effect and
    // replaces the snackbar, while the same text again shows nothing new.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
        }
    }

    Scaffold(
        topBar = { CoachDashboardTopBar(onBack, onNavigateProfile) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { paddingValues ->
        CoachDashboardContent(paddingValues, uiState, onNavigateProfile, onNavigateDirectory, profileLabel)
    }
}
