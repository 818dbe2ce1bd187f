/*
 * Draws one e-mail account as a full-width padded row made of an icon, a text column with the
 * account address and the member label, and a remove button that calls onAction. All data is fixed
 * in the constructor. The invoke operator is an extension on ColumnScope, so callers place it
 * inside a Column, where the row becomes one child.
 */
package com.elvito.ui.club.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto

/**
 * member may be null, and then the second text line shows the localized members title.
 */
class AccountCardContent(
    val onAction: () -> Unit,
    val disabled: Boolean,
    val account: EmailAccountDto,
    val member: EmailMemberDto?,
) {
    /**
     * As a ColumnScope extension, this can only be called from a Column's content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                Icons.Filled.Email,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.width(12.dp))
            // The weight of 1f lets the text column take all row width left after the icon and
            // the button.
            Column(modifier = Modifier.weight(1f)) {
                // A null address shows the localized account title instead.
                Text(
                    account.address ?: stringResource(R.string.email_account_title),
                    style = MaterialTheme.typography.titleSmall,
                )
                // Member name, then member e-mail, then the fallback text
                Text(
                    member?.name ?: member?.email ?: stringResource(R.string.email_members_title),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // enabled is the inverse of disabled, so with disabled true the button is greyed out
            // and ignores clicks.
            OutlinedButton(onClick = onAction, enabled = !disabled) {
                Text(stringResource(R.string.email_remove))
            }
        }
    }
}
