/*
 * Draws the body of a donation campaign card: a header row with icon, title and optional status
 * check, then the first line of the campaign's needs, then a progress bar with amount, goal and
 * supporter count when stats and a positive goal exist. The showPaidProgress flag chooses between
 * paid and pledged amounts for both the bar and its label, so the two always agree. A null title,
 * needs or stats blanks or drops only its own part of the card.
 */
package com.elvito.ui.club.donations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import com.elvito.R
import com.elvito.data.remote.dto.DonationCampaign
import androidx.compose.material.icons.filled.CheckCircle
import java.util.Locale

/**
 * Declared on ColumnScope so callers place it inside a column; the body lays out its own padded
 * column within that.
 */
@Composable
internal fun ColumnScope.CampaignCardContent(
    campaign: DonationCampaign,
    showPaidProgress: Boolean,
    showStatusIcon: Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Campaign,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The title takes the remaining row width through weight, which keeps the status icon
            // at the right edge; a null title shows as empty text.
            Text(
                campaign.title ?: "",
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleSmall
            )
            // The check icon has a content description, unlike the decorative campaign icon, so
            // screen readers announce it.
            if (showStatusIcon) {
                Icon(
                    Icons.Filled.CheckCircle,
                    contentDescription = stringResource(R.string.donate_campaign_thank_you),
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // trim also drops the line's leading spaces, e.g. "  Balls\nNets" shows "Balls".
        campaign.needs?.let { n ->
            Spacer(modifier = Modifier.height(4.dp))
            // Only the first line of the needs text is shown
            Text(
                n.lines().firstOrNull()?.trim().orEmpty(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The whole progress block needs both stats and a goal above zero; a null, zero or
        // negative goal skips it, which also keeps the division below from dividing by zero.
        campaign.stats?.let { s ->
            campaign.goal?.takeIf { it > 0 }?.let { goal ->
                Spacer(modifier = Modifier.height(8.dp))
                // Example: pledged 150, paid 60 and goal 100 with showPaidProgress false gives
                // 1.5, clamped to a full bar; with the flag true it gives 0.6.
                val amount = if (showPaidProgress) s.paid else s.pledged
                // Clamp so the bar never goes past 100%
                val progress = (amount / goal).coerceIn(0.0, 1.0).toFloat()
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    trackColor = MaterialTheme.colorScheme.surfaceVariant
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Formatted with the device locale, so number formatting follows the user's
                    // settings; the second argument is the paid or pledged label that matches the
                    // amount.
                    val progressText = String.format(
                        Locale.getDefault(),
                        stringResource(R.string.donate_progress_raised_format),
                        amount,
                        if (showPaidProgress) stringResource(R.string.donate_amount_label_raised_web)
                        else stringResource(R.string.donate_amount_label_pledged)
                    )
                    Text(
                        progressText,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        String.format(Locale.getDefault(), stringResource(R.string.donate_progress_goal_format), goal),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // The count is passed twice: once to pick the plural form, once as the format
                // argument.
                val supporters = LocalContext.current.resources.getQuantityString(
                    R.plurals.donate_supporters_plural,
                    s.supporters,
                    s.supporters
                )
                Text(
                    supporters,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
