/*
 * Renders a titled list of full-width quick-link buttons, each firing a callback supplied at
 * construction. Content is an extension on ColumnScope, so it must be called inside a Column,
 * which stacks the title and buttons vertically. Constructor flags decide whether the first two
 * buttons appear, while the last three are always drawn in fixed order.
 */
package app.clubs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

class ClubQuickLinksPanel(
    private val hideFirstLink: Boolean,
    private val firstLinkAction: () -> Unit,
    private val showSecondLink: Boolean,
    private val hasSecondLink: Boolean,
    private val secondLinkAction: () -> Unit,
    private val thirdLinkAction: () -> Unit,
    private val fourthLinkAction: () -> Unit,
    private val fifthLinkAction: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        Text(
            text = stringResource(R.string.quick_links),
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))

        // The first button and its trailing spacer are skipped together, so no extra gap remains
        // when it is hidden.
        if (!hideFirstLink) {
            Button(
                onClick = firstLinkAction,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.quick_link_mastermind))
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Both flags must be true; for example, showSecondLink true with hasSecondLink false hides
        // this button.
        if (showSecondLink && hasSecondLink) {
            Button(
                onClick = secondLinkAction,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.quick_link_finals_lanyards_lockers))
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
        Button(
            onClick = thirdLinkAction,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.quick_link_membership))
        }
        Spacer(modifier = Modifier.height(10.dp))
        Button(
            onClick = fourthLinkAction,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.quick_link_lottery_heat_numbers))
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The last button has no spacer after it, so the panel ends flush with the final button.
        Button(
            onClick = fifthLinkAction,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.quick_link_registration))
        }
    }
}
