/*
 * Lays out the member's label, a single-line mailbox-name field and, when possible, a preview of
 * the full address. The text state comes from the caller. Typing writes straight into inputState,
 * and the preview reads that same state, so it updates with each keystroke.
 */
package com.elvito.ui.club.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.EmailMemberDto

/**
 * Body of the create-mailbox dialog: the member, the field for the mailbox name and a preview of
 * the full address.
 */
class EmailMemberContent(
    val member: EmailMemberDto,
    val inputState: MutableState<String>,
    val formState: State<ClubEmailUiState>,
) {
    /**
     * inputState and formState are read during composition, so a change to either recomposes this
     * body.
     */
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Same fallback order as the account card: the name, then the e-mail, then the members
            // title.
            Text(member.name ?: member.email ?: stringResource(R.string.email_members_title))
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { text: String -> inputState.value = text },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Mailbox name") },
                placeholder = { Text("firstname") },
                singleLine = true,
            )
            // isBlank counts whitespace-only values as empty, so a name of three spaces or a
            // missing domain shows no preview.
            val domain: String? = formState.value.domain
            // Preview of the full address once both the local part and the domain are known
            if (domain != null && !domain.isBlank() && !inputState.value.isBlank()) {
                Text(
                    "${inputState.value}@$domain",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
