/*
 * Renders a date badge with a small month label above a bold day, both centred in the space the
 * caller gives it.
 */
package com.elvito.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * A null item still draws the badge: the month slot shows three dashes and the day slot two, so
 * the badge keeps its two-line shape while no date is available.
 */
@Composable
internal fun DateBadgeContent(item: BocciaDateBadgeParts?) {

    // fillMaxSize takes all the space the parent allows, and centring on both axes keeps the pair
    // of lines in the middle of it.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = item?.month ?: "---",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
        // The day uses bold titleMedium so it stands out over the smaller labelSmall month above
        // it.
        Text(
            text = item?.day ?: "--",
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
