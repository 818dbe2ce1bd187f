package com.elvito.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Screen frame: [BocciaTopBar] with the title, subtitle, a back button when a back handler is
 * given, and [actions]; a snackbar host when [snackbarHostState] is given; then [content] with the
 * scaffold padding. Callers name the back handler onBack or onNavigateBack; either works.
 *
 * The top bar pads itself for the status bar and the app's bottom bar sits outside, so the
 * scaffold adds no window insets of its own.
 */
@Composable
fun BocciaScreenScaffold(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onBack: (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    snackbarHostState: SnackbarHostState? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            BocciaTopBar(
                title = title,
                subtitle = subtitle,
                onNavigationClick = onBack ?: onNavigateBack,
                actions = actions
            )
        },
        snackbarHost = {
            if (snackbarHostState != null) {
                SnackbarHost(snackbarHostState)
            }
        },
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = content
    )
}
