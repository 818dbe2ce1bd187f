/*
 * Renders the body of a partner card from a player profile. It shows optional classification,
 * location, experience level, bio and travel radius lines, then one full-width request button.
 * Null or blank optional fields are skipped rather than shown empty. The isRequested and
 * isIncoming flags pick which button appears, and only the default case wires in the onClick
 * callback.
 */
package com.elvito.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.PlayerProfile

@Composable
internal fun PartnerCardContent(
    profile: PlayerProfile,
    isRequested: Boolean,
    isIncoming: Boolean,
    onClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take the remaining width of the row.
            Column(Modifier.weight(1f)) {
                profile.classification?.let {
                    Text(stringResource(R.string.player_profile_classification, it), style = MaterialTheme.typography.titleSmall)
                }
                // listOfNotNull drops missing parts: city A with province B gives "A, B", province
                // B alone gives "B", and both null give an empty string that the next line hides.
                val location = listOfNotNull(profile.city, profile.province).joinToString(", ")
                if (location.isNotBlank()) Text(location, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                profile.experienceLevel?.let {
                    Text(stringResource(R.string.experience_level, it), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        // A bio that is null, empty or whitespace adds neither the spacer nor the text; longer
        // bios are cut to three lines.
        profile.bio?.let { if (it.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(it, maxLines = 3, style = MaterialTheme.typography.bodyMedium)
        } }
        profile.travelRadius?.let {
            Text(
                stringResource(R.string.partner_travel_radius_km, it.toInt()),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(Modifier.height(12.dp))
        // Only the last state lets the user send a request; the others show a disabled button.
        when {
            // isRequested is checked first, so when both flags are true the card shows the sent
            // label.
            isRequested -> Button(onClick = {}, modifier = Modifier.fillMaxWidth().height(48.dp), enabled = false) {
                Text(stringResource(R.string.partner_request_sent))
            }
            isIncoming -> Button(onClick = {}, modifier = Modifier.fillMaxWidth().height(48.dp), enabled = false) {
                Text(stringResource(R.string.partner_request_received))
            }
            else -> Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            ) {
                Text(stringResource(R.string.partner_send_request))
            }
        }
    }
}
