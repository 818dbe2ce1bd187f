package com.elvito.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Square month-and-day badge for an ISO date. Callers name the date dateString, raw or isoText;
 * the first non-null one is shown, and a missing or unparseable date shows dashes.
 */
@Composable
fun BocciaDateBadge(
    dateString: String? = null,
    modifier: Modifier = Modifier,
    raw: String? = null,
    isoText: String? = null,
) {
    Surface(
        modifier = modifier.size(56.dp),
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    ) {
        DateBadgeContent(dateBadgeParts(dateString ?: raw ?: isoText))
    }
}

private val monthFormatter = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)

/**
 * The month is English and upper case, so 14 March gives "MAR" and "14".
 */
private fun dateBadgeParts(raw: String?): BocciaDateBadgeParts? =
    parseIsoDate(raw)?.let { BocciaDateBadgeParts(it.format(monthFormatter).uppercase(Locale.ENGLISH), it.dayOfMonth.toString()) }
