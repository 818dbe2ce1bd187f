package com.elvito.ui.player

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.R
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Player registration: the form of [PlayerRegisterScreenContent] in the app frame. Errors show in
 * the snackbar; a successful registration calls [onRegistered].
 */
@Composable
fun PlayerRegisterScreen(
    onNavigateBack: () -> Unit,
    onRegistered: () -> Unit,
    viewModel: PlayerRegisterViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // showSnackbar suspends until the snackbar is gone, so the error is cleared only after it has
    // been shown.
    LaunchedEffect(uiState.value.error) {
        uiState.value.error?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.clearError()
        }
    }

    // Runs again whenever the flag changes; only true leaves the form.
    LaunchedEffect(uiState.value.registerSuccess) {
        if (uiState.value.registerSuccess) {
            onRegistered()
        }
    }

    val content = PlayerRegisterScreenContent(
        viewModel = viewModel,
        initialCity = stringResource(R.string.player_profile_city_description),
        initialCountry = "Country",
        initialTravelRadius = stringResource(R.string.player_profile_travel_radius_description),
        defaultExperienceLevel = PlayerRegisterViewModel.PRACTICE_TIMES.first().second,
        initialEquipmentNeeds = "Equipment needs",
        initialBio = stringResource(R.string.player_profile_bio_description),
        uiState = uiState,
        seekingPartnerDescription = stringResource(R.string.player_profile_seeking_partner_description),
    )
    BocciaScreenScaffold(
        title = "Register as a player",
        onNavigateBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
    ) { paddingValues ->
        content(paddingValues)
    }
}
