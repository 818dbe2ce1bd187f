/*
 * Shows the coach registration screen: a top bar with back, a snackbar host for errors, and a body
 * that receives the view model, the current state and every label as a plain string. Errors are
 * shown and then cleared through the view model. A successful registration leaves the screen
 * through onRegistered.
 */
package com.elvito.ui.coach

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoachRegisterScreen(
    onBack: () -> Unit,
    onRegistered: () -> Unit,
    viewModel: CoachRegisterViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Cleared once shown, so the same message shows again when the same slip is repeated.
    LaunchedEffect(state.error) {
        state.error?.let { message -> snackbarHostState.showSnackbar(message); viewModel.clearError() }
    }

    // Keyed on the flag, so onRegistered fires when the flag turns true, and again if the screen
    // re-enters composition while it is still true.
    LaunchedEffect(state.registerSuccess) {
        // Compared to true, so a null value counts as not yet succeeded.
        if (state.registerSuccess == true) onRegistered()
    }

    // Labels are resolved here in composable scope, so the content function gets ready strings.
    // The arguments to CoachRegisterContent are positional and several are strings, so swapping
    // two of them would still compile but show the wrong labels.
    val titleText = stringResource(2131821184)
    val nameLabel = stringResource(2131821172)
    val emailLabel = stringResource(2131821175)
    val phoneLabel = stringResource(2131821178)
    val submitText = stringResource(2131821198)
    val experienceLabel = stringResource(2131821182)
    val certificationLabel = stringResource(2131821177)
    val specializationLabel = stringResource(2131821191)
    val bioLabel = stringResource(2131821169)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(titleText) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        CoachRegisterContent(
            padding,
            viewModel,
            titleText,
            nameLabel,
            emailLabel,
            phoneLabel,
            submitText,
            specializationLabel,
            bioLabel,
            state,
            experienceLabel,
            certificationLabel
        )
    }
}
