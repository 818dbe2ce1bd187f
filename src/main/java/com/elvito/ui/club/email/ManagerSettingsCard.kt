/*
 * Renders the manager's card for turning on club email: a status line, a warning when the club has
 * no custom domain, and a full-width button that calls onInitializeEmail. The card keeps no state
 * of its own, so every value it shows comes from its parameters. The caller must pass new isBusy
 * and emailEnabled values as enabling proceeds for the text to change. emailEnabled changes only
 * the status text and does not affect the button.
 */
package com.elvito.ui.club.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

@Composable
internal fun ManagerSettingsCard(
    isBusy: Boolean,
    hasCustomDomain: Boolean,
    emailEnabled: Boolean,
    onInitializeEmail: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Shows the footer text once email is enabled and the title text before that, so one
            // card covers both states.
            Text(
                text = stringResource(
                    if (emailEnabled) R.string.email_enable_footer else R.string.email_enable_title,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Tells the manager, in the error colour, why the button below is disabled.
            if (!hasCustomDomain) {
                Text(
                    text = stringResource(R.string.email_enable_no_domain),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The button is enabled only when a custom domain exists and isBusy is false. The
            // same flag switches the label to the enabling text.
            Button(
                onClick = onInitializeEmail,
                modifier = Modifier.fillMaxWidth(),
                enabled = hasCustomDomain && !isBusy,
            ) {
                Text(
                    stringResource(
                        if (isBusy) R.string.email_enabling else R.string.email_enable,
                    ),
                )
            }
        }
    }
}
