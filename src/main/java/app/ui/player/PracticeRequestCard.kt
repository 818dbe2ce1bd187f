package app.ui.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import com.elvito.domain.model.PracticeRequest

class PracticeRequestCard(
  private val incoming: Boolean,
  private val request: PracticeRequest,
  private val fallbackName: String,
  private val inProgress: Boolean,
  private val onAccept: () -> Unit,
  private val onDecline: () -> Unit
) {
  @Composable
  operator fun invoke(panelScope: ColumnScope) {
    // Incoming requests show the sender's name, outgoing ones the recipient's; fallbackName covers
    // a null name on either side.
    val displayName = run {
      if (incoming) request.fromUserName else request.toUserName
    } ?: fallbackName
    Text(text=displayName,
       style=MaterialTheme.typography.titleMedium)
    val message = request.message
    // Null, empty and whitespace-only messages produce no text row.
    if (message?.isNotBlank() == true) {
      Text(text=message,
         color=MaterialTheme.colorScheme.onSurfaceVariant,
         style=MaterialTheme.typography.bodyMedium)
    }
    val formattedDate = AppHelpers.formatDate(request.createdAt)
    // The date line is skipped when formatDate returns null, so the card never shows an empty date
    // label.
    if (formattedDate != null) {
      Text(text=stringResource(2131822103, formattedDate),
         color=MaterialTheme.colorScheme.onSurfaceVariant,
         style=MaterialTheme.typography.bodySmall)
    }
    BocciaPanels.statusPill(request.status)
    // Only the receiver of a pending request gets actions; the status match ignores case, so
    // "Pending" also qualifies.
    if (incoming && request.status.equals("pending",
       ignoreCase=true)) {
      Row(
          modifier=Modifier,
          horizontalArrangement=Arrangement.spacedBy(10.dp),
          verticalAlignment=Alignment.Top)  {
        // While an action runs, both buttons are replaced by text, so a second tap cannot start
        // another action.
        if (inProgress) {
          Text(
              text=stringResource(2131822155),
              color=MaterialTheme.colorScheme.onSurfaceVariant,
              style=MaterialTheme.typography.bodyMedium)
        }
        else {
          Button(
              onClick=onAccept, content=RankingsComposables.rankingsFilterContent)
          Button(
              onClick=onDecline,
              colors=ButtonDefaults.buttonColors(containerColor=MaterialTheme.colorScheme.error),
              content=RankingsComposables.rankingsSortContent)
        }
      }
    }
  }
}
