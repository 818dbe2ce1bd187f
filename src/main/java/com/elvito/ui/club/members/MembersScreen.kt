/*
 * Renders the club members screen and the member card it is built from. MembersScreen collects
 * MembersViewModel's state, turns action errors into snackbars and hands the list body to
 * MembersScreenContent inside the shared scaffold. Each MemberCard holds two confirmation flags
 * that gate its remove and block dialogs and shares them with MemberCardPanel. RoleBadge and
 * displayOrDash format a member's role, status and date-like values for display.
 */
package com.elvito.ui.club.members

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvito.ui.components.BocciaPanel as SectionCard
import com.elvito.ui.components.BocciaScreenScaffold as AppScaffold
import com.elvito.ui.components.formatShortDate as formatDateOrNull
import com.elvito.R
import com.elvito.data.remote.dto.ClubMember
import java.util.Locale

/**
 * Used by the list content when a section has no members.
 */
@Composable
fun EmptyMembersPanel(message: String) {
    SectionCard {
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * The label is dimmed and followed by a colon; the value uses the normal text colour.
 */
@Composable
fun InfoLine(
    label: String,
    value: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "$label:",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Each action is optional; a null tertiary or quaternary action also keeps its dialog hidden, even
 * when its flag is set.
 */
@Composable
fun MemberCard(
    member: ClubMember,
    showContact: Boolean,
    isCurrentUser: Boolean,
    onPrimaryAction: (() -> Unit)?,
    onSecondaryAction: (() -> Unit)?,
    onTertiaryAction: (() -> Unit)?,
    onQuaternaryAction: (() -> Unit)?
) {
    // The flags are remembered per card, so in a keyed lazy list they stay with that member's
    // item.
    val showDeleteDialog = remember {
        mutableStateOf(
            false
        )
    }
    val showBlockDialog = remember {
        mutableStateOf(
            false
        )
    }
    // Confirming closes the dialog before calling the action, so any recomposition the action
    // triggers already sees it closed.
    if (showDeleteDialog.value && onTertiaryAction != null) {
        AlertDialog(
            onDismissRequest = {
                showDeleteDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog.value = false
                        onTertiaryAction()
                    }
                ) {
                    Text("Remove")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog.value = false
                    }
                ) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Remove member")
            },
            text = {
                Text(member.userName.orEmpty())
            }
        )
    }
    // Mirrors the remove dialog for the quaternary action; the list content passes null there, so
    // this dialog never appears from that list.
    if (showBlockDialog.value && onQuaternaryAction != null) {
        AlertDialog(
            onDismissRequest = {
                showBlockDialog.value = false
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showBlockDialog.value = false
                        onQuaternaryAction()
                    }
                ) {
                    Text("Block")
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showBlockDialog.value = false
                    }
                ) {
                    Text("Cancel")
                }
            },
            title = {
                Text("Block member")
            },
            text = {
                Text(member.userName.orEmpty())
            }
        )
    }
    // MemberCardPanel gets the same MutableState objects as confirmState and menuState, so any
    // write it makes to them opens or closes the dialogs above.
    SectionCard {
        MemberCardPanel(
            member = member,
            showContact = showContact,
            isCurrentUser = isCurrentUser,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            onTertiaryAction = onTertiaryAction,
            onQuaternaryAction = onQuaternaryAction,
            confirmState = showDeleteDialog,
            menuState = showBlockDialog
        )
    }
}

/**
 * The Refresh action calls viewModel.refresh; the members body is rebuilt on each recomposition
 * from the current strings, state holder and context.
 */
@Composable
fun MembersScreen(
    onBack: () -> Unit,
    viewModel: MembersViewModel = hiltViewModel()
) {
    // collectAsState keeps collecting whatever the lifecycle state, unlike the events screen.
    val uiState = viewModel.uiState.collectAsState()
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    val error = uiState.value.actionError
    // Keyed on the action error text, so each new message starts one snackbar. showSnackbar
    // suspends until the snackbar is dismissed, and only then is the error cleared. Clearing it
    // lets the same message appear again later, because the key goes back through null.
    LaunchedEffect(error) {
        // Reads the current error rather than the key; when the effect starts, both hold the same
        // value.
        uiState.value.actionError?.let { message ->
            snackbarHostState.showSnackbar(message)
            viewModel.dismissActionError()
        }
    }
    val emptyMessage = stringResource(2131821833)
    val removedMessage = stringResource(2131821834)
    val countFormat = stringResource(R.string.club_short_format)
    val context = LocalContext.current
    val title = stringResource(2131821838)
    // A blank club name gives no subtitle rather than an empty one.
    val clubName = uiState.value.clubName
    AppScaffold(
        title = title,
        subtitle = if (clubName.isBlank()) null else clubName,
        onNavigateBack = onBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(
                onClick = {
                    viewModel.refresh()
                }
            ) {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null
                )
            }
        }
    ) { padding: PaddingValues ->
        MembersScreenContent(emptyMessage, countFormat, uiState, context, viewModel)(padding)
    }
}

@Composable
fun RoleBadge(
    role: String,
    status: String
) {
    // A blank role shows as "member" and takes the default colours.
    val label = role.ifBlank {
        "member"
    }
    // Locale.ROOT keeps lowercasing independent of the device locale, so "MANAGER" always matches
    // "manager".
    val locale = Locale.ROOT
    val containerKey: String = label.lowercase(
        locale
    )
    // Manager, coach and volunteer map to the primary, secondary and tertiary containers; any
    // other role maps to surfaceVariant.
    val containerColor = when (containerKey) {
        "manager" -> MaterialTheme.colorScheme.primary
        "coach" -> MaterialTheme.colorScheme.secondary
        "volunteer" -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.surfaceVariant
    }
    val labelKey: String = label.lowercase(
        locale
    )
    // Each label colour is the on-colour of the container picked above, so text and chip stay
    // paired.
    val labelColor = when (labelKey) {
        "manager" -> MaterialTheme.colorScheme.onPrimary
        "coach" -> MaterialTheme.colorScheme.onSecondary
        "volunteer" -> MaterialTheme.colorScheme.onTertiary
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Disabled, with a click handler that does nothing: the chip is for display only.
        AssistChip(
            onClick = {},
            label = {
                Text(label)
            },
            enabled = false,
            colors = AssistChipDefaults.assistChipColors(
                containerColor = containerColor,
                labelColor = labelColor
            )
        )
        // Only statuses other than "active" get their own badge
        if (!status.isBlank() && !status.equals(
                "active",
                true
            )
        ) {
            // Statuses such as "suspended" get an error-toned chip; a blank status or "active" in
            // any case shows none.
            val statusContainerColor = MaterialTheme.colorScheme.errorContainer
            AssistChip(
                onClick = {},
                label = {
                    Text(status)
                },
                enabled = false,
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = statusContainerColor,
                    labelColor = MaterialTheme.colorScheme.onErrorContainer
                )
            )
        }
    }
}

// Falls back to the first 10 characters when the value can't be formatted, or "-" when blank
fun displayOrDash(value: String?): String {
    // Example: an unformattable "abcdefghijkl" gives "abcdefghij", an all-blank value gives "-",
    // and null also gives "-" when the formatter returns null for it.
    return formatDateOrNull(value) ?: value?.take(10).orEmpty().ifBlank {
        "-"
    }
}
