/*
 * Renders one coach profile as a padded card column. The role, certification, location,
 * specialization and bio lines each appear only when their fields hold content, followed by
 * availability labels and a full-width contact button. The caller owns the click action and the
 * disabled flag. While disabled, the button shows a small spinner instead of its label.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.domain.model.CoachProfile

/**
 * Declared on ColumnScope, so it can only be called inside a Column's content.
 */
@Composable
fun ColumnScope.CoachDirectoryCard(
    profile: CoachProfile,
    onClick: () -> Unit,
    isDisabled: Boolean,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        val role = profile.role
        if (role != null) {
            // Uppercases only the first character and turns underscores into spaces, so
            // "head_coach" becomes "Head coach".
            Text(
                text = role.replaceFirstChar { it.uppercase() }.replace("_", " "),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
        }
        val certification = profile.certification
        if (certification != null) {
            Text(
                text = certification,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Nulls are dropped before joining, so city "Lyon" with no province gives "Lyon". When
        // both are null the result is an empty string, which the blank check hides.
        val location = listOfNotNull(profile.city, profile.province).joinToString(", ")
        if (location.isNotBlank()) {
            Text(
                text = location,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Null and empty lists are both skipped, and the 4.dp spacer is added only together with
        // the text.
        if (!profile.specializations.isNullOrEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = profile.specializations.joinToString(", "),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // A bio that is null, empty or only whitespace adds neither spacer nor text, and a shown
        // bio is cut to three lines.
        val bio = profile.bio
        if (bio != null) {
            if (bio.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = bio,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Comparing with true treats null the same as false.
            if (profile.availableForEvents == true) {
                Text(
                    text = stringResource(2131821104),
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            if (profile.availableForClubs == true) {
                Text(
                    text = stringResource(2131821101),
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !isDisabled
        ) {
            // Both branches keep the 48.dp height set above, so the button does not resize when
            // the spinner replaces the label.
            if (isDisabled) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(R.string.contact_coach))
            }
        }
    }
}
