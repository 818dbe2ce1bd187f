package com.elvito.ui.coach

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvito.ui.components.BocciaTopBar

/**
 * Top bar of the coach profile: "Edit coach profile" once a profile exists, "Coach profile" while
 * creating one; back on the left.
 */
@Composable
internal fun CoachProfileTopBar(state: CoachProfileUiState, onBack: () -> Unit) {
    BocciaTopBar(
        title = if (state.isEditMode) stringResource(2131821140) else stringResource(2131821139),
        onNavigationClick = onBack
    )
}
