/*
 * Lays out a full-width row whose title and button sit at opposite ends, centred vertically. The
 * button's only behaviour is the onClick lambda supplied at construction, passed through
 * unchanged. The LazyItemScope argument satisfies the item content type but is not used.
 */
package com.elvito.ui.organizer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.elvito.R

// Header row of the dashboard list: a title on one side and an action button on the other.
class DashboardHeaderItem(
    private val onClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override operator fun invoke(item: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Marking the text as a heading lets screen readers navigate to it as the start of a
            // section.
            Text(
                text = stringResource(
                    2131821933,
                ),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.titleMedium,
            )
            // The 48 dp height matches the minimum touch target size in Material guidance.
            Button(
                onClick = onClick,
                modifier = Modifier.height(48.dp),
            ) {
                // A null contentDescription leaves the icon unannounced, so the button is read by
                // its text label alone; the 4 dp spacer separates the icon from that label.
                Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(4.dp))
                Text(stringResource(R.string.cd_create_event))
            }
        }
    }
}
