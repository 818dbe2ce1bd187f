package com.elvito.ui.clubs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.elvito.R
import com.elvito.data.remote.dto.CampaignStats
import com.elvito.data.remote.dto.CampaignSummary

/**
 * Card for one campaign. The caller supplies the raised amount, the goal and the animated
 * progress.
 */
class CampaignCardContent(
    private val campaign: CampaignSummary,
    private val fallbackTitle: String,
    private val goal: Double?,
    private val animatedProgress: State<Float>,
    private val stats: CampaignStats?,
    private val onDonate: () -> Unit,
    private val raised: Double,
) {
    @Composable
    public operator fun ColumnScope.invoke() {
        Text(
            text = campaign.title ?: fallbackTitle,
            style = MaterialTheme.typography.titleMedium,
        )
        val goalValue = goal
        // Blank needs text counts as absent, so no needs heading is shown.
        val needs = campaign.needs?.takeIf { it.isNotBlank() }
        // A null or zero goal hides the progress bar and both amounts, since progress toward it
        // has no meaning.
        if (goalValue != null && goalValue > 0.0) {
            LinearProgressIndicator(
                progress = { animatedProgress.value },
                modifier = Modifier.fillMaxWidth().height(8.dp),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Amounts get two decimals and a dollar prefix, so 1234.5 becomes "$1234.50". The
                // format uses the default locale, so the decimal separator may be a comma.
                Text(
                    text = stringResource(2131820935, "\$" + "%.2f".format(raised)),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = stringResource(2131820960, "\$" + "%.2f".format(goalValue)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Missing stats count as nothing pledged, which hides the pledge line.
        val pledged = stats?.pledged ?: 0.0
        val supporters = stats?.supporters ?: 0
        if (pledged > 0.0) {
            // The supporters count selects the plural form and is also the second format argument,
            // after the pledged amount.
            Text(
                text = pluralStringResource(2131689473, supporters, "\$" + "%.2f".format(pledged), supporters),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Splitting on \r?\n handles both Unix and Windows line endings.
        if (needs != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(2131820944),
                style = MaterialTheme.typography.titleSmall,
            )
            // One bullet per non-blank line of the needs text
            needs.split(Regex("\\r?\\n"))
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .forEach { line ->
                    Text(
                        text = "\u2022 $line",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
        }
        // The donate button always shows, even without a goal, stats or needs.
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = onDonate,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.campaign_support))
        }
    }
}
