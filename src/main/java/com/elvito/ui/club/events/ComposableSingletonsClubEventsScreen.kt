package com.elvito.ui.club.events

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Fixed content of the club events screen, shared by every composition: the top bar title, the
 * back and refresh icons, and the label of the create button on the empty card.
 */
internal object ComposableSingletonsClubEventsScreen {
    val lambda4: @Composable () -> Unit = {
        Text(stringResource(R.string.events_title))
    }

    val lambda5: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }

    val lambda6: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, contentDescription = "Refresh events")
    }

    val actionButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(2131820848))
    }
}
