/*
 * Wraps the coach profile summary in a full-width card in the primary container color. The whole
 * card has one content description, and the edit callback is passed through to the body.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.elvito.domain.model.CoachProfile

@Composable
fun CoachProfileSummaryCard(profile: CoachProfile, onEditProfile: () -> Unit) {
    // Read outside the semantics lambda because stringResource is composable and cannot be called
    // inside it.
    val description = stringResource(2131821158)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = description },
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
    ) {
        CoachProfileSummaryContent(profile, onEditProfile)
    }
}
