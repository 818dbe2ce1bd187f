package com.elvito.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvito.ui.theme.BocciaBrand

/**
 * White card with a thin border. [content] is laid out in a padded column with 12dp gaps.
 */
@Composable
fun BocciaPanel(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, BocciaBrand.border)
    ) {
        BocciaPanelContent(content)
    }
}

/**
 * Clickable tile with an icon, a title, a subtitle and an optional badge. An emphasized tile
 * tints its icon with the accent color.
 *
 * Callers name some parameters differently, and the pairs below are the same thing: the subtitle
 * is [subtitle] or [description], the badge is [badgeText] or [status], and the emphasis is
 * [emphasized] or [highlighted]. Without an icon the tile starts with the texts.
 */
@Composable
fun BocciaActionTile(
    icon: ImageVector? = null,
    title: String,
    subtitle: String? = null,
    badgeText: String? = null,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
    onClick: () -> Unit,
    description: String? = null,
    status: String? = null,
    highlighted: Boolean = false,
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        border = BorderStroke(1.dp, BocciaBrand.border)
    ) {
        ActionTileContent(
            selected = emphasized || highlighted,
            description = badgeText ?: status,
            icon = icon,
            title = title,
            subtitle = subtitle ?: description
        )
    }
}

/**
 * Gradient card at the top of a screen: an optional eyebrow line, the title, a body text, value
 * and label chips from [stats], and an optional action button.
 *
 * Callers name some parameters differently, and the pairs below are the same thing: the eyebrow
 * is [eyebrow] or [metaOverride], the body is [subtitle] or [description], the chips are [stats]
 * or [statItems], the button label is [actionLabel] or [primaryActionLabel], and its handler is
 * [onActionClick], [onAction] or [onPrimaryAction]. An outlined second button shows when both
 * [secondaryActionLabel] and [onSecondaryAction] are given. Each stat pair is value to label,
 * for example "Active" to "Player".
 */
@Composable
fun BocciaHeroCard(
    title: String,
    modifier: Modifier = Modifier,
    eyebrow: String? = null,
    metaOverride: String? = null,
    subtitle: String? = null,
    description: String? = null,
    stats: List<Pair<String, String>> = emptyList(),
    statItems: List<Pair<String, String>> = emptyList(),
    actionLabel: String? = null,
    primaryActionLabel: String? = null,
    actionEnabled: Boolean = true,
    onActionClick: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    onPrimaryAction: (() -> Unit)? = null,
    secondaryActionLabel: String? = null,
    onSecondaryAction: (() -> Unit)? = null,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        color = BocciaBrand.heroGradientStart,
        contentColor = MaterialTheme.colorScheme.onPrimary
    ) {
        // The body's title slot is the small upper-case eyebrow, and its subtitle slot is the
        // headline, so the card's title goes into subtitle.
        HeroCardContent(
            title = eyebrow ?: metaOverride,
            subtitle = title,
            body = subtitle ?: description,
            details = stats.ifEmpty { statItems },
            primaryLabel = actionLabel ?: primaryActionLabel,
            onPrimaryClick = onActionClick ?: onAction ?: onPrimaryAction,
            primaryEnabled = actionEnabled,
            secondaryLabel = secondaryActionLabel,
            onSecondaryClick = onSecondaryAction
        )
    }
}

/**
 * Panel that stands in for an empty list: an icon, a title, a subtitle and an optional action.
 */
@Composable
fun BocciaEmptyCard(
    icon: ImageVector,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    BocciaPanel(modifier = modifier) {
        EmptyCardContent(title, subtitle, actionLabel, onAction, icon)
    }
}

/**
 * Error message on the error container color, with a Retry button when [onRetry] is given.
 */
@Composable
fun BocciaErrorCard(
    message: String,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    ) {
        BocciaPanelContent {
            // The message is always shown. Only the button below depends on whether there is an
            // action.
            Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge)
            // A null action means no button at all rather than a disabled one.
            if (onRetry != null) {
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error, contentColor = Color.White)
                ) { Text("Retry") }
            }
        }
    }
}

/**
 * Centered spinner with a line of text under it. Callers name the text label, title or message;
 * the first non-null one is shown.
 */
@Composable
fun BocciaLoadingState(
    label: String? = null,
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            (label ?: title ?: message)?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * Small rounded pill with a short text, shown as given. Callers name the text text, label or
 * status; the first non-null one is shown.
 */
@Composable
fun BocciaStatusPill(
    text: String? = null,
    modifier: Modifier = Modifier,
    label: String? = null,
    status: String? = null,
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    ) {
        Text(
            text ?: label ?: status ?: "",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Outlined chip with a short text, shown as given.
 */
@Composable
fun BocciaStatusChip(
    text: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraSmall,
        color = BocciaBrand.surfaceMuted,
        contentColor = BocciaBrand.contentSecondary,
        border = BorderStroke(1.dp, BocciaBrand.border)
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Section title with an optional subtitle under it.
 */
@Composable
fun BocciaSectionHeader(
    title: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.titleMedium)
        if (subtitle != null) {
            Text(subtitle, color = BocciaBrand.contentSecondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * A small label above its value, for detail lists inside a panel.
 */
@Composable
fun BocciaKeyValueLine(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(label, color = BocciaBrand.contentMuted, style = MaterialTheme.typography.labelMedium)
        Text(value, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * Thin separator between detail lines.
 */
@Composable
fun BocciaDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, color = BocciaBrand.border)
}

/**
 * Centered placeholder: the caller's icon, a title, a message and an optional action button that
 * shows only when both [actionLabel] and [onAction] are given.
 */
@Composable
fun BocciaEmptyState(
    icon: @Composable () -> Unit,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        icon()
        Text(title, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.titleMedium)
        Text(
            message,
            color = BocciaBrand.contentSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        if (actionLabel != null && onAction != null) {
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/**
 * Panel with a title, a message and an optional action button that shows only when both
 * [actionLabel] and [onAction] are given.
 */
@Composable
fun BocciaEmptyStateCard(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    BocciaPanel(modifier = modifier) {
        Text(title, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.titleMedium)
        Text(message, color = BocciaBrand.contentSecondary, style = MaterialTheme.typography.bodyMedium)
        if (actionLabel != null && onAction != null) {
            Button(onClick = onAction) { Text(actionLabel) }
        }
    }
}

/**
 * A large value over its label, on a muted tile.
 */
@Composable
fun BocciaMetricTile(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        color = BocciaBrand.surfaceMuted
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(value, color = BocciaBrand.contentStrong, style = MaterialTheme.typography.titleLarge)
            Text(label, color = BocciaBrand.contentSecondary, style = MaterialTheme.typography.labelMedium)
        }
    }
}
