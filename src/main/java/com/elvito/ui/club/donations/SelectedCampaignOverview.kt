/*
 * Shows the details of one selected donation campaign: its title, optional goal bullets, a
 * progress section and supporter counts, in a start-aligned column with 10 dp between items. Every
 * number arrives already computed through the constructor, so this class only chooses which lines
 * to show and formats them. Each amount is formatted with currencyPattern first, and that text is
 * then placed in progressFormat, both using the device's default locale. The progress and
 * supporter lines appear only when stats is non-null, and which supporter lines appear depends on
 * isOneTime.
 */
package com.elvito.ui.club.donations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.CampaignStats
import com.elvito.data.remote.dto.DonationCampaign
import java.util.Locale

/**
 * progressFormat is always filled with two arguments: a formatted amount, then a label or currency
 * code. currencyPattern is always given one Double.
 */
internal class SelectedCampaignOverview(
    private val campaign: DonationCampaign,
    private val fallbackTitle: String,
    private val bullets: List<String>,
    private val stats: CampaignStats?,
    private val progress: Float,
    private val pledgedAmount: Double,
    private val progressFormat: String,
    private val currencyPattern: String,
    private val isOneTime: Boolean,
    private val oneTimeLabel: String,
    private val recurringLabel: String,
    private val currencyCode: String,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Only a null title falls back to fallbackTitle. An empty title that is not null is
            // shown as it is.
            Text(
                text = campaign.title ?: fallbackTitle,
                style = MaterialTheme.typography.titleMedium,
            )
            // The intro heading appears only together with at least one bullet.
            if (bullets.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.campaign_goal_intro),
                    style = MaterialTheme.typography.labelLarge,
                )
                bullets.forEach { bullet ->
                    Text(
                        text = "• $bullet",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The goal is copied into a local value so the null check below smart-casts it to a
            // non-null Double for the format call.
            val goal = campaign.goal
            // There are three outcomes. With stats and a positive goal, a bar and a pledged/goal
            // row are shown. With stats, no usable goal and a positive pledge, only the pledged
            // line is shown. Otherwise nothing is shown. For example, goal 0.0 with pledgedAmount
            // 50.0 takes the second branch.
            if (stats != null && goal != null && goal > 0.0) {
                // The bar shows progress exactly as the caller supplies it and does not work it
                // out from pledgedAmount and goal.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.fillMaxWidth(),
                    trackColor = MaterialTheme.colorScheme.surfaceVariant,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Example in an English locale: with currencyPattern "%.2f" and progressFormat
                    // "%s %s", a pledgedAmount of 12.5 and isOneTime true gives "12.50" followed
                    // by oneTimeLabel.
                    Text(
                        text =
                            String.format(
                                Locale.getDefault(),
                                progressFormat,
                                String.format(
                                    Locale.getDefault(),
                                    currencyPattern,
                                    pledgedAmount,
                                ),
                                if (isOneTime) oneTimeLabel else recurringLabel,
                            ),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // This uses the same format, but the second slot gets currencyCode instead of
                    // the one-time/recurring label, so the right side reads as the goal plus its
                    // currency.
                    Text(
                        text =
                            String.format(
                                Locale.getDefault(),
                                progressFormat,
                                String.format(Locale.getDefault(), currencyPattern, goal),
                                currencyCode,
                            ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else if (stats != null && pledgedAmount > 0.0) {
                // When there is no goal, only the pledged amount is shown, without a bar. A
                // pledgedAmount of exactly 0.0 shows nothing here.
                Text(
                    text =
                        String.format(
                            Locale.getDefault(),
                            progressFormat,
                            String.format(Locale.getDefault(), currencyPattern, pledgedAmount),
                            if (isOneTime) oneTimeLabel else recurringLabel,
                        ),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            if (stats != null) {
                val resources = context.resources
                // One-time campaigns split supporters by kind and add a pledged total. Recurring
                // campaigns show only the supporter count.
                if (isOneTime) {
                    // This outer check means at least one part below is non-null, so the when's
                    // else branch that returns "" is never reached at runtime.
                    if (stats.oneTimeCount > 0 || stats.subscriberCount > 0) {
                        val firstPart =
                            if (stats.oneTimeCount > 0) {
                                // The count is passed twice: first to pick the plural form, then
                                // as the format argument. In English, 1 picks the singular form
                                // and 3 picks the plural.
                                resources.getQuantityString(
                                    R.plurals.campaign_one_time_contributions,
                                    stats.oneTimeCount,
                                    stats.oneTimeCount,
                                )
                            } else {
                                null
                            }
                        val subscriberPart =
                            if (stats.subscriberCount > 0) {
                                resources.getQuantityString(
                                    R.plurals.campaign_recurring_contributions,
                                    stats.subscriberCount,
                                    stats.subscriberCount,
                                )
                            } else {
                                null
                            }
                        // Joins both counts when present, otherwise shows whichever exists
                        Text(
                            text =
                                when {
                                    // campaign_supporter_mix gets the one-time part first and the
                                    // recurring part second.
                                    firstPart != null && subscriberPart != null ->
                                        context.getString(
                                            R.string.campaign_supporter_mix,
                                            firstPart,
                                            subscriberPart,
                                        )
                                    firstPart != null -> firstPart
                                    subscriberPart != null -> subscriberPart
                                    else -> ""
                                },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // This total comes from stats.pledged, not from the pledgedAmount constructor
                    // value used above, and it is shown only when positive.
                    if (stats.pledged > 0.0) {
                        // The plural form is chosen by supporters. The format arguments follow in
                        // order: the formatted amount, then the supporter count, and the resource
                        // must use them by that position.
                        Text(
                            text =
                                resources.getQuantityString(
                                    R.plurals.campaign_supporters_with_amount,
                                    stats.supporters,
                                    String.format(
                                        Locale.getDefault(),
                                        currencyPattern,
                                        stats.pledged,
                                    ),
                                    stats.supporters,
                                ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                } else {
                    // This line shows whenever stats exists, even with zero supporters, and the
                    // plural resource decides how zero reads.
                    Text(
                        text =
                            resources.getQuantityString(
                                R.plurals.campaign_supporters_recurring,
                                stats.supporters,
                                stats.supporters,
                            ),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}
