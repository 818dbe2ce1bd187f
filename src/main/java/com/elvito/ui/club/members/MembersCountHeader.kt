/*
 * Returns the content lambda for one lazy-list item, not the UI itself, so a caller can hand it
 * straight to an item slot. Kind 0 gives a section header with the active-member count, and any
 * other kind gives a small footer text with the total. Counts are read from countState.value
 * inside the lambda, so the row recomposes when the member lists change. Plurals come from the
 * passed Context, plain strings from stringResource.
 */
package com.elvito.ui.club.members

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.R

/**
 * kind 0 builds the active section header. Any other value builds the total footer.
 */
fun MembersCountHeader(
        kind: Int,
        context: Context,
        countState: State<MembersUiState>
): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        // The active size is passed twice, once to pick the plural form and once to fill it, so 1
        // member and 4 members get different wording.
        0 ->
        BocciaSectionHeader(
                stringResource(R.string.active),
                context.resources.getQuantityString(
                        R.plurals.members_active_count,
                        countState.value.activeMembers.size,
                        countState.value.activeMembers.size
                ),
                Modifier
        )
        else -> {
            // The active count both picks the plural form and fills it.
            val base = context.resources.getQuantityString(
                    R.plurals.members_total_count,
                    countState.value.activeMembers.size,
                    countState.value.activeMembers.size
            )
            Text(
                    text =
                    if (countState.value.isManager && countState.value.inactiveMembers.isNotEmpty()) {
                        // The inactive count is added only for a manager with at least one
                        // inactive member. For example, 5 active and 2 inactive give the plural
                        // text for 5, then a template filled with that text and 2.
                        stringResource(
                                R.string.members_total_with_inactive,
                                base,
                                countState.value.inactiveMembers.size
                        )
                    } else base,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
