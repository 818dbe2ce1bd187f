package com.elvito.ui.clubs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Claims an unmanaged club: the first manager account is created with the club's setup code. The
 * view model stores the returned session; [onFinished] then leaves for the club.
 */
@Composable
fun ClubBootstrapManagerScreen(
    onNavigateBack: () -> Unit,
    onFinished: () -> Unit,
    viewModel: ClubBootstrapManagerViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val success = uiState.value.success
    LaunchedEffect(success) {
        if (success) onFinished()
    }
    BocciaScreenScaffold(
        title = stringResource(R.string.club_bootstrap_heading),
        subtitle = uiState.value.clubName,
        onNavigateBack = onNavigateBack,
    ) { innerPadding ->
        ClubBootstrapManagerScreenContent(innerPadding, uiState, viewModel, onNavigateBack, viewModel.slug)
    }
}
