/*
 * Draws one contact request as a full-width card whose accessibility description names the sender,
 * while the visible content comes from CoachRequestContent with a label string.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.elvito.domain.model.CoachContactRequest

@Composable
fun CoachRequestCard(request: CoachContactRequest) {
    val unknownSender = stringResource(2131821204)
    val label = stringResource(2131821203)
    // Falls back from name to email to the unknown-sender text, so a request with both null still
    // gets a description.
    val sender = request.fromName ?: request.fromEmail ?: unknownSender
    // This is resolved here because the semantics lambda below is not composable and cannot call
    // stringResource.
    val description = stringResource(2131821202, sender)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = description },
    ) {
        CoachRequestContent(request, label)
    }
}
