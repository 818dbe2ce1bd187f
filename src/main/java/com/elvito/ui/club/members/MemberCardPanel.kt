/*
 * Draws one member card into the caller's column. The top row holds the name, an optional email
 * and a role badge. Info lines follow for classification, join date and, if set, deactivation
 * date. Last comes either an action row or, for the current user, a small spinner. Delete and menu
 * buttons only set caller-owned flags, and the caller reacts to those flags.
 */
package com.elvito.ui.club.members

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.ClubMember

/**
 * The rows and info lines are added straight into the caller's column, so that column controls
 * their spacing and order.
 */
@Composable
fun ColumnScope.MemberCardPanel(
    member: ClubMember,
    showContact: Boolean,
    isCurrentUser: Boolean,
    onPrimaryAction: (() -> Unit)?,
    onSecondaryAction: (() -> Unit)?,
    onTertiaryAction: (() -> Unit)?,
    onQuaternaryAction: (() -> Unit)?,

    confirmState: MutableState<Boolean>,
    menuState: MutableState<Boolean>
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = member.userName.orEmpty(),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // Email appears only when contact details are allowed and the address is non-blank.
            // For example, an email of spaces is hidden.
            if (showContact && !member.userEmail.isNullOrBlank()) {
                Text(
                    member.userEmail.orEmpty(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        RoleBadge(
            role = member.role.orEmpty(),
            status = member.status.orEmpty()
        )
    }
    // A missing profile or classification shows "-".
    InfoLine(stringResource(R.string.classification), member.profile?.classification ?: "-")
    InfoLine(stringResource(R.string.member_since), displayOrDash(member.joinedAt))
    // The deactivation line is skipped for null or blank values, so active members show only two
    // info lines.
    if (!member.deactivatedAt.isNullOrBlank()) {
        InfoLine(stringResource(R.string.deactivated), displayOrDash(member.deactivatedAt))
    }
    // The current user never gets action buttons, even with callbacks given, because this row
    // needs isCurrentUser to be false.
    if (showContact && !isCurrentUser) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button appears only when its callback is non-null. Missing buttons leave no
            // gap, and the rest stay packed to the right.
            onPrimaryAction?.let {
                Button(onClick = it) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            onSecondaryAction?.let {
                IconButton(onClick = it) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
            }
            // These two only open the confirmation dialog / menu; the action itself runs from there.
            onTertiaryAction?.let {
                // Here the callback is only checked for null, which decides whether the button
                // appears.
                IconButton(onClick = { confirmState.value = true }) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
            onQuaternaryAction?.let {
                IconButton(onClick = { menuState.value = true }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    }
    // This is the one branch a current user's card reaches below the info lines. It shows a
    // spinner whether or not showContact is set.
    if (isCurrentUser) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        }
    }
}
