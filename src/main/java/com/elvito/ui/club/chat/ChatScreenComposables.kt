package com.elvito.ui.club.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Content lambdas used by the chat screen's dialog buttons and message list
internal object ChatScreenComposables {
    // Confirm button text of the first dialog, in the error color
    val firstDialogConfirmText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131820699), color = MaterialTheme.colorScheme.error)
    }

    /**
     * Uses the same string resource as the second dialog's dismiss text.
     */
    val firstDialogDismissText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131820697))
    }

    // Confirm button text of the second dialog, in the error color
    val secondDialogConfirmText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131820702), color = MaterialTheme.colorScheme.error)
    }

    /**
     * Same resource as the first dialog's dismiss text, so the two dismiss buttons read alike.
     */
    val secondDialogDismissText: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131820697))
    }

    // Centered progress indicator shown as a list item
    val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The fixed 20dp size and the 8dp padding keep the loading row short while an older
            // page loads.
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        }
    }
}
