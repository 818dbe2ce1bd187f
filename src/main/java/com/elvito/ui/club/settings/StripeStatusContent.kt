package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

@Composable
internal fun ColumnScope.StripeStatusContent(uiState: State<ClubSettingsUiState>) {
    // Resolved once and reused for both flags below.
    val yes = stringResource(R.string.common_yes)
    val no = stringResource(R.string.common_no)
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(text = stringResource(R.string.club_settings_stripe_status), style = MaterialTheme.typography.titleSmall)
        // Only a yes/no value fills the string; the key itself is never shown.
        Text(text = stringResource(R.string.club_settings_stripe_key_configured, if (uiState.value.hasStripeKey) yes else no))
        // The negated test gives the same mapping as above: true shows yes, false shows no.
        Text(text = stringResource(R.string.club_settings_webhook_key_configured, if (!uiState.value.hasWebhookSecret) no else yes))
    }
}
